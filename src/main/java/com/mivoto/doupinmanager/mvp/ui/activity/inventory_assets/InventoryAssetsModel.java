/*
 * Turns each contract call into a Retrofit request that carries the token in a Bearer header. The
 * network work runs on an io thread and results arrive on the Android main thread, so the
 * presenter's callbacks can update views directly. Nothing runs until the returned Observable is
 * subscribed.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.inventory_assets;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.BaseModel;
import com.mivoto.doupinmanager.bean.request.MyInventoryProductRequestBean;
import com.mivoto.doupinmanager.bean.respon.MyInventoryAssetsResponBean;
import com.mivoto.doupinmanager.bean.respon.MyInventoryProductResponBean;
import com.mivoto.doupinmanager.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class InventoryAssetsModel extends BaseModel implements InventoryAssetsContract.Model {
    @Override
    public Observable<BaseBean<MyInventoryAssetsResponBean>> getMyInventoryAssets(String memberId, String token) {
        // The header is "Bearer", a space and the stored token. For example, token "abc"
        // gives "Bearer abc".
        return RetrofitHelper.getRetrofitService().getMyInventoryAssets(memberId,"Bearer "+token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseBean<List<MyInventoryProductResponBean>>> getMyInventoryProduct(String memberId, String productName, int orderBy, String orderType, int current, int pageSize, String token) {
        // The member id, name filter, sort values and paging go into one request object, while the
        // token travels only in the header string.
        MyInventoryProductRequestBean myInventoryProductRequestBean=new MyInventoryProductRequestBean(memberId,productName,orderBy,orderType,current,pageSize);
        return RetrofitHelper.getRetrofitService().getMyInventoryProduct(myInventoryProductRequestBean,"Bearer "+token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
