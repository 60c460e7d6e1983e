/*
 * Runs each request through the model, binds it to the view's lifecycle with bindToLife and
 * registers it through addDisposable. The card list is retried through RetryWithDelay and only
 * non-null return data reaches the view. The withdrawal signals the view on any non-null response
 * without looking at its body.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.withdraw.withdraw_commit;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.http.function.RetryWithDelay;
import com.lanvibex.baselibs.mvp.BasePresenter;
import com.lanvibex.baselibs.rx.BaseObserver;
import com.mivoto.doupinmanager.bean.respon.WithdrawalBindCardListResponseBean;
import com.mivoto.doupinmanager.bean.respon.WithdrawalResponseBean;

import java.util.List;

public class WithDrawlCommitPresenter extends
        BasePresenter<WithDrawlCommitContract.Model, WithDrawlCommitContract.View>
        implements WithDrawlCommitContract.Presenter{

    @Override
    protected WithDrawlCommitContract.Model createModel() {
        return new WithDrawlCommitModel();
    }

    @Override
    public void bindCardList(int current, int pageSize, String memberId, String token) {
        BaseObserver<BaseBean<List<WithdrawalBindCardListResponseBean>>> baseObserver = new BaseObserver<BaseBean<List<WithdrawalBindCardListResponseBean>>>(getView()) {
            @Override
            protected void onSuccess(BaseBean<List<WithdrawalBindCardListResponseBean>> responseBean) {
                // A null response or null return data gives the view nothing, so the card list
                // shown before stays.
                if (responseBean != null) {
                    if (responseBean.getReturn_data() != null) {
                        getView().bindCardList(responseBean.getReturn_data());
                    }
                }
            }
        };


        // retryWhen sits after compose, so each retry resubscribes to the whole chain including
        // the lifecycle binding, and stops once the view ends.
        addDisposable(getModel().bindCardList(current, pageSize, memberId, token)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay()),
                baseObserver);
    }


    @Override
    public void withdrawal(String memberId, double amount, String memberBankId, String type, String token) {
        BaseObserver<BaseBean<WithdrawalResponseBean>> baseObserver = new BaseObserver<BaseBean<WithdrawalResponseBean>>(getView()) {
            @Override
            protected void onSuccess(BaseBean<WithdrawalResponseBean> responseBean) {
                // Any non-null response counts as success here; the response body is not looked
                // at.
                if (responseBean != null) {
                    getView().withdrawal();
                }
            }
        };


        // No retry here: a resubscription would send the whole withdrawal request again, although
        // the server may already have taken the first one.
        addDisposable(getModel().withdrawal(memberId, amount, memberBankId, type, token)
                .compose(getView().bindToLife()),
                baseObserver);
    }
}
