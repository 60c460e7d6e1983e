/*
 * Sends one request per call for the earnings list with a time type. It wraps the model's stream
 * with the view's lifecycle binding and RetryWithDelay, then subscribes a BaseObserver. That
 * observer tells the view either pdd_earningsList with the rows or pdd_earningsListFail.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.earnings.pdd_earnings;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.http.function.RetryWithDelay;
import com.lanvibex.baselibs.mvp.BasePresenter;
import com.lanvibex.baselibs.rx.BaseObserver;
import com.mivoto.doupinmanager.bean.respon.EarningsListResponseBean;

import java.util.List;

/**
 *
 * 拼多多收益的分发处
 */

public class PDDEarningsFragmentPresenter extends BasePresenter<PDDEarningsFragmentContract.Model, PDDEarningsFragmentContract.View> implements PDDEarningsFragmentContract.Presenter {

    @Override
    protected PDDEarningsFragmentContract.Model createModel() {
        return new PDDEarningsFragmentModel();
    }

    /**
     * 收益列表
     *
     * @param current      当前页
     * @param pageSize     页面显示条数
     * @param timeType     类型0全部，1今日，2月份
     * @param memberId     登录用户id
     * @param fundStatus   到账状态，0=>全部，-1=>已失效，1=>未到账，2=> 已到账
     * @param access_token 用户令牌(认证用的)
     */
    @Override
    public void getPDDEarningsList(int current, int pageSize,String timeType, String memberId, String fundStatus, String access_token) {
        BaseObserver<BaseBean<List<EarningsListResponseBean>>> baseObserver = new BaseObserver<BaseBean<List<EarningsListResponseBean>>>(getView()) {

            @Override
            protected void onSuccess(BaseBean<List<EarningsListResponseBean>> returnDataBean) {
                // A null body or null return_data is routed to the failure callback, so the list
                // callback never gets null. An empty list is passed on, and the fragment shows its
                // empty view for it.
                if (returnDataBean == null|| returnDataBean.getReturn_data()==null) {
                    getView().pdd_earningsListFail();
                } else {
                    getView().pdd_earningsList(returnDataBean.getReturn_data());
                }
            }

            @Override
            protected void onError() {
                // Base handling first, then the view rolls back its page or shows the error
                // screen.
                super.onError();
                getView().pdd_earningsListFail();
            }

        };

        // Errors first pass through RetryWithDelay, which decides whether to subscribe again; only
        // when it stops do they reach onError.
        addDisposable(getModel().getPDDEarningsList(current,pageSize,timeType,memberId,fundStatus, access_token).compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay()), baseObserver);
    }

}
