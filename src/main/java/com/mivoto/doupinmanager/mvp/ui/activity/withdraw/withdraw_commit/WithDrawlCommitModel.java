/*
 * Turns each contract call into a call on the shared Retrofit service. Each observable subscribes
 * on the IO scheduler and delivers on the Android main thread, so presenter callbacks may touch
 * views directly. Both calls attach the token as "Bearer " followed by the token.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.withdraw.withdraw_commit;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.BaseModel;
import com.mivoto.doupinmanager.bean.request.WithdrawalRequestBean;
import com.mivoto.doupinmanager.bean.respon.WithdrawalBindCardListResponseBean;
import com.mivoto.doupinmanager.bean.respon.WithdrawalResponseBean;
import com.mivoto.doupinmanager.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class WithDrawlCommitModel extends BaseModel implements WithDrawlCommitContract.Model {


    @Override
    public Observable<BaseBean<List<WithdrawalBindCardListResponseBean>>> bindCardList(int current, int pageSize, String memberId, String token) {
        // The service takes memberId first, then page and page size. The prefix string and a space
        // come before the token.
        return RetrofitHelper.getRetrofitService().bindCardList(memberId, current, pageSize, "Bearer " + token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseBean<WithdrawalResponseBean>> withdrawal(String memberId, double amount, String memberBankId, String type, String token) {
        // Member id, amount, card id and type go into one request body; the token is passed to the
        // service as a separate argument.
        WithdrawalRequestBean withdrawalRequestBean = new WithdrawalRequestBean(memberId,amount,memberBankId,type);
        return RetrofitHelper.getRetrofitService().withdrawal(withdrawalRequestBean, "Bearer " + token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
