/*
 * Turns fragment requests into model calls and hands the unwrapped results back to the fragment.
 * Every request is tied to the view's lifecycle through bindToLife, retried through RetryWithDelay
 * and delivered to a BaseObserver built with the view. A null wrapper or null return_data is
 * dropped, so the fragment's matching method is not called. constantData hands its chain and
 * observer to addDisposable, while the other two subscribe directly.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.withdraw_fragment.apply_withdraw;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.http.function.RetryWithDelay;
import com.lanvibex.baselibs.mvp.BasePresenter;
import com.lanvibex.baselibs.rx.BaseObserver;
import com.mivoto.doupinmanager.bean.respon.MyEarningsAmountResponBean;
import com.mivoto.doupinmanager.bean.respon.WithdrawalConfigurationAmountResponseBean;

public class ApplyWithdrawFragmentPresenter extends BasePresenter<ApplyWithdrawFragmentContract.Model, ApplyWithdrawFragmentContract.View> implements ApplyWithdrawFragmentContract.Presenter {
    @Override
    protected ApplyWithdrawFragmentContract.Model createModel() {
        return new ApplyWithdrawFragmentModel();
    }

    @Override
    public void findAmount(String memberId, String token) {
        getModel().findAmount(memberId,token)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay())
                .subscribe(new BaseObserver<BaseBean<MyEarningsAmountResponBean>>(getView()) {
                    @Override
                    protected void onSuccess(BaseBean<MyEarningsAmountResponBean> myEarningsAmountResponBean) {
                        // Only a non-null payload reaches the view, so the balance text keeps its
                        // previous value when the payload is missing.
                        if (myEarningsAmountResponBean != null && myEarningsAmountResponBean.getReturn_data() != null) {
                            getView().findAmount(myEarningsAmountResponBean.getReturn_data());
                        }
                    }
                });
    }

    @Override
    public void checkCard(String memberId, String token) {
        getModel().checkCard(memberId,token)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay())
                .subscribe(new BaseObserver<BaseBean<Boolean>>(getView()) {
                    @Override
                    protected void onSuccess(BaseBean<Boolean> baseBean) {
                        // A null Boolean is dropped rather than read as false, so in that case
                        // neither the commit screen nor the bind dialog appears.
                        if (baseBean != null && baseBean.getReturn_data() != null) {
                            getView().checkCard(baseBean.getReturn_data());
                        }
                    }

                    // Only calls super, so error handling stays with BaseObserver.
                    @Override
                    protected void onError() {
                        super.onError();
                    }
                });
    }

    @Override
    public void constantData(String constantsCode) {
        BaseObserver<BaseBean<WithdrawalConfigurationAmountResponseBean>> observer = new BaseObserver<BaseBean<WithdrawalConfigurationAmountResponseBean>>(getView()) {
            @Override
            protected void onSuccess(BaseBean<WithdrawalConfigurationAmountResponseBean> responBean) {
                if (responBean != null && responBean.getReturn_data() != null) {
                    getView().constantData(responBean.getReturn_data());
                }
            }
        };
        // Instead of subscribing here, the chain and its observer are passed together to
        // BasePresenter's addDisposable.
        addDisposable(getModel().constantData(constantsCode)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay()), observer);
    }


}
