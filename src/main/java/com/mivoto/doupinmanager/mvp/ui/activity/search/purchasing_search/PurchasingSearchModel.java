/*
 * Builds the paged search request and returns it as an Observable that does its network work on an
 * io thread and delivers results on the Android main thread.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.search.purchasing_search;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.BaseModel;
import com.mivoto.doupinmanager.bean.request.PurchasingBrandCommodityRequestBean;
import com.mivoto.doupinmanager.bean.respon.PurchasingBrandCommodityResponBean;
import com.mivoto.doupinmanager.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PurchasingSearchModel extends BaseModel implements PurchasingSearchContract.Model {
    @Override
    public Observable<BaseBean<List<PurchasingBrandCommodityResponBean>>> getPurchasingBrandList(int current, int pageSize, String brandId, String productName, String token) {
        // Page, size, brand id and product name travel in the request bean; the token goes
        // separately with a "Bearer " prefix.
        PurchasingBrandCommodityRequestBean purchasingBrandCommodityRequestBean = new PurchasingBrandCommodityRequestBean(current, pageSize, brandId, productName);
        return RetrofitHelper.getRetrofitService()
                .getPurchasingBrandList(purchasingBrandCommodityRequestBean, "Bearer " + token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
