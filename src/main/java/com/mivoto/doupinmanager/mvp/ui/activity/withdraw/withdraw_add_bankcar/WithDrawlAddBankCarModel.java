/*
 * Turns the screen's two server calls into observables through the shared Retrofit service.
 * bindCard packs its arguments into a request bean, while bankList sends only the token. Callers
 * subscribe to the returned observables. Neither method retries or filters the response; the
 * presenter handles that.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.withdraw.withdraw_add_bankcar;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.BaseModel;
import com.mivoto.doupinmanager.bean.request.WithdrawalBindCarRequestBean;
import com.mivoto.doupinmanager.bean.respon.BnnkCarListResponseBean;
import com.mivoto.doupinmanager.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class WithDrawlAddBankCarModel extends BaseModel implements WithDrawlAddBankCarContract.Model{
    @Override
    public Observable<BaseBean> bindCard(String member_id, String bankId, String cardNum, String cardPerson, String bankName, String phone, int isDefault, String token) {
        // The strings go into the request bean in the contract's order. Since most are plain
        // strings, swapping two of them would send values under the wrong field with no compile
        // error.
        WithdrawalBindCarRequestBean withdrawalBindCarRequestBean = new WithdrawalBindCarRequestBean(member_id, bankId,
                cardNum, cardPerson, bankName, phone, isDefault);
        // The Authorization value is "Bearer", a space and the token. Requests run on the io
        // scheduler and results arrive on the main thread, so observers may touch views.
        return RetrofitHelper.getRetrofitService().bindCard(withdrawalBindCarRequestBean,"Bearer "+token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseBean<List<BnnkCarListResponseBean>>> bankList(String token) {

        // Uses the same header form and threading as bindCard, with no request body.
        return RetrofitHelper.getRetrofitService().bankList("Bearer "+token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
