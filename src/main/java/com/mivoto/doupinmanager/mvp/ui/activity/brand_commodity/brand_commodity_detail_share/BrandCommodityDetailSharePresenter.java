/*
 * Runs the two share-detail requests for the view. Each method gets an Observable from the model,
 * composes the view's bindToLife transformer, adds a RetryWithDelay retry policy and subscribes a
 * BaseObserver built with the view. On success it checks the wrapper and its return_data for null
 * and passes only the inner payload to the matching view callback.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.brand_commodity.brand_commodity_detail_share;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.http.function.RetryWithDelay;
import com.lanvibex.baselibs.mvp.BasePresenter;
import com.lanvibex.baselibs.rx.BaseObserver;
import com.mivoto.doupinmanager.bean.respon.CommodityDetailShareResponBean;
import com.mivoto.doupinmanager.bean.respon.CommodityDetailsSkuDataResponseBean;

public class BrandCommodityDetailSharePresenter extends BasePresenter<BrandCommodityDetailShareContract.Model,
        BrandCommodityDetailShareContract.View> implements BrandCommodityDetailShareContract.Presenter {
    @Override
    protected BrandCommodityDetailShareContract.Model createModel() {
        // Creates the model behind both request methods.
        return new BrandCommodityDetailShareModel();
    }

    @Override
    public void getShareCommodityDetail(String memberId,
                                        String receiveMemberId,
                                        String productId,
                                        String productType,
                                        String accessToken) {
        // retryWhen resubscribes on error under the rules of RetryWithDelay, which sends the
        // request again; getView() is dereferenced at once, so a view must be attached when this
        // runs.
        getModel().getShareCommodityDetail(memberId, receiveMemberId,productId, productType, accessToken)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay())
                .subscribe(new BaseObserver<BaseBean<CommodityDetailShareResponBean>>(getView()) {
                    @Override
                    protected void onSuccess(BaseBean<CommodityDetailShareResponBean> returnDataBean) {
                        // A response whose return_data is null triggers no view call, so the
                        // screen keeps whatever it showed before.
                        if (returnDataBean != null && returnDataBean.getReturn_data()!= null){
                            CommodityDetailShareResponBean data = returnDataBean.getReturn_data();
                            // The qualified this reaches the presenter from inside the anonymous
                            // observer.
                            BrandCommodityDetailSharePresenter.this.getView().shareCommodityDetail(data);
                        }
                    }
                });
    }

    @Override
    public void findShareCommoditySkuData(String productId, String productType, String receiveMemberId, String token) {
        getModel().findShareCommoditySkuData(productId, productType, receiveMemberId, token)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay())
                .subscribe(new BaseObserver<BaseBean<CommodityDetailsSkuDataResponseBean>>(getView()) {
                    @Override
                    protected void onSuccess(BaseBean<CommodityDetailsSkuDataResponseBean> returnDataBean) {
                        // Applies the same null guard as the detail request; the SKU payload is
                        // passed on unchanged.
                        if (returnDataBean != null && returnDataBean.getReturn_data() != null){
                            BrandCommodityDetailSharePresenter.this.getView().shareCommoditySkuData(returnDataBean.getReturn_data());
                        }
                    }
                });
    }
}
