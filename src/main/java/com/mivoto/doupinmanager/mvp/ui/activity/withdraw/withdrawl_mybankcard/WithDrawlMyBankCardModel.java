package com.mivoto.doupinmanager.mvp.ui.activity.withdraw.withdrawl_mybankcard;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.BaseModel;
import com.mivoto.doupinmanager.bean.respon.WithdrawalBindCardListResponseBean;
import com.mivoto.doupinmanager.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Call;

public class WithDrawlMyBankCardModel extends BaseModel implements WithDrawlMyBankCardContract.Model {
    @Override
    public Observable<BaseBean<List<WithdrawalBindCardListResponseBean>>> bindCardList(int current, int pageSize, String member_id, String token) {
        // The service takes member_id first. The token is joined to "Bearer" with a space between
        // them. Work runs on the io thread and results arrive on the main thread, so observers may
        // touch views.
        return RetrofitHelper.getRetrofitService().bindCardList(member_id, current, pageSize,"Bearer "+ token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Call<BaseBean> deleteBankcar(String id, String token) {
        // Returns an unsent Call built with the same header form. The presenter enqueues it.
        return RetrofitHelper.getRetrofitService().deleteBankcar(id,"Bearer "+ token);
    }
}
