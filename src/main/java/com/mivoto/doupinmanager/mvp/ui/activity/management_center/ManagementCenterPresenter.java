/*
 * Runs the management center screen's requests. Each public method builds a BaseObserver tied to
 * the current view, subscribes it to the matching model Observable after applying the view's
 * bindToLife transformer and a RetryWithDelay policy, and hands the subscription to addDisposable.
 * Account amounts and user info go to the view, and user info is also cached through saveUserInfo.
 * The five constant lookups never reach the view: their values are only written into
 * DouPinUserUtil for other screens to read. getView must return a live view when any of these
 * methods is called.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.management_center;

import android.text.TextUtils;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.http.function.RetryWithDelay;
import com.lanvibex.baselibs.mvp.BasePresenter;
import com.lanvibex.baselibs.rx.BaseObserver;
import com.mivoto.doupinmanager.bean.respon.AccountInformationResponBean;
import com.mivoto.doupinmanager.bean.respon.UserInfoResponseBean;
import com.mivoto.doupinmanager.bean.respon.WithdrawalConfigurationAmountResponseBean;
import com.mivoto.doupinmanager.util.DouPinUserUtil;

public class ManagementCenterPresenter extends BasePresenter<ManagementCenterContract.Model, ManagementCenterContract.View> implements ManagementCenterContract.Presenter {

    @Override
    protected ManagementCenterContract.Model createModel() {
        // Builds the model directly instead of through the Dagger factory.
        return new ManagementCenterModel();
    }

    @Override
    public void getAmount(String memberId, String token) {
        BaseObserver<BaseBean<AccountInformationResponBean>> observer = new BaseObserver<BaseBean<AccountInformationResponBean>>(getView()) {
            @Override
            protected void onSuccess(BaseBean<AccountInformationResponBean> accountInformationResponBean) {
                // Only the outer bean is checked, so amountData can receive a null return_data and
                // must handle it.
                if (accountInformationResponBean != null) {
                    getView().amountData(accountInformationResponBean.getReturn_data());
                }
            }
        };
        // retryWhen resubscribes to the whole chain above it on error, so a failed request is sent
        // again as RetryWithDelay decides before the observer hears of the error.
        addDisposable(getModel().getAmount(memberId, token).compose(getView().bindToLife()).retryWhen(new RetryWithDelay()), observer);
    }

    @Override
    public void getUserInfo(String memberId, String token) {
        BaseObserver<BaseBean<UserInfoResponseBean>> observer = new BaseObserver<BaseBean<UserInfoResponseBean>>(getView()) {
            @Override
            protected void onSuccess(BaseBean<UserInfoResponseBean> userInfoResponseBean) {
                // Both a missing body and missing return_data count as failure, so a successful
                // response produces exactly one of userInfo or userInfoFail.
                if (userInfoResponseBean != null && userInfoResponseBean.getReturn_data() != null) {
                    getView().userInfo(userInfoResponseBean.getReturn_data());
                    // The view is updated before the values are cached, so the screen shows the
                    // data even if caching has side effects.
                    saveUserInfo(userInfoResponseBean.getReturn_data());
                } else {
                    getView().userInfoFail();
                }
            }

            @Override
            protected void onError() {
                // Keeps the base error handling, then reports failure so the view hears about
                // errors and empty data the same way.
                super.onError();
                getView().userInfoFail();
            }
        };
        addDisposable(getModel().getUserInfo(memberId, token).compose(getView().bindToLife()).retryWhen(new RetryWithDelay()), observer);
    }

    @Override
    public void getDefaultBankCardNum(String code) {
        BaseObserver<BaseBean<WithdrawalConfigurationAmountResponseBean>> observer = new BaseObserver<BaseBean<WithdrawalConfigurationAmountResponseBean>>(getView()) {
            @Override
            protected void onSuccess(BaseBean<WithdrawalConfigurationAmountResponseBean> responBean) {
                if (responBean != null && responBean.getReturn_data() != null) {
                    // A value of "2" is parsed to 2 and stored; a non-numeric value such as "two"
                    // throws NumberFormatException, which is caught and printed, leaving the
                    // stored number as it was.
                    String data = responBean.getReturn_data().getConstantValue();
                    try {
                        if (!TextUtils.isEmpty(data)) {
                            int defaultBankCardNum = Integer.parseInt(data);
                            DouPinUserUtil.setDefaultBankCardNum(defaultBankCardNum);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        addDisposable(getModel().getDefaultBankCardNum(code).compose(getView().bindToLife()).retryWhen(new RetryWithDelay()), observer);
    }

    @Override
    public void getRetailerWithdrawDesc(String code) {
        BaseObserver<BaseBean<WithdrawalConfigurationAmountResponseBean>> observer = new BaseObserver<BaseBean<WithdrawalConfigurationAmountResponseBean>>(getView()) {
            @Override
            protected void onSuccess(BaseBean<WithdrawalConfigurationAmountResponseBean> responBean) {
                if (responBean != null && responBean.getReturn_data() != null) {
                    String data = responBean.getReturn_data().getConstantValue();
                    // An empty value is skipped, so an earlier stored description stays in place
                    // rather than being blanked.
                    if (!TextUtils.isEmpty(data)) {
                        DouPinUserUtil.setWithdrawDesc(data);
                    }
                }
            }
        };
        addDisposable(getModel().getRetailerWithdrawDesc(code).compose(getView().bindToLife()).retryWhen(new RetryWithDelay()), observer);
    }

    @Override
    public void getWithdrawInputDesc(String code) {
        BaseObserver<BaseBean<WithdrawalConfigurationAmountResponseBean>> observer = new BaseObserver<BaseBean<WithdrawalConfigurationAmountResponseBean>>(getView()) {
            @Override
            protected void onSuccess(BaseBean<WithdrawalConfigurationAmountResponseBean> responBean) {
                if (responBean != null && responBean.getReturn_data() != null) {
                    String data = responBean.getReturn_data().getConstantValue();
                    if (!TextUtils.isEmpty(data)) {
                        // Same pattern as the other description lookups; only the DouPinUserUtil
                        // setter receiving the value differs.
                        DouPinUserUtil.setWithdrawInputDesc(data);
                    }
                }
            }
        };
        addDisposable(getModel().getWithdrawInputDesc(code).compose(getView().bindToLife()).retryWhen(new RetryWithDelay()), observer);
    }

    @Override
    public void getWithdrawApplySuccessDesc(String code) {
        BaseObserver<BaseBean<WithdrawalConfigurationAmountResponseBean>> observer = new BaseObserver<BaseBean<WithdrawalConfigurationAmountResponseBean>>(getView()) {
            @Override
            protected void onSuccess(BaseBean<WithdrawalConfigurationAmountResponseBean> responBean) {
                if (responBean != null && responBean.getReturn_data() != null) {
                    String data = responBean.getReturn_data().getConstantValue();
                    if (!TextUtils.isEmpty(data)) {
                        // Stored only when non-empty, so a blank server value never replaces the
                        // current success text.
                        DouPinUserUtil.setWithdrawApplySuccessDesc(data);
                    }
                }
            }
        };
        addDisposable(getModel().getWithdrawApplySuccessDesc(code).compose(getView().bindToLife()).retryWhen(new RetryWithDelay()), observer);
    }

    @Override
    public void getXinBaoSignRedirectUrl(String code) {
        BaseObserver<BaseBean<WithdrawalConfigurationAmountResponseBean>> observer = new BaseObserver<BaseBean<WithdrawalConfigurationAmountResponseBean>>(getView()) {
            @Override
            protected void onSuccess(BaseBean<WithdrawalConfigurationAmountResponseBean> responBean) {
                if (responBean != null && responBean.getReturn_data() != null) {
                    String data = responBean.getReturn_data().getConstantValue();
                    if (!TextUtils.isEmpty(data)) {
                        // The value is stored as given; nothing here checks that it is a
                        // well-formed URL.
                        DouPinUserUtil.setXinBaoH5SignUrl(data);
                    }
                }
            }
        };
        addDisposable(getModel().getXinBaoSignRedirectUrl(code).compose(getView().bindToLife()).retryWhen(new RetryWithDelay()), observer);
    }

    /**
     * 存储用户信息
     */
    private void saveUserInfo(UserInfoResponseBean userInfoResponseBean) {
        // Fields inside a non-null bean are passed through as returned, so a null field is stored
        // as null; getMycode's value is stored as the invitation code.
        if (userInfoResponseBean != null) {
            DouPinUserUtil.setMemberId(userInfoResponseBean.getMemberId());
            DouPinUserUtil.setAvatarUrl(userInfoResponseBean.getAvatarUrl());
            DouPinUserUtil.setNickName(userInfoResponseBean.getNickName());
            DouPinUserUtil.setMemberType(userInfoResponseBean.getMemberType());
            DouPinUserUtil.setInvitation_code(userInfoResponseBean.getMycode());
            DouPinUserUtil.setMobile(userInfoResponseBean.getMobile());
            DouPinUserUtil.setSex(userInfoResponseBean.getSex());
            DouPinUserUtil.setLevel(userInfoResponseBean.getLevel());
        }
    }

}
