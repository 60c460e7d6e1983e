/*
 * Packs the page number, page size and filter values into an EarningsListRequestBean. It returns
 * the service call as an Observable that does its work on an IO thread and delivers results on the
 * Android main thread. The presenter subscribes to this Observable, so the view callbacks can
 * touch widgets directly.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.earnings.month_earnings;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.BaseModel;
import com.mivoto.doupinmanager.bean.request.EarningsListRequestBean;
import com.mivoto.doupinmanager.bean.respon.EarningsListResponseBean;
import com.mivoto.doupinmanager.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 本月收益的model
 */

public class MonthEarningsFragmentModel extends BaseModel implements MonthEarningsFragmentContract.Model {

    /**
     * 收益列表
     *
     * @param current      当前页
     * @param pageSize     页面显示条数
     * @param timeType     类型0全部，1今日，2月份
     * @param memberId     登录用户id
     * @param type         收益类型（1：平台，2：推广，3：升级）
     * @param fundStatus   到账状态，0=>全部，-1=>已失效，1=>未到账，2=> 已到账
     * @param access_token 用户令牌
     * @return
     */
    @Override
    public Observable<BaseBean<List<EarningsListResponseBean>>> getEarningsList(int current, int pageSize, String timeType, String memberId, String type, String fundStatus, String access_token) {
        // The token is not part of this body; it travels only in the authorization value passed
        // below.
        EarningsListRequestBean earningsListRequestBean = new EarningsListRequestBean(current, pageSize, timeType, memberId, type, fundStatus);

        // The token is sent with a "Bearer " prefix. subscribeOn moves the network work off the
        // main thread, and observeOn brings the results back to it.
        return RetrofitHelper.getRetrofitService()
                .getEarningsList(earningsListRequestBean, "Bearer " + access_token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
