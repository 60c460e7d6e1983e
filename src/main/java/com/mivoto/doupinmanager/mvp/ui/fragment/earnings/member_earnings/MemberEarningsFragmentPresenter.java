/*
 * Runs one member earnings page request and maps its outcome to a view callback. A reply with a
 * null body or null return_data is treated as a failure, so earningsList only ever gets a non-null
 * list. Errors go through RetryWithDelay first, and any that still reach the observer end in
 * earningsListFail.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.earnings.member_earnings;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.http.function.RetryWithDelay;
import com.lanvibex.baselibs.mvp.BasePresenter;
import com.lanvibex.baselibs.rx.BaseObserver;
import com.mivoto.doupinmanager.bean.respon.EarningsListResponseBean;

import java.util.List;

public class MemberEarningsFragmentPresenter extends BasePresenter<MemberEarningsFragmentContract.Model, MemberEarningsFragmentContract.View> implements MemberEarningsFragmentContract.Presenter {
    @Override
    protected MemberEarningsFragmentContract.Model createModel() {
        return new MemberEarningsFragmentModel();
    }

    @Override
    public void getEarningsList(int current, int pageSize, String timeType, String memberId, String type, String fundStatus, String token) {
        BaseObserver<BaseBean<List<EarningsListResponseBean>>> baseObserver = new BaseObserver<BaseBean<List<EarningsListResponseBean>>>(getView()) {
            @Override
            protected void onSuccess(BaseBean<List<EarningsListResponseBean>> returnDataBean) {
                if (returnDataBean != null && returnDataBean.getReturn_data()!=null) {
                    getView().earningsList(returnDataBean.getReturn_data());
                } else {
                    getView().earningsListFail();
                }
            }
            @Override
            protected void onError() {
                // The base observer's own error handling runs before the view is told of the
                // failure.
                super.onError();
                getView().earningsListFail();
            }
        };

        // bindToLife ties the stream to the view's lifecycle, and addDisposable takes the stream
        // together with its observer.
        addDisposable(getModel().getEarningsList(current,pageSize,timeType,memberId,type,fundStatus,token)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay()), baseObserver);

    }


}
