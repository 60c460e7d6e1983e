/*
 * Runs an earnings-list request through the model and routes the outcome to the view. A response
 * whose list is present goes to earningsList. A null response, a null list or an error reported to
 * onError goes to earningsListFail, so the view gets one of its two callbacks for each outcome the
 * observer reports.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.earnings.today_earnings;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.BasePresenter;
import com.lanvibex.baselibs.rx.BaseObserver;
import com.mivoto.doupinmanager.bean.respon.EarningsListResponseBean;

import java.util.List;

public class TodayEarningsFragmentPresenter extends BasePresenter<TodayEarningsFragmentContract.Model,TodayEarningsFragmentContract.View> implements TodayEarningsFragmentContract.Presenter {

    @Override
    protected TodayEarningsFragmentContract.Model createModel() {
        return new TodayEarningsFragmentModel();
    }


    @Override
    public void getEarningsList(int current, int pageSize, String time_type, String memberId, String type, String fundStatus,String token) {

        BaseObserver<BaseBean<List<EarningsListResponseBean>>> baseObserver = new BaseObserver<BaseBean<List<EarningsListResponseBean>>>(getView()) {
            @Override
            protected void onSuccess(BaseBean<List<EarningsListResponseBean>> returnDataBean) {
                // An empty list is passed on as success; only a missing body or a missing list
                // counts as failure.
                if (returnDataBean!=null && returnDataBean.getReturn_data()!=null){
                    getView().earningsList(returnDataBean.getReturn_data());
                }else{
                    getView().earningsListFail();
                }
            }

            @Override
            protected void onError() {
                super.onError();
                getView().earningsListFail();
            }
        };

        // The observable is tied to the view's lifecycle through bindToLife and then handed to
        // addDisposable together with the observer.
        addDisposable(getModel().getEarningsList(current,pageSize,time_type,memberId,type,fundStatus,token).compose(getView().bindToLife()),baseObserver);
    }
}
