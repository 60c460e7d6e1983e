/*
 * Each public method asks MyEarningsModel for a request stream that already runs on the io
 * scheduler and delivers on the main thread. The method then binds that stream to the view's
 * lifecycle with bindToLife, wraps it in a RetryWithDelay retry, and subscribes a BaseObserver
 * whose onSuccess hands the response to the matching view callback. getXinBaoSignRedirectUrl
 * differs: it does not notify the view and instead stores the returned constant value in
 * DouPinUserUtil, where other code can read it later. The model itself comes from createModel, so
 * getModel() returns a MyEarningsModel.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.earnings.my_earnings;

import android.text.TextUtils;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.http.function.RetryWithDelay;
import com.lanvibex.baselibs.mvp.BasePresenter;
import com.lanvibex.baselibs.rx.BaseObserver;
import com.mivoto.doupinmanager.bean.respon.AccountInformationResponBean;
import com.mivoto.doupinmanager.bean.respon.AuthenticationFailureResponBean;
import com.mivoto.doupinmanager.bean.respon.MyEarningsAmountResponBean;
import com.mivoto.doupinmanager.bean.respon.SignResponBean;
import com.mivoto.doupinmanager.bean.respon.WithdrawalConfigurationAmountResponseBean;
import com.mivoto.doupinmanager.util.DouPinUserUtil;

public class MyEarningsPresenter extends BasePresenter<MyEarningsContract.Model,MyEarningsContract.View> implements MyEarningsContract.Presenter{
    @Override
    protected MyEarningsContract.Model createModel() {
        return new MyEarningsModel();
    }

    /**
     * 查询余额
     * @param memberId
     * @param token
     */
    @Override
    public void getAmount(String memberId, String token) {
        BaseObserver<BaseBean<AccountInformationResponBean>> baseBeanBaseObserver = new BaseObserver<BaseBean<AccountInformationResponBean>>(getView()) {
            @Override
            protected void onSuccess(BaseBean<AccountInformationResponBean> accountInformationResponBean) {
                // Only the wrapper is null-checked, so amountData can receive a null return_data.
                if (accountInformationResponBean!=null){
                    getView().amountData(accountInformationResponBean.getReturn_data());
                }
            }
        };
        addDisposable(getModel().getAmount(memberId,token)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay()),baseBeanBaseObserver);
    }



    /**
     * 查找我的收益
     * @param memberId
     * @param token
     */
    @Override
    public void findAmount(String memberId, String token) {
        BaseObserver<BaseBean<MyEarningsAmountResponBean>> baseBeanBaseObserver = new BaseObserver<BaseBean<MyEarningsAmountResponBean>>(getView(),true) {
            @Override
            protected void onSuccess(BaseBean<MyEarningsAmountResponBean> myEarningsAmountResponBean) {
                // Both the wrapper and return_data are checked, so the view's findAmount never
                // receives null.
                if (myEarningsAmountResponBean!=null&&myEarningsAmountResponBean.getReturn_data()!=null){
                    getView().findAmount(myEarningsAmountResponBean.getReturn_data());
                }
            }
        };
        addDisposable(getModel().findAmount(memberId,token)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay()),baseBeanBaseObserver);
    }

    /**
     * 查看认证情况
     * @param memberId
     * @param token
     */
    @Override
    public void checkSign(String memberId, String token) {
        BaseObserver<BaseBean<AuthenticationFailureResponBean>> baseBeanBaseObserver = new BaseObserver<BaseBean<AuthenticationFailureResponBean>>(getView(),true) {
            @Override
            protected void onSuccess(BaseBean<AuthenticationFailureResponBean> baseBean) {
                if (baseBean!=null){
                    // checkSignState receives the whole BaseBean rather than return_data alone, so
                    // the view can read the response's other fields too.
                    getView().checkSignState(baseBean);
                }
            }

            // This override only calls super and adds no behaviour of its own.
            @Override
            protected void onError() {
                super.onError();
            }
        };
        addDisposable(getModel().checkSign(memberId,token)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay()),baseBeanBaseObserver);
    }

    /**
     * 获取H5页面  请求API
     * @param memberId
     * @param token
     */
    @Override
    public void sign(String memberId, String token) {
        BaseObserver<BaseBean<SignResponBean>> baseBeanBaseObserver = new BaseObserver<BaseBean<SignResponBean>> (getView(),true){
            @Override
            protected void onSuccess(BaseBean<SignResponBean> baseResponBean) {
                // Only the wrapper and return_data are checked; the H5 sign URL is passed on even
                // if it is null or empty.
                if (baseResponBean != null && baseResponBean.getReturn_data() != null) {
                getView().sign(baseResponBean.getReturn_data().getH5SignUrl());
                }
            }

            @Override
            protected void onError() {
                super.onError();
            }
        };
        addDisposable(getModel().sign(memberId,token)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay()),baseBeanBaseObserver);
    }

    /**
     * 获取xinbao签约的H5页面  请求API
     *
     * @param code 常量代码
     */
    @Override
    public void getXinBaoSignRedirectUrl(String code) {
        BaseObserver<BaseBean<WithdrawalConfigurationAmountResponseBean>> baseBeanBaseObserver = new BaseObserver<BaseBean<WithdrawalConfigurationAmountResponseBean>>(getView()) {
            @Override
            protected void onSuccess(BaseBean<WithdrawalConfigurationAmountResponseBean> responBean) {
                if (responBean != null && responBean.getReturn_data() != null) {
                    String constantValue = responBean.getReturn_data().getConstantValue();
                    // TextUtils.isEmpty is true for both null and "", so a blank constant never
                    // replaces a URL that was stored earlier.
                    if (!TextUtils.isEmpty(constantValue)) {
                        DouPinUserUtil.setXinBaoH5SignUrl(constantValue);
                    }
                }
            }
        };
        addDisposable(getModel().getXinBaoSignRedirectUrl(code)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay()), baseBeanBaseObserver);
    }

    /**
     * 检查是否绑定银行卡
     * @param memberId
     * @param token
     */
    @Override
    public void checkCard(String memberId, String token) {
        // Unlike the other calls, this subscription goes straight to subscribe and is not passed
        // to addDisposable.
        getModel().checkCard(memberId,token)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay())
                .subscribe(new BaseObserver<BaseBean<Boolean>>(getView()) {
                    @Override
                    protected void onSuccess(BaseBean<Boolean> baseBean) {
                        if (baseBean!=null){
                            // return_data is a boxed Boolean and is passed on unchecked, so the
                            // view may receive null.
                            getView().checkCard(baseBean.getReturn_data());
                        }
                    }

                    @Override
                    protected void onError() {
                        super.onError();
                    }
                });
    }
}
