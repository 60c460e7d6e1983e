/*
 * Turns each request in the management center contract into a call on RetrofitHelper's shared
 * service, subscribed on the IO scheduler with results delivered on the Android main thread, so
 * callers can update views directly in their observers. The two user requests send the token with
 * a "Bearer " prefix. The five constant lookups all use the same constantData endpoint and differ
 * only in the code passed by the caller, so the caller's code alone decides which setting comes
 * back. Each returned Observable does no network work until something subscribes to it.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.management_center;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.BaseModel;
import com.mivoto.doupinmanager.bean.respon.AccountInformationResponBean;
import com.mivoto.doupinmanager.bean.respon.UserInfoResponseBean;
import com.mivoto.doupinmanager.bean.respon.WithdrawalConfigurationAmountResponseBean;
import com.mivoto.doupinmanager.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ManagementCenterModel extends BaseModel implements ManagementCenterContract.Model {

    /**
     * No-argument injectable constructor, so Dagger can build the model without any dependencies;
     * the presenter also creates it with new.
     */
    @Inject
    public ManagementCenterModel() {
    }

    @Override
    public Observable<BaseBean<AccountInformationResponBean>> getAmount(String memberId, String token) {
        // Callers pass the bare token; the prefix is added here, so a token that already starts
        // with "Bearer " would be sent with the word twice.
        return RetrofitHelper.getRetrofitService()
                .getAmount(memberId, "Bearer " + token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseBean<UserInfoResponseBean>> getUserInfo(String memberId, String token) {
        return RetrofitHelper.getRetrofitService().userInfo(memberId, "Bearer " + token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseBean<WithdrawalConfigurationAmountResponseBean>> getDefaultBankCardNum(String code) {
        // Same call as the other four constant lookups below; the code argument is the only thing
        // that changes the result.
        return RetrofitHelper.getRetrofitService().constantData(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseBean<WithdrawalConfigurationAmountResponseBean>> getRetailerWithdrawDesc(String code) {
        return RetrofitHelper.getRetrofitService().constantData(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseBean<WithdrawalConfigurationAmountResponseBean>> getWithdrawInputDesc(String code) {
        return RetrofitHelper.getRetrofitService().constantData(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseBean<WithdrawalConfigurationAmountResponseBean>> getWithdrawApplySuccessDesc(String code) {
        return RetrofitHelper.getRetrofitService().constantData(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseBean<WithdrawalConfigurationAmountResponseBean>> getXinBaoSignRedirectUrl(String code) {
        return RetrofitHelper.getRetrofitService().constantData(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
