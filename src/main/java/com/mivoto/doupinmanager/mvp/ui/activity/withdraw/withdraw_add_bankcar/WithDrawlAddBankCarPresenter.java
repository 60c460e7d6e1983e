/*
 * Runs the screen's two requests and hands the results back to the view. Each call builds a
 * BaseObserver on the current view and subscribes it to the model's observable bound to the view's
 * lifecycle. The subscription is registered through addDisposable. The view is called only when
 * both the response and its return data are non-null. The bank list request is retried with
 * RetryWithDelay, while a card bind is sent once.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.withdraw.withdraw_add_bankcar;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.http.function.RetryWithDelay;
import com.lanvibex.baselibs.mvp.BasePresenter;
import com.lanvibex.baselibs.rx.BaseObserver;
import com.mivoto.doupinmanager.bean.respon.BnnkCarListResponseBean;

import java.util.List;

public class WithDrawlAddBankCarPresenter extends BasePresenter<WithDrawlAddBankCarContract.Model,WithDrawlAddBankCarContract.View>
        implements WithDrawlAddBankCarContract.Presenter{
    @Override
    protected WithDrawlAddBankCarContract.Model createModel() {
        return new WithDrawlAddBankCarModel();
    }

    @Override
    public void bindCard(String member_id, String bankId, String cardNum, String cardPerson, String bankName, String phone, int isDefault, String token) {
        // The extra true argument is passed to BaseObserver only for the bind request; the
        // bank-list observer uses the one-argument form.
        BaseObserver<BaseBean> observer = new BaseObserver<BaseBean>(getView(),true) {
            @Override
            protected void onSuccess(BaseBean responseBean) {
                // A response with null return data is not treated as success, so the screen stays
                // open without a success message.
                if (responseBean != null && responseBean.getReturn_data() != null){
                    WithDrawlAddBankCarPresenter.this.getView().bindCardSuccess();
                }
            }

            // The override only calls the base handler, so error handling is whatever BaseObserver
            // does.
            @Override
            protected void onError() {
                super.onError();
            }
        };
        // bindToLife ties the request to the view's lifecycle. It is not retried: a resubscription
        // would send the bind request again, although the server may already have taken it.
        addDisposable(getModel().bindCard(member_id, bankId,cardNum, cardPerson, bankName, phone, isDefault, token)
                .compose(getView().bindToLife()),observer);
    }

    @Override
    public void bankList(String token) {
        BaseObserver<BaseBean<List<BnnkCarListResponseBean>>> observer = new BaseObserver<BaseBean<List<BnnkCarListResponseBean>>>(getView()) {
            @Override
            protected void onSuccess(BaseBean<List<BnnkCarListResponseBean>> responseBean) {
                // An empty but non-null list still reaches the view and replaces the popup's
                // entries.
                if (responseBean != null && responseBean.getReturn_data() != null){
                    WithDrawlAddBankCarPresenter.this.getView().bankList(responseBean.getReturn_data());
                }
            }

            @Override
            protected void onError() {
                super.onError();
            }
        };
        // Unlike bindCard, this fetch is retried. retryWhen sits after bindToLife, so each retry
        // resubscribes the whole lifecycle-bound chain.
        addDisposable(getModel().bankList(token)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay()),observer);
    }
}
