/*
 * Connects PurchasingModel's Observables to PurchasingActivity. Each method binds the stream to
 * the view's lifetime, adds RetryWithDelay and subscribes with a BaseObserver. The brand and
 * commodity requests treat null return_data the same as an error and call the matching Fail
 * callback. The gift pack request does nothing in that case.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.purchasing;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.http.function.RetryWithDelay;
import com.lanvibex.baselibs.mvp.BasePresenter;
import com.lanvibex.baselibs.rx.BaseObserver;
import com.mivoto.doupinmanager.bean.respon.GiftPackResponBean;
import com.mivoto.doupinmanager.bean.respon.PurchasingBrandCommodityResponBean;
import com.mivoto.doupinmanager.bean.respon.PurchasingBrandResponBean;

import java.util.List;

public class PurchasingPresenter extends BasePresenter<PurchasingContract.Model, PurchasingContract.View> implements PurchasingContract.Presenter {

    @Override
    protected PurchasingContract.Model createModel() {
        return new PurchasingModel();
    }

    /**
     * 采购进货--品牌分类
     */
    @Override
    public void getPurchasingBrand(int type, int current, int pageSize) {
        getModel().getPurchasingBrand(type, current, pageSize)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay())
                .subscribe(new BaseObserver<BaseBean<List<PurchasingBrandResponBean>>>(getView()) {
                    @Override
                    protected void onSuccess(BaseBean<List<PurchasingBrandResponBean>> purchasingBrandResponBeans) {
                        // Reads return_data without first checking the response itself for null. A
                        // null payload leads to purchasingBrandFail, so the activity rolls back
                        // its page counter.
                        if (purchasingBrandResponBeans.getReturn_data() != null) {
                            getView().purchasingBrand(purchasingBrandResponBeans.getReturn_data());
                        } else {
                            getView().purchasingBrandFail();
                        }
                    }

                    @Override
                    protected void onError() {
                        // The base error handling runs before the view is told, which is the order
                        // the other error overrides use.
                        super.onError();
                        getView().purchasingBrandFail();
                    }
                });
    }

    /**
     * 采购进货--品牌商品列表
     */

    @Override
    public void getPurchasingBrandList(int current, int pageSize, String brandId, String keyWord, String token) {
        getModel().getPurchasingBrandList(current, pageSize, brandId, keyWord, token)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay())
                .subscribe(new BaseObserver<BaseBean<List<PurchasingBrandCommodityResponBean>>>(getView()) {
                    @Override
                    protected void onSuccess(BaseBean<List<PurchasingBrandCommodityResponBean>> purchasingBrandCommodityResponBean) {
                        // A null payload is reported as a failure, so the activity lowers
                        // currentRightPage and marks load-more as failed.
                        if (purchasingBrandCommodityResponBean.getReturn_data() != null) {
                            getView().purchasingBrandList(purchasingBrandCommodityResponBean.getReturn_data());
                        } else {
                            getView().purchasingBrandListFail();
                        }

                    }

                    @Override
                    protected void onError() {
                        // Unlike the brand request, this override does not call super.onError(),
                        // so the base error handling is skipped here.
                        getView().purchasingBrandListFail();
                    }
                });
    }


    @Override
    public void getGiftPack(String token) {
        getModel().getGiftPack(token)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay())
                .subscribe(new BaseObserver<BaseBean<GiftPackResponBean>>(getView()) {
                    @Override
                    protected void onSuccess(BaseBean<GiftPackResponBean> returnDataBean) {
                        // Missing data makes no view call. The gift icon stays in its starting
                        // state, and onClick ignores taps on it.
                        if (returnDataBean != null && returnDataBean.getReturn_data() != null) {
                            getView().giftPack(returnDataBean.getReturn_data());
                        }
                    }
                });
    }

}
