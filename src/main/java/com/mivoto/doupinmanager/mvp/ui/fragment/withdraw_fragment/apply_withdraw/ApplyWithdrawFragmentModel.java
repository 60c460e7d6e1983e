/*
 * Builds the three network requests through the shared Retrofit service. Each one subscribes on
 * the IO scheduler and is observed on the Android main thread, so the presenter's callbacks can
 * update views directly.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.withdraw_fragment.apply_withdraw;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.BaseModel;
import com.mivoto.doupinmanager.bean.respon.MyEarningsAmountResponBean;
import com.mivoto.doupinmanager.bean.respon.WithdrawalConfigurationAmountResponseBean;
import com.mivoto.doupinmanager.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ApplyWithdrawFragmentModel extends BaseModel implements ApplyWithdrawFragmentContract.Model {
    @Override
    public Observable<BaseBean<MyEarningsAmountResponBean>> findAmount(String memberId, String token) {
        // The token is sent as a Bearer credential, so token abc becomes "Bearer abc"; an empty
        // stored token still sends "Bearer " with its trailing space.
        return RetrofitHelper.getRetrofitService()
                .findAmount(memberId, "Bearer "+ token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseBean<Boolean>> checkCard(String memberId, String token) {
        return RetrofitHelper.getRetrofitService()
                .checkCard(memberId, "Bearer "+ token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseBean<WithdrawalConfigurationAmountResponseBean>> constantData(String constantsCode) {
        // Unlike the other two requests, the option lookup sends neither member id nor token.
        return RetrofitHelper.getRetrofitService()
                .constantData(constantsCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
