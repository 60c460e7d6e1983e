/*
 * Turns a page request into an HTTP call: it packs the member id, page number and page size into a
 * request bean, sends it through the shared Retrofit service with an authorization header, and
 * returns the Observable for the presenter to subscribe to. The network work is subscribed on the
 * RxJava io scheduler and its results are delivered on the Android main thread.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.my_store.store_selection;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.BaseModel;
import com.mivoto.doupinmanager.bean.request.MyStoreAllShopRequestBean;
import com.mivoto.doupinmanager.bean.respon.MyStoreAllShopResponBean;
import com.mivoto.doupinmanager.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 选品
 */

public class StoreSelectionFragmentModel extends BaseModel implements StoreSelectionFragmentContract.Model {
    @Override
    public Observable<BaseBean<List<MyStoreAllShopResponBean>>> getMyStoreAllShop(String memberId, int currentPage, int pageSize, String token) {
        // The page number and page size are passed through unchanged, so the fragment's 1-based
        // count reaches the server as is.
        MyStoreAllShopRequestBean myStoreAllShopRequestBean = new MyStoreAllShopRequestBean(memberId, currentPage, pageSize);
        // The header value is "Bearer " followed by the stored access token; observing on the main
        // thread lets the presenter's callbacks update views directly.
        return RetrofitHelper.getRetrofitService()
                .getMyStoreAllShop(myStoreAllShopRequestBean,"Bearer "+token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
