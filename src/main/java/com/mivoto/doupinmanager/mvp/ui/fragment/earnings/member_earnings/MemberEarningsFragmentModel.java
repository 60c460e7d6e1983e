/*
 * Builds the member earnings request body from page, size, timeType, member id, type and
 * fundStatus, and sends it through the Retrofit service with the token in a bearer header.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.earnings.member_earnings;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.BaseModel;
import com.mivoto.doupinmanager.bean.request.EarningsListRequestBean;
import com.mivoto.doupinmanager.bean.respon.EarningsListResponseBean;
import com.mivoto.doupinmanager.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MemberEarningsFragmentModel extends BaseModel implements MemberEarningsFragmentContract.Model {
    @Override
    public Observable<BaseBean<List<EarningsListResponseBean>>> getEarningsList(int current, int pageSize, String timeType, String memberId, String type, String fundStatus, String token) {
        EarningsListRequestBean earningsListRequestBean=new EarningsListRequestBean(current,pageSize,timeType,memberId,type,fundStatus);
        // Subscribes on the IO scheduler and delivers on the Android main thread, so the
        // fragment's callbacks may touch views directly.
        return RetrofitHelper.getRetrofitService().getEarningsList(earningsListRequestBean,"Bearer " + token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
