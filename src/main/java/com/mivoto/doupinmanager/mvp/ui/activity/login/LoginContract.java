/*
 * Defines the three roles of the login flow. Model returns RxJava Observables for the code request
 * and the phone login. Presenter offers the same two actions to the screen. View receives the
 * countdown start and the login result. LoginModel, LoginPresenter and LoginActivity implement
 * these roles.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.login;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;
import com.mivoto.doupinmanager.bean.respon.PhoneVerifyRespondBean;

import io.reactivex.Observable;

public interface LoginContract {
    /**
     * model
     */
    interface Model extends IModel {

        // 获取短信验证码
        Observable<BaseBean> sendValidateCode(String mobile);

        //手机号登录
        Observable<BaseBean<PhoneVerifyRespondBean>> phoneLogin(String mobile, String verifyCode);
    }

    /**
     * view
     */
    interface View extends IView {

        //开始验证码倒计时
        void startCodeTimer();

        //登录成功
        void loginSuccess();

        //登录失败
        void loginFailure();
    }

    /**
     * presenter
     */
    interface Presenter extends IPresenter<View> {

        // 获取短信验证码
        void sendValidateCode(String mobile);

        //手机号登录
        void phoneLogin(String mobile, String verifyCode);

    }

}
