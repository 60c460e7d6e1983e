package com.mivoto.doupinmanager.mvp.ui.activity.earnings.my_earnings;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.BaseModel;
import com.mivoto.doupinmanager.bean.respon.AccountInformationResponBean;
import com.mivoto.doupinmanager.bean.respon.AuthenticationFailureResponBean;
import com.mivoto.doupinmanager.bean.respon.MyEarningsAmountResponBean;
import com.mivoto.doupinmanager.bean.respon.SignResponBean;
import com.mivoto.doupinmanager.bean.respon.WithdrawalConfigurationAmountResponseBean;
import com.mivoto.doupinmanager.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Each request is subscribed on the RxJava io scheduler and delivers on the Android main thread,
 * so observers may update views directly.
 */
public class MyEarningsModel extends BaseModel implements MyEarningsContract.Model {

    /**
     * 查询当前余额
     * @param uid_token
     * @param sessionToken
     * @return
     */
    @Override
    public Observable<BaseBean<AccountInformationResponBean>> getAmount(String uid_token, String sessionToken) {
        // The session token is sent with "Bearer" prepended to it, while uid_token goes unchanged.
        return RetrofitHelper.getRetrofitService().getAmount(uid_token,"Bearer "+sessionToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 我的收益
     * @param uid_token
     * @param sessionToken
     * @return
     */
    @Override
    public Observable<BaseBean<MyEarningsAmountResponBean>> findAmount(String uid_token, String sessionToken) {
        return RetrofitHelper.getRetrofitService().findAmount(uid_token,"Bearer "+sessionToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查询认证状态
     * @param uid_token
     * @param sessionToken
     * @return
     */
    @Override
    public Observable<BaseBean<AuthenticationFailureResponBean>> checkSign(String uid_token, String sessionToken) {
        return RetrofitHelper.getRetrofitService().checkSign(uid_token,"Bearer "+sessionToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取认证页面地址
     * @param uid_token
     * @param sessionToken
     * @return
     */
    @Override
    public Observable<BaseBean<SignResponBean>> sign(String uid_token, String sessionToken) {
        return RetrofitHelper.getRetrofitService().sign(uid_token,"Bearer "+sessionToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 获取xinbao签  获取H5地址
     *
     * @param sessionToken 常量代码
     * @return
     */
    @Override
    public Observable<BaseBean<WithdrawalConfigurationAmountResponseBean>> getXinBaoSignRedirectUrl(String sessionToken) {
        // Unlike the other calls, the token goes to constantData as given, without the "Bearer"
        // prefix, and no uid_token is sent.
        return RetrofitHelper.getRetrofitService().constantData(sessionToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查看是否绑定银行卡
     * @param uid_token
     * @param sessionToken
     * @return
     */
    @Override
    public Observable<BaseBean<Boolean>> checkCard(String uid_token, String sessionToken) {
        // The server's Boolean arrives inside BaseBean and can be null when the bean carries no
        // return data.
        return RetrofitHelper.getRetrofitService().checkCard(uid_token,"Bearer "+sessionToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
