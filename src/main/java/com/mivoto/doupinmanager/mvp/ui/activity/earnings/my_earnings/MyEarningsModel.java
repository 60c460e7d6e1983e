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
     * @param memberId
     * @param token
     * @return
     */
    @Override
    public Observable<BaseBean<AccountInformationResponBean>> getAmount(String memberId, String token) {
        // The token is sent with "Bearer " prepended to it, while memberId goes unchanged.
        return RetrofitHelper.getRetrofitService().getAmount(memberId,"Bearer "+token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 我的收益
     * @param memberId
     * @param token
     * @return
     */
    @Override
    public Observable<BaseBean<MyEarningsAmountResponBean>> findAmount(String memberId, String token) {
        return RetrofitHelper.getRetrofitService().findAmount(memberId,"Bearer "+token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查询认证状态
     * @param memberId
     * @param token
     * @return
     */
    @Override
    public Observable<BaseBean<AuthenticationFailureResponBean>> checkSign(String memberId, String token) {
        return RetrofitHelper.getRetrofitService().checkSign(memberId,"Bearer "+token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取认证页面地址
     * @param memberId
     * @param token
     * @return
     */
    @Override
    public Observable<BaseBean<SignResponBean>> sign(String memberId, String token) {
        return RetrofitHelper.getRetrofitService().sign(memberId,"Bearer "+token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 获取xinbao签  获取H5地址
     *
     * @param code 常量代码
     * @return
     */
    @Override
    public Observable<BaseBean<WithdrawalConfigurationAmountResponseBean>> getXinBaoSignRedirectUrl(String code) {
        // Unlike the other calls, this one sends no member id or token: the code goes to
        // constantData as given.
        return RetrofitHelper.getRetrofitService().constantData(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查看是否绑定银行卡
     * @param memberId
     * @param token
     * @return
     */
    @Override
    public Observable<BaseBean<Boolean>> checkCard(String memberId, String token) {
        // The server's Boolean arrives inside BaseBean and can be null when the bean carries no
        // return data.
        return RetrofitHelper.getRetrofitService().checkCard(memberId,"Bearer "+token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
