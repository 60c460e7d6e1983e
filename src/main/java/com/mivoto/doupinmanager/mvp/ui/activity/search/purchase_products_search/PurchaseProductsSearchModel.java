/*
 * Builds the request body from the six query fields and calls the Retrofit service, passing the
 * access token separately with "Bearer " in front of it. The network work is subscribed on the io
 * scheduler and results are delivered on the Android main thread, so the presenter's observer can
 * update views directly.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.search.purchase_products_search;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.BaseModel;
import com.mivoto.doupinmanager.bean.request.MyInventoryProductRequestBean;
import com.mivoto.doupinmanager.bean.respon.MyInventoryProductResponBean;
import com.mivoto.doupinmanager.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PurchaseProductsSearchModel extends BaseModel implements PurchaseProductsSearchContract.Model {
    @Override
    public Observable<BaseBean<List<MyInventoryProductResponBean>>> getMyInventoryProduct(String member_id, String product_name, int order_by, String order_type, int current, int page_size, String AuthString) {
        // The token is not part of the body; only the six query values go into the request bean.
        MyInventoryProductRequestBean myInventoryProductRequestBean = new MyInventoryProductRequestBean(member_id, product_name, order_by, order_type, current, page_size);
        return RetrofitHelper.getRetrofitService()
                .getMyInventoryProduct(myInventoryProductRequestBean, "Bearer " + AuthString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
