/*
 * Runs one earnings-list request per call. It takes the stream from MonthEarningsFragmentModel,
 * binds it to the view's lifecycle, adds retrying, and subscribes a BaseObserver. That observer
 * reports back to the view with either earningsList on usable data or earningsListFail otherwise.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.earnings.month_earnings;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.http.function.RetryWithDelay;
import com.lanvibex.baselibs.mvp.BasePresenter;
import com.lanvibex.baselibs.rx.BaseObserver;
import com.mivoto.doupinmanager.bean.respon.EarningsListResponseBean;

import java.util.List;

/**
 *
 * 本月收益的分发处
 */

public class MonthEarningsFragmentPresenter extends BasePresenter<MonthEarningsFragmentContract.Model, MonthEarningsFragmentContract.View> implements MonthEarningsFragmentContract.Presenter {

    @Override
    protected MonthEarningsFragmentContract.Model createModel() {
        return new MonthEarningsFragmentModel();
    }

    /**
     * 收益列表
     *
     * @param current      当前页
     * @param pageSize     页面显示条数
     * @param timeType     类型0全部，1今日，2月份
     * @param memberId     登录用户id
     * @param type         收益类型（1：平台，2：推广，3：升级）
     * @param fundStatus   到账状态，0=>全部，-1=>已失效，1=>未到账，2=> 已到账
     * @param access_token 用户令牌(认证用的)
     */
    @Override
    public void getEarningsList(int current, int pageSize,String timeType, String memberId, String type, String fundStatus, String access_token) {
        BaseObserver<BaseBean<List<EarningsListResponseBean>>> baseObserver = new BaseObserver<BaseBean<List<EarningsListResponseBean>>>(getView()) {

            @Override
            protected void onSuccess(BaseBean<List<EarningsListResponseBean>> returnDataBean) {
                // A missing body or missing return_data counts as failure, so earningsList always
                // receives a non-null list. An empty list still goes through, and the fragment
                // shows its empty view for it.
                if (returnDataBean == null|| returnDataBean.getReturn_data()==null) {
                    getView().earningsListFail();
                } else {
                    getView().earningsList(returnDataBean.getReturn_data());
                }
            }

            @Override
            protected void onError() {
                // The base error handling runs first, and then the view is told so it can roll
                // back its page or show the error view.
                super.onError();
                getView().earningsListFail();
            }

        };

        // retryWhen comes after compose, so errors are handed to RetryWithDelay, which decides
        // whether the request is subscribed again. Only errors it gives up on reach onError.
        addDisposable(getModel().getEarningsList(current,pageSize,timeType, memberId, type,fundStatus, access_token).compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay()), baseObserver);
    }

}
