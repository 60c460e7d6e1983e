/*
 * Builds each server call through the shared Retrofit service and sends the token as a Bearer
 * credential. Work runs on the io scheduler and results arrive on the Android main thread, so the
 * presenter's observers can update views directly. Nothing is sent when a method returns; the
 * request goes out only when the presenter subscribes.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.withdraw_new.withdraw_commit;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.BaseModel;
import com.mivoto.doupinmanager.bean.request.WithdrawalRequestBean;
import com.mivoto.doupinmanager.bean.respon.MyEarningsAmountResponBean;
import com.mivoto.doupinmanager.bean.respon.WithdrawalBindCardListResponseBean;
import com.mivoto.doupinmanager.bean.respon.WithdrawalResponseBean;
import com.mivoto.doupinmanager.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class WithDrawlCommitApplyModel extends BaseModel implements WithDrawlCommitApplyContract.Model {
    @Override
    public Observable<BaseBean<MyEarningsAmountResponBean>> findAmount(String memberId, String token) {
        return RetrofitHelper
                .getRetrofitService()
                .findAmount(memberId, "Bearer " + token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseBean<Boolean>> checkCard(String memberId, String token) {
        return RetrofitHelper
                .getRetrofitService()
                .checkCard(memberId, "Bearer " + token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseBean<List<WithdrawalBindCardListResponseBean>>> bindCardList(int current, int size, String memberId, String token) {
        // The service takes memberId first and then the page and size, an order that differs from
        // this method's parameters.
        return RetrofitHelper
                .getRetrofitService()
                .bindCardList(memberId, current, size, "Bearer " + token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseBean> deleteBankcar(String id, String token) {
        return RetrofitHelper
                .getRetrofitService()
                .deleteBankcar_observable(id,  "Bearer " + token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseBean<WithdrawalResponseBean>> withdrawal(String memberId, double amount, String memberBankId, String withdrawalType, String token) {
        // The body bean takes the member, amount, card id and type in this order, and the token
        // travels separately as the Bearer argument. The bean is built when the method is called,
        // before any subscription.
        WithdrawalRequestBean withdrawalRequestBean=new WithdrawalRequestBean(memberId,  amount,  memberBankId,  withdrawalType);
        return RetrofitHelper
                .getRetrofitService()
                .withdrawal(withdrawalRequestBean,"Bearer " + token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }


}
