/*
 * Runs the three detail-screen requests from the model, composes each with the View's bindToLife
 * transformer, and hands the unwrapped results to the View. Both reads are retried through
 * RetryWithDelay; the cart write is not. A read that returns no body or no return_data calls
 * nothing on the View. The cart request reports back on success, on a missing body and on onError.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.brand_commodity.brand_commodity_detail;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.http.function.RetryWithDelay;
import com.lanvibex.baselibs.mvp.BasePresenter;
import com.lanvibex.baselibs.rx.BaseObserver;
import com.mivoto.doupinmanager.bean.respon.CommodityDetailResponBean;
import com.mivoto.doupinmanager.bean.respon.CommodityDetailsSkuDataResponseBean;
import com.mivoto.doupinmanager.bean.respon.PutInCarResponseBean;

/**
 * 查看商品代理P层
 */
public class BrandCommodityDetailPresenter extends BasePresenter<BrandCommodityDetailContract.Model, BrandCommodityDetailContract.View> implements BrandCommodityDetailContract.Presenter {
    @Override
    protected BrandCommodityDetailContract.Model createModel() {
        return new BrandCommodityDetailModel();
    }

    @Override
    public void getCommodityDetail(String productId, String token) {
        // retryWhen sits after compose, so each retry resubscribes through the lifecycle binding
        // and repeats the network call.
        getModel().getCommodityDetail(productId, token)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay())
                .subscribe(new BaseObserver<BaseBean<CommodityDetailResponBean>>(getView()) {
                    @Override
                    protected void onSuccess(BaseBean<CommodityDetailResponBean> returnDataBean) {
                        // An empty reply, or one without return_data, is dropped silently, so the
                        // View keeps whatever it showed before.
                        if (returnDataBean != null && returnDataBean.getReturn_data() != null) {
                            CommodityDetailResponBean return_data = returnDataBean.getReturn_data();
                            BrandCommodityDetailPresenter.this.getView().commodityDetail(return_data);
                        }
                    }
                });
    }

    @Override
    public void findSkuData(String productBrandId, String token) {
        getModel().findSkuData(productBrandId, token)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay())
                .subscribe(new BaseObserver<BaseBean<CommodityDetailsSkuDataResponseBean>>(getView()) {
                    @Override
                    protected void onSuccess(BaseBean<CommodityDetailsSkuDataResponseBean> returnDataBean) {
                        // Same guard as the detail call: a reply without return_data never reaches
                        // skuData.
                        if (returnDataBean != null && returnDataBean.getReturn_data() != null) {
                            BrandCommodityDetailPresenter.this.getView().skuData(returnDataBean.getReturn_data());
                        }
                    }
                });
    }

    @Override
    public void putInCar(String memberId, String productId, String productBrandId, int productCount, String skuId, String token) {
        // Not retried: an add the server made before the answer was lost would be made again.
        getModel().putInCar(memberId, productId, productBrandId, productCount, skuId, token)
                .compose(getView().bindToLife())
                .subscribe(new BaseObserver<BaseBean<PutInCarResponseBean>>(getView()) {
                    @Override
                    protected void onSuccess(BaseBean<PutInCarResponseBean> returnDataBean) {
                        // Any body is forwarded with its return code, even a code the server uses
                        // for failure. Only a null body maps to -1.
                        if (returnDataBean != null) {
                            BrandCommodityDetailPresenter.this.getView().putInCarSuccess(returnDataBean.getReturn_code());
                        } else {
                            BrandCommodityDetailPresenter.this.getView().putInCarSuccess(-1);
                        }
                    }

                    @Override
                    protected void onError() {
                        // super.onError runs first, keeping the base observer's own error
                        // handling, before the View is told -1.
                        super.onError();
                        BrandCommodityDetailPresenter.this.getView().putInCarSuccess(-1);
                    }
                });
    }
}
