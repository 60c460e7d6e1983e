/*
 * Runs one search request per call. It takes the Observable from PurchasingSearchModel, ties it to
 * the view's lifecycle with bindToLife, passes errors through RetryWithDelay and turns the outcome
 * into a View callback. A response whose body or return_data is null counts as a failure, so
 * purchasingBrandList only receives non-null lists from here.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.search.purchasing_search;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.http.function.RetryWithDelay;
import com.lanvibex.baselibs.mvp.BasePresenter;
import com.lanvibex.baselibs.rx.BaseObserver;
import com.mivoto.doupinmanager.bean.respon.PurchasingBrandCommodityResponBean;

import java.util.List;

public class PurchasingSearchPresenter extends BasePresenter<PurchasingSearchContract.Model, PurchasingSearchContract.View> implements PurchasingSearchContract.Presenter {
    @Override
    protected PurchasingSearchContract.Model createModel() {
        return new PurchasingSearchModel();
    }

    @Override
    public void getPurchasingBrandList(int current, int pageSize, String brandId, String productName, String token) {
        getModel().getPurchasingBrandList(current, pageSize, brandId, productName, token)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay())
                .subscribe(new BaseObserver<BaseBean<List<PurchasingBrandCommodityResponBean>>>(getView()) {
                    @Override
                    protected void onSuccess(BaseBean<List<PurchasingBrandCommodityResponBean>> returnDataBean) {
                        if (returnDataBean == null || returnDataBean.getReturn_data() == null) {
                            getView().purchasingBrandListFail();
                        } else {
                            getView().purchasingBrandList(returnDataBean.getReturn_data());
                        }
                    }

                    @Override
                    protected void onError() {
                        // super.onError keeps the base observer's own error handling; the extra
                        // call lets the activity close its loading dialog and restore its paging
                        // state.
                        super.onError();
                        getView().purchasingBrandListFail();
                    }
                });
    }
}
