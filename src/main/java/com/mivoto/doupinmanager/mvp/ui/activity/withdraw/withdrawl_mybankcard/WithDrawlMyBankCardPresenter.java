/*
 * Connects the bank card screen to its model. bindCardList subscribes to the model's list
 * Observable, ties it to the view's lifecycle, retries it with RetryWithDelay, and passes any
 * non-null card list to the view. deleteBankcar only enqueues the model's Call with the caller's
 * Callback.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.withdraw.withdrawl_mybankcard;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.http.function.RetryWithDelay;
import com.lanvibex.baselibs.mvp.BasePresenter;
import com.lanvibex.baselibs.rx.BaseObserver;
import com.mivoto.doupinmanager.bean.respon.WithdrawalBindCardListResponseBean;

import java.util.List;

import retrofit2.Callback;

public class WithDrawlMyBankCardPresenter extends BasePresenter<WithDrawlMyBankCardContract.Model, WithDrawlMyBankCardContract.View> implements WithDrawlMyBankCardContract.Presenter {
    @Override
    protected WithDrawlMyBankCardContract.Model createModel() {
        return new WithDrawlMyBankCardModel();
    }

    @Override
    public void bindCardList(int current, int pageSize, String member_id, String token) {
        BaseObserver<BaseBean<List<WithdrawalBindCardListResponseBean>>> listBaseObserver = new BaseObserver<BaseBean<List<WithdrawalBindCardListResponseBean>>>(getView()) {
            @Override
            protected void onSuccess(BaseBean<List<WithdrawalBindCardListResponseBean>> listBaseBean) {
                // A reply with no envelope or no return data is ignored, so the view keeps
                // whatever it already shows.
                if (listBaseBean != null && listBaseBean.getReturn_data() != null) {
                    getView().bindCardList(listBaseBean.getReturn_data());
                }
            }
        };
        // The subscription goes through the view's bindToLife transformer and RetryWithDelay, and
        // is registered with addDisposable so the base presenter holds it alongside its other
        // subscriptions.
        addDisposable(getModel().bindCardList(current, pageSize, member_id, token)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay())
                , listBaseObserver);
    }


    @Override
    public void deleteBankcar(String id, String token, Callback callback) {
        // enqueue sends the request asynchronously, and all reply handling is left to the supplied
        // callback. The presenter keeps no reference to the call.
        getModel().deleteBankcar(id,token).enqueue(callback);
    }
}
