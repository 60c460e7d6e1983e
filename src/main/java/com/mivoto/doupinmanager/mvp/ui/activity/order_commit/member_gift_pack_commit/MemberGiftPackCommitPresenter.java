/*
 * Runs each Model request, composes it with the view's bindToLife, retries through RetryWithDelay,
 * and forwards the unwrapped return_data to the View. The Activity drives the three calls as one
 * chain: a successful giftPackCreateOrder leads the view to call payOrder or aliPayOrder. Only
 * order creation reports failure to the view; the payment-data calls add no failure callback of
 * their own.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.order_commit.member_gift_pack_commit;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.http.function.RetryWithDelay;
import com.lanvibex.baselibs.mvp.BasePresenter;
import com.lanvibex.baselibs.rx.BaseObserver;
import com.mivoto.doupinmanager.bean.request.GiftPackCreateOrderResponBean;
import com.mivoto.doupinmanager.bean.respon.AliPayResponseBean;
import com.mivoto.doupinmanager.bean.respon.PayOrderResponseBean;

public class MemberGiftPackCommitPresenter extends BasePresenter<MemberGiftPackCommitContract.Model, MemberGiftPackCommitContract.View> implements MemberGiftPackCommitContract.Presenter {
    @Override
    protected MemberGiftPackCommitContract.Model createModel() {
        return new MemberGiftPackCommitModel();
    }

    @Override
    public void payOrder(String payNo, String token) {
        getModel().payOrder(payNo, token)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay())
                .subscribe(new BaseObserver<BaseBean<PayOrderResponseBean>>(getView()) {
                    @Override
                    protected void onSuccess(BaseBean<PayOrderResponseBean> returnDataBean) {
                        // return_data may still be null here; the Activity's getPayDataSuccess
                        // checks it.
                        if (returnDataBean != null) {
                            //成功
                            getView().getPayDataSuccess(returnDataBean.getReturn_data());
                        }
                    }
                });
    }

    /*调取支付宝支付方法*/
    @Override
    public void aliPayOrder(String body, String subject, String payNo, String virtualOrder, String token) {
        getModel().aliPayOrder(body, subject, payNo, virtualOrder, token)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay())
                .subscribe(new BaseObserver<BaseBean<AliPayResponseBean>>(getView()) {
                    @Override
                    protected void onSuccess(BaseBean<AliPayResponseBean> returnDataBean) {
                        // Both the wrapper and return_data must be non-null, which lets
                        // aliPayDataSuccess use the bean without its own check.
                        if (returnDataBean != null && returnDataBean.getReturn_data() != null) {
                            //成功
                            getView().aliPayDataSuccess(returnDataBean.getReturn_data());
                        }
                    }
                });
    }

    /*下单*/
    @Override
    public void giftPackCreateOrder(String memberId, String productCount, String requestUuid, String token) {
        getModel().giftPackCreateOrder(memberId, productCount, requestUuid, token)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay())
                .subscribe(new BaseObserver<BaseBean<GiftPackCreateOrderResponBean>>(getView()) {
                    @Override
                    protected void onSuccess(BaseBean<GiftPackCreateOrderResponBean> baseBean) {
                        // A response without return_data also counts as failure, so the view gets
                        // giftPackCreateOrderFail both for an empty result and, through onError,
                        // for a server error.
                        if (baseBean != null && baseBean.getReturn_data() != null) {
                            //成功
                            getView().giftPackCreateOrder(baseBean.getReturn_data());
                        } else {
                            getView().giftPackCreateOrderFail();
                        }
                    }

                    @Override
                    protected void onError() {//服务器返回错误
                        // The base observer's own error handling runs first, then the view is
                        // told; no order data reaches the view on this path.
                        super.onError();
                        getView().giftPackCreateOrderFail();
                    }
                });
    }
}
