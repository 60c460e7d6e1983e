/*
 * Runs each contract request the same way: it takes the Observable from the model, ties it to the
 * view's lifecycle, retries on error, and subscribes with a BaseObserver built from the view. That
 * observer's onSuccess forwards the payload to the matching view callback. createModel supplies
 * the concrete model for this presenter. A view must be attached when a request starts, because
 * bindToLife and the observer are taken from getView() at that moment.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.order_commit.brand_commodity_detail_commit;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.http.function.RetryWithDelay;
import com.lanvibex.baselibs.mvp.BasePresenter;
import com.lanvibex.baselibs.rx.BaseObserver;
import com.mivoto.doupinmanager.bean.request.CommitOrderRequestBean;
import com.mivoto.doupinmanager.bean.respon.AliPayResponseBean;
import com.mivoto.doupinmanager.bean.respon.CommitOrderResponseBean;
import com.mivoto.doupinmanager.bean.respon.PayOrderResponseBean;

public class BrandCommodityDetailCommitPayPresenter extends BasePresenter<BrandCommodityDetailCommitPayContract.Model,BrandCommodityDetailCommitPayContract.View> implements BrandCommodityDetailCommitPayContract.Presenter{

    @Override
    protected BrandCommodityDetailCommitPayContract.Model createModel() {
        return new BrandCommodityDetailCommitPayModel();
    }


    @Override
    public void commitOrder(CommitOrderRequestBean commitOrderRequestBean, String token) {
        // Lifecycle binding sits above retryWhen, so every resubscription still passes through it
        // and a retried request ends with the view's lifecycle.
        getModel().commitOrder(commitOrderRequestBean,token)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay())
                .subscribe(new BaseObserver<BaseBean<CommitOrderResponseBean>>(getView()) {
                    @Override
                    protected void onSuccess(BaseBean<CommitOrderResponseBean> returnDataBean) {
                        // If either the wrapper or its return_data is null, the view gets no
                        // callback.
                        if (returnDataBean != null && returnDataBean.getReturn_data() != null) {
                            getView().commitOrderSuccess(returnDataBean.getReturn_data());
                        }
                    }
                });
    }

    @Override
    public void payOrder(String payNo, String token) {
        getModel().payOrder(payNo,token)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay())
                .subscribe(new BaseObserver<BaseBean<PayOrderResponseBean>>(getView()) {
                    @Override
                    protected void onSuccess(BaseBean<PayOrderResponseBean> returnDataBean) {
                        // Only the wrapper is checked here, so getPayDataSuccess can receive a
                        // null return_data, unlike the other two callbacks.
                        if (returnDataBean != null) {
                            getView().getPayDataSuccess(returnDataBean.getReturn_data());
                        }
                    }
                });
    }

    @Override
    public void aliPayOrder(String body, String subject, String payNo, String virtualOrder, String token) {
        getModel().aliPayOrder(body,subject,payNo,virtualOrder,token)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay())
                .subscribe(new BaseObserver<BaseBean<AliPayResponseBean>>(getView()) {
                    @Override
                    protected void onSuccess(BaseBean<AliPayResponseBean> returnDataBean) {
                        // Same rule as commitOrder: a null wrapper or payload produces no
                        // callback.
                        if (returnDataBean != null && returnDataBean.getReturn_data() != null) {
                            getView().aliPayDataSuccess(returnDataBean.getReturn_data());
                        }
                    }
                });
    }
}
