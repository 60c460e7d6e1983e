/*
 * Fetches one page of withdrawal records from the Retrofit service. The stored access token is
 * passed as a Bearer authorization value, so callers hand in the bare token. The request runs on
 * the IO scheduler, and its results are delivered on the Android main thread, where the
 * presenter's callbacks update views.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.withdraw_fragment.withdrawal_record;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.BaseModel;
import com.mivoto.doupinmanager.bean.respon.WithdrawalRecordResponseBean;
import com.mivoto.doupinmanager.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class WithdrawalRecordFragmentModel extends BaseModel implements WithdrawalRecordFragmentContract.Model {


    @Override
    public Observable<BaseBean<List<WithdrawalRecordResponseBean>>> withdrawalRecord(String memberId, int current, int pageSize, String token) {
        return RetrofitHelper.getRetrofitService()
                .withdrawalRecord1(memberId, current, pageSize, "Bearer " + token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
