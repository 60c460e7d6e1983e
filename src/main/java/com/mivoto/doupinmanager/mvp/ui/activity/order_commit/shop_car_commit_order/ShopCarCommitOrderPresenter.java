/*
 * Drives the shop-car order screen. Each method asks the model for an Observable, ties it to the
 * view's lifetime and retries through RetryWithDelay. On success it hands the response's return
 * data to the matching view callback. Commit, pay and Alipay requests are independent of each
 * other, and nothing here chains them, so whoever calls these methods sets any order between them.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.order_commit.shop_car_commit_order;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.http.function.RetryWithDelay;
import com.lanvibex.baselibs.mvp.BasePresenter;
import com.lanvibex.baselibs.rx.BaseObserver;
import com.mivoto.doupinmanager.bean.request.CommitOrderRequestBean;
import com.mivoto.doupinmanager.bean.respon.AliPayResponseBean;
import com.mivoto.doupinmanager.bean.respon.CommitOrderResponseBean;
import com.mivoto.doupinmanager.bean.respon.PayOrderResponseBean;

public class ShopCarCommitOrderPresenter extends BasePresenter<ShopCarCommitOrderContract.Model,ShopCarCommitOrderContract.View> implements ShopCarCommitOrderContract.Presenter {

    @Override
    protected ShopCarCommitOrderContract.Model createModel() {
        return new ShopCarCommitOrderModel();
    }

    @Override
    public void commitOrder(CommitOrderRequestBean commitOrderRequestBean,String token) {
        getModel().commitOrder(commitOrderRequestBean,token)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay())
                .subscribe(new BaseObserver<BaseBean<CommitOrderResponseBean>>(getView()) {
                    @Override
                    protected void onSuccess(BaseBean<CommitOrderResponseBean> returnDataBean) {
                        // A success with a null wrapper or null return data is dropped without
                        // notice, so commitOrderSuccess never receives null.
                        if (returnDataBean!=null&&returnDataBean.getReturn_data()!=null){
                            getView().commitOrderSuccess(returnDataBean.getReturn_data());
                        }
                    }
                });
    }

    @Override
    public void payOrder(String payNo, String token) {
        getModel().payOrder(payNo, token)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay())
                .subscribe(new BaseObserver<BaseBean<PayOrderResponseBean>>(getView()) {
                    @Override
                    protected void onSuccess(BaseBean<PayOrderResponseBean> returnDataBean) {
                        // Unlike the commit and Alipay paths, only the wrapper is checked here, so
                        // getPayDataSuccess can receive null return data.
                        if (returnDataBean!=null){
                            getView().getPayDataSuccess(returnDataBean.getReturn_data());
                        }
                    }
                });
    }

    @Override
    public void aliPayOrder(String body, String subject, String payNo, String virtualOrder, String token) {
        getModel().aliPayOrder(body, subject, payNo, virtualOrder, token)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay())
                .subscribe(new BaseObserver<BaseBean<AliPayResponseBean>>(getView()) {
                    @Override
                    protected void onSuccess(BaseBean<AliPayResponseBean> returnDataBean) {
                        // Same guard as commitOrder: aliPayDataSuccess is called only with
                        // non-null return data.
                        if (returnDataBean!=null&&returnDataBean.getReturn_data()!=null){
                            getView().aliPayDataSuccess(returnDataBean.getReturn_data());
                        }
                    }
                });
    }
}
