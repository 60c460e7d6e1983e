/*
 * Connects GiftPackDetailsActivity to GiftPackDetailsModel. Each call gets an Observable from the
 * model and ties it to the view's lifecycle through bindToLife. It retries with RetryWithDelay and
 * unwraps return_data from the BaseBean for the view. Only the order call reports failure to the
 * view, both for an empty response and from onError, so its loading dialog is always closed.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.gift_pack_details;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.http.function.RetryWithDelay;
import com.lanvibex.baselibs.mvp.BasePresenter;
import com.lanvibex.baselibs.rx.BaseObserver;
import com.mivoto.doupinmanager.bean.respon.GiftPackConfirmOrderResponBean;
import com.mivoto.doupinmanager.bean.respon.GiftPackDetailsResponBean;

public class GiftPackDetailsPresenter extends BasePresenter<GiftPackDetailsContract.Model, GiftPackDetailsContract.View> implements GiftPackDetailsContract.Presenter {

    @Override
    protected GiftPackDetailsContract.Model createModel() {
        return new GiftPackDetailsModel();
    }

    @Override
    public void searchGiftPackDetails(String token) {
        // compose comes before retryWhen, so each retry resubscribes to the lifecycle-bound
        // stream.
        getModel().searchGiftPackDetails(token)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay())
                .subscribe(new BaseObserver<BaseBean<GiftPackDetailsResponBean>>(getView()) {
                    @Override
                    protected void onSuccess(BaseBean<GiftPackDetailsResponBean> baseBean) {
                        // A null bean or null return_data is silently ignored, so the screen keeps
                        // its empty layout and gets no callback.
                        if (baseBean != null && baseBean.getReturn_data() != null) {
                            getView().searchGiftPackDetails(baseBean.getReturn_data());
                        }
                    }
                });
    }

    @Override
    public void giftPackConfirmOrder(String productCount, String token) {
        getModel().giftPackConfirmOrder(productCount, token)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay())
                .subscribe(new BaseObserver<BaseBean<GiftPackConfirmOrderResponBean>>(getView()) {
                    @Override
                    protected void onSuccess(BaseBean<GiftPackConfirmOrderResponBean> baseBean) {
                        // Unlike the details call, an empty order response goes to
                        // giftPackConfirmOrderFail so the view can close its loading dialog.
                        if (baseBean != null && baseBean.getReturn_data() != null) {
                            getView().giftPackConfirmOrder(baseBean.getReturn_data());
                        } else {
                            getView().giftPackConfirmOrderFail();
                        }
                    }

                    @Override
                    protected void onError() {
                        // super.onError keeps BaseObserver's own error handling, and then the view
                        // is told that the order failed.
                        super.onError();
                        getView().giftPackConfirmOrderFail();
                    }
                });

    }
}
