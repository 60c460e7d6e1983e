/*
 * Fetches one page of withdrawal records through the model and turns the reply into a view
 * callback. The view gets the list on success, or withdrawalRecordFail when the wrapper or its
 * data is null or the stream errors.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.withdraw_new.withdrawal_record;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.http.function.RetryWithDelay;
import com.lanvibex.baselibs.mvp.BasePresenter;
import com.lanvibex.baselibs.rx.BaseObserver;
import com.mivoto.doupinmanager.bean.respon.WithdrawalRecordResponseBean;

import java.util.List;

public class WithdrawalRecordPresenter extends BasePresenter<WithdrawalRecordContract.Model, WithdrawalRecordContract.View> implements WithdrawalRecordContract.Presenter {

    /**
     * @return M
     */
    @Override
    protected WithdrawalRecordContract.Model createModel() {
        return new WithdrawalRecordModel();
    }

    @Override
    public void withdrawalRecord(String member_id, int currentPage, int pageSize, String token) {
        BaseObserver<BaseBean<List<WithdrawalRecordResponseBean>>> baseObserver = new BaseObserver<BaseBean<List<WithdrawalRecordResponseBean>>>(getView()) {

            @Override
            protected void onSuccess(BaseBean<List<WithdrawalRecordResponseBean>> returnDataBean) {
                // A reply without return_data counts as a failure, so the view never receives a
                // null list from here.
                if (returnDataBean == null || returnDataBean.getReturn_data() == null) {
                    getView().withdrawalRecordFail();
                } else {
                    getView().withdrawalRecord(returnDataBean.getReturn_data());
                }
            }

            @Override
            protected void onError() {
                super.onError();
                getView().withdrawalRecordFail();
            }
        };
        // retryWhen resubscribes to the lifecycle-bound stream, so an error reaches baseObserver
        // only when the retry handler passes it on.
        addDisposable(getModel().withdrawalRecord(member_id, currentPage, pageSize, token)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay()), baseObserver);
    }
}
