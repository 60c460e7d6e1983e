/*
 * Turns each screen request into a model call and routes the answer back to the view. Each method
 * subscribes through addDisposable with an observer. The typed observers built here unwrap
 * return_data and call the View method of the same name, while deleteBankcar subscribes the
 * observer the activity passed in, so the activity decides what to remove. findAmount and
 * checkCard call no View method of their own on failure, and bindCardList reports both missing
 * data and errors through bindCardListFailed.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.withdraw_new.withdraw_commit;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.http.function.RetryWithDelay;
import com.lanvibex.baselibs.mvp.BasePresenter;
import com.lanvibex.baselibs.rx.BaseObserver;
import com.mivoto.doupinmanager.bean.respon.MyEarningsAmountResponBean;
import com.mivoto.doupinmanager.bean.respon.WithdrawalBindCardListResponseBean;
import com.mivoto.doupinmanager.bean.respon.WithdrawalResponseBean;

import java.util.List;

/**
 * Every request is tied to the view lifecycle through bindToLife and, but for the withdrawal,
 * retried through RetryWithDelay before the observer sees an error.
 */
public class WithDrawlCommitApplyPresenter extends BasePresenter<WithDrawlCommitApplyContract.Model, WithDrawlCommitApplyContract.View> implements WithDrawlCommitApplyContract.Presenter {


    @Override
    protected WithDrawlCommitApplyContract.Model createModel() {
        return new WithDrawlCommitApplyModel();
    }

    @Override
    public void findAmount(String memberId, String token) {
        // Only a non-null return_data reaches the view, so an answer without data leaves the shown
        // balance unchanged.
        BaseObserver<BaseBean<MyEarningsAmountResponBean>> observer = new BaseObserver<BaseBean<MyEarningsAmountResponBean>>(getView()) {
            @Override
            protected void onSuccess(BaseBean<MyEarningsAmountResponBean> t) {if (t != null && t.getReturn_data() != null) {
                getView().findAmount(t.getReturn_data());
            }

            }
        };
        addDisposable(getModel().findAmount(memberId, token)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay()), observer);
    }

    @Override
    public void checkCard(String memberId, String token) {
        BaseObserver<BaseBean<Boolean>> observer = new BaseObserver<BaseBean<Boolean>>(getView()) {
            @Override
            protected void onSuccess(BaseBean<Boolean> t) {
                // The Boolean is forwarded only when it is present; a missing value produces no
                // callback.
                if (t != null && t.getReturn_data() != null) {
                    getView().checkCard(t.getReturn_data());
                }

            }

            @Override
            protected void onError() {
                super.onError();
            }
        };
        addDisposable(getModel().checkCard(memberId, token)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay()), observer);
    }

    @Override
    public void bindCardList(int current, int size, String memberId, String token) {
        BaseObserver<BaseBean<List<WithdrawalBindCardListResponseBean>>> observer = new BaseObserver<BaseBean<List<WithdrawalBindCardListResponseBean>>>(getView(),true) {
            @Override
            protected void onSuccess(BaseBean<List<WithdrawalBindCardListResponseBean>> t) {
                // A null wrapper or a null list counts as a failure, but an empty list is passed
                // on to bindCardList, which handles it.
                if (t != null && t.getReturn_data() != null) {

                    getView().bindCardList(t.getReturn_data());
                }else{
                 getView().bindCardListFailed();
                }

            }

            @Override
            protected void onError() {
                super.onError();
                getView().bindCardListFailed();
            }
        };

        addDisposable(getModel().bindCardList(current, size, memberId, token)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay()), observer);
    }

    @Override
    public void deleteBankcar(String id, String token, BaseObserver<BaseBean> observer) {

        // Retried like the reads; each retry resubscribes and so sends the delete request again.
        addDisposable(getModel().deleteBankcar(id, token)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay()), observer);

    }

    @Override
    public void withdrawal(String memberId, double amount, String memberBankId, String withdrawalType, String token) {
        BaseObserver<BaseBean<WithdrawalResponseBean>> observer = new BaseObserver<BaseBean<WithdrawalResponseBean>>(getView(),true) {
            @Override
            protected void onSuccess(BaseBean<WithdrawalResponseBean> t) {
                // return_data is forwarded even when it is null; the activity then opens the
                // success screen with no description.
                if (t != null) {
                    getView().withdrawal(t.getReturn_data());
                }

            }

        };
        // Not retried: a resubscription would send the withdrawal again, although the server may
        // already have taken the first one.
        addDisposable(getModel().withdrawal(memberId, amount, memberBankId,withdrawalType,token)
                .compose(getView().bindToLife()), observer);
    }
}
