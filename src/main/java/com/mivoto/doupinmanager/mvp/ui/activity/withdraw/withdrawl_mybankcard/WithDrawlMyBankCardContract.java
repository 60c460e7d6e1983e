/*
 * Sets the roles for the bank card screen: the Model builds the network requests, the Presenter
 * starts them and the View shows the results. Listing flows as an Observable that the presenter
 * subscribes to. Deletion is returned as a Retrofit Call, and the caller passes in its own
 * Callback, so the reply is handled outside the presenter.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.withdraw.withdrawl_mybankcard;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;
import com.mivoto.doupinmanager.bean.respon.WithdrawalBindCardListResponseBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public interface WithDrawlMyBankCardContract {
    public interface Model extends IModel {
        /**
         * Takes a page number, a page size, the member id and the raw access token. The reply
         * wraps the card list in a BaseBean.
         */
        Observable<BaseBean<List<WithdrawalBindCardListResponseBean>>> bindCardList(int current, int pageSize, String member_id, String token);

        /**
         * 删除银行卡
         *
         * @param id
         * @param token
         * @return
         */
        Call<BaseBean> deleteBankcar(String id, String token);
    }

    public interface View extends IView {
        /**
         * Receives only non-null lists. The presenter filters out empty replies before calling
         * this method.
         */
        void bindCardList(List<WithdrawalBindCardListResponseBean> withdrawalBindCardListResponseBeans);


        void deleteBankcar();
    }
    /**
     * Extends IPresenter typed to this contract's View, so implementations reach the screen
     * through that interface.
     */
    public interface Presenter extends IPresenter<View> {
        void bindCardList(int current, int pageSize, String member_id, String token);
        /**
         * 删除银行卡
         *
         * @param id
         * @param token
         * @param callback
         */
        void deleteBankcar(String id, String token, Callback callback);
    }
}
