/*
 * Turns an earnings-list request into a network call and hands back the response as an Observable.
 * Six of the arguments go into the request bean, while the token travels separately, prefixed with
 * "Bearer ".
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.earnings.today_earnings;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.BaseModel;
import com.mivoto.doupinmanager.bean.request.EarningsListRequestBean;
import com.mivoto.doupinmanager.bean.respon.EarningsListResponseBean;
import com.mivoto.doupinmanager.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TodayEarningsFragmentModel extends BaseModel implements TodayEarningsFragmentContract.Model {

    @Override
    public Observable<BaseBean<List<EarningsListResponseBean>>> getEarningsList(int current, int pageSize, String time_type, String memberId, String type, String fundStatus,String token) {

        EarningsListRequestBean earningsListRequestBean = new EarningsListRequestBean(current,pageSize,time_type,memberId,type,fundStatus);

        // The call runs on the RxJava io scheduler and its result is delivered on the Android main
        // thread, so the presenter's observer can update views directly.
        return RetrofitHelper.getRetrofitService().getEarningsList(earningsListRequestBean, "Bearer "+token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
