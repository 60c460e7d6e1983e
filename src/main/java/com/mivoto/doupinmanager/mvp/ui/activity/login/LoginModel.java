/*
 * Makes both login network calls through the Retrofit service from RetrofitHelper. Each request
 * runs on the io scheduler and its result arrives on the Android main thread, so observers can
 * update views directly. Nothing is sent until a subscriber attaches.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.login;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.BaseModel;
import com.mivoto.doupinmanager.bean.respon.PhoneVerifyRespondBean;
import com.mivoto.doupinmanager.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class LoginModel extends BaseModel implements LoginContract.Model{

    @Inject
    public LoginModel() {
    }

    @Override
    public Observable<BaseBean> sendValidateCode(String mobile) {
        return RetrofitHelper.getRetrofitService()
                .sendValidateCode(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    public Observable<BaseBean<PhoneVerifyRespondBean>> phoneLogin(String mobile, String verifyCode) {
        return RetrofitHelper.getRetrofitService()
                .phoneLogin(mobile,verifyCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
