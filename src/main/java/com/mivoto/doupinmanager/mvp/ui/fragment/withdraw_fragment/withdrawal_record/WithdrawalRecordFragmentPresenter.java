/*
 * Turns one page request into a call on the model and routes the outcome back to the view. A
 * response whose body or return_data is null counts as a failure, so the view's withdrawalRecord
 * only ever receives a non-null list.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.withdraw_fragment.withdrawal_record;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.http.function.RetryWithDelay;
import com.lanvibex.baselibs.mvp.BasePresenter;
import com.lanvibex.baselibs.rx.BaseObserver;
import com.mivoto.doupinmanager.bean.respon.WithdrawalRecordResponseBean;

import java.util.List;

public class WithdrawalRecordFragmentPresenter extends BasePresenter<WithdrawalRecordFragmentContract.Model, WithdrawalRecordFragmentContract.View> implements WithdrawalRecordFragmentContract.Presenter {

    @Override
    protected WithdrawalRecordFragmentContract.Model createModel() {
        return new WithdrawalRecordFragmentModel();
    }

    @Override
    public void withdrawalRecord(String memberId, int current, int pageSize, String token) {
        BaseObserver<BaseBean<List<WithdrawalRecordResponseBean>>> observer = new BaseObserver<BaseBean<List<WithdrawalRecordResponseBean>>>(getView()) {
            @Override
            protected void onSuccess(BaseBean<List<WithdrawalRecordResponseBean>> returnDataBean) {
                if (returnDataBean != null && returnDataBean.getReturn_data() != null) {
                    getView().withdrawalRecord(returnDataBean.getReturn_data());
                } else {
                    getView().withdrawalRecordFail();
                }
            }

            @Override
            protected void onError() {
                // This runs only after the retry function stops resubscribing, so the view hears
                // of a failure once per request rather than once per attempt.
                super.onError();
                getView().withdrawalRecordFail();
            }
        };
        // The subscription is registered through addDisposable. The view's bindToLife transformer
        // is applied before retryWhen, which resubscribes on errors as RetryWithDelay decides.
        addDisposable(getModel().withdrawalRecord(memberId, current, pageSize, token)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay()), observer);
    }
}
