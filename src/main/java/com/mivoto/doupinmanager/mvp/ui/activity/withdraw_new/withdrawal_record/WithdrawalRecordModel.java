/*
 * Builds the network call for one page of withdrawal records.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.withdraw_new.withdrawal_record;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.BaseModel;
import com.mivoto.doupinmanager.bean.respon.WithdrawalRecordResponseBean;
import com.mivoto.doupinmanager.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class WithdrawalRecordModel extends BaseModel implements WithdrawalRecordContract.Model {

    @Override
    public Observable<BaseBean<List<WithdrawalRecordResponseBean>>> withdrawalRecord(String member_id, int currentPage, int pageSize, String token) {
        // The token is sent with a "Bearer " prefix. The request runs on the IO scheduler and
        // results are delivered on the Android main thread, so the view callbacks can touch the
        // UI.
        return RetrofitHelper.getRetrofitService().withdrawalRecord1(member_id, currentPage, pageSize,"Bearer " + token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
