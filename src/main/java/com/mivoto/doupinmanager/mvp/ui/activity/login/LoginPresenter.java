/*
 * Runs the login flow. Each action subscribes to the model's Observable, ties it to the view's
 * lifecycle with bindToLife, retries through RetryWithDelay, and reports back through
 * LoginContract.View. A login response that carries data has its tokens and member profile saved
 * through DouPinUserUtil before the view is told. A null payload or an error becomes loginFailure.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.login;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.http.function.RetryWithDelay;
import com.lanvibex.baselibs.mvp.BasePresenter;
import com.lanvibex.baselibs.rx.BaseObserver;
import com.mivoto.doupinmanager.bean.respon.PhoneVerifyRespondBean;
import com.mivoto.doupinmanager.util.DouPinUserUtil;

public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View>
        implements LoginContract.Presenter {

    @Override
    protected LoginContract.Model createModel() {
        // Builds the model directly instead of going through LoginModel_Factory.
        return new LoginModel();
    }

    @Override
    public void sendValidateCode(String mobile) {
        getModel().sendValidateCode(mobile)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay())
                .subscribe(new BaseObserver<BaseBean>(getView()) {
                    @Override
                    protected void onSuccess(BaseBean baseResponBean) {
                        // The countdown starts only after the server accepts the request, not when
                        // the user taps.
                        getView().startCodeTimer();
                    }
                });
    }


    @Override
    public void phoneLogin(String mobile, String verifyCode) {
        getModel().phoneLogin(mobile, verifyCode)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay())
                .subscribe(new BaseObserver<BaseBean<PhoneVerifyRespondBean>>(getView()) {
                    @Override
                    protected void onSuccess(BaseBean<PhoneVerifyRespondBean> baseResponBean) {
                        // A successful response with null return data is treated as a failure. The
                        // user data is saved before loginSuccess so the next screen can read it.
                        if (baseResponBean.getReturn_data() != null) {
                            phoneLoginSuccess(baseResponBean.getReturn_data());
                            getView().loginSuccess();
                        } else {
                            getView().loginFailure();
                        }

                    }

                    @Override
                    protected void onError() {
                        // Calls super first so BaseObserver's own error handling still runs, then
                        // tells the view the login failed.
                        super.onError();
                        getView().loginFailure();
                    }
                });
    }


    private void phoneLoginSuccess(PhoneVerifyRespondBean phoneVerifyRespondBean) {

        // 登录成功后保存用户数据
        if (phoneVerifyRespondBean != null) {

            // Tokens are stored before the member check. A response without a member still saves
            // its tokens, while the profile values already saved stay as they were.
            DouPinUserUtil.setAccess_token(phoneVerifyRespondBean.getAccess_token());
            DouPinUserUtil.setRefresh_token(phoneVerifyRespondBean.getRefresh_token());

            if (phoneVerifyRespondBean != null && phoneVerifyRespondBean.getMember() != null) {

                PhoneVerifyRespondBean.MemberBean memberBean = phoneVerifyRespondBean.getMember();
                DouPinUserUtil.setMemberId(memberBean.getMemberId());
                DouPinUserUtil.setAvatarUrl(memberBean.getAvatarUrl());
                DouPinUserUtil.setNickName(memberBean.getNickName());
                DouPinUserUtil.setMemberType(memberBean.getMemberType());
                DouPinUserUtil.setInvitation_code(memberBean.getMycode());
                DouPinUserUtil.setMobile(memberBean.getMobile());
                DouPinUserUtil.setLevel(memberBean.getLevel());
                DouPinUserUtil.setSex(memberBean.getSex());
            }


        }

    }


}
