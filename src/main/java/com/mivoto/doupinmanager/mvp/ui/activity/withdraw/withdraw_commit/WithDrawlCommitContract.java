/*
 * Declares the three roles of the withdrawal screen. The model returns observables for the
 * card-list and withdrawal calls, the presenter takes the same arguments and subscribes to them,
 * and the view receives either the card list or a bare signal that the withdrawal went through.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.withdraw.withdraw_commit;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;
import com.mivoto.doupinmanager.bean.respon.WithdrawalBindCardListResponseBean;
import com.mivoto.doupinmanager.bean.respon.WithdrawalResponseBean;

import io.reactivex.Observable;

import java.util.List;

public interface WithDrawlCommitContract {
    interface Model extends IModel {
        /**
         * 绑定银行卡列表
         */
        Observable<BaseBean<List<WithdrawalBindCardListResponseBean>>> bindCardList(int current, int pageSize, String memberId, String token);

        /**
         * 提现
         */
        Observable<BaseBean<WithdrawalResponseBean>> withdrawal(String memberId, double amount, String memberBankId, String type, String token);
    }

    /**
     * withdrawal() carries no data, so nothing in the withdrawal response reaches the view.
     */
    interface View extends IView {
        /**
         * bindCardList
         */
        void bindCardList(List<WithdrawalBindCardListResponseBean> withdrawalBindCardListResponseBeans);

        /**
         * withdrawal
         */
        void withdrawal();
    }

    /**
     * Methods take the same parameters as the model's, which the presenter passes along in order.
     */
    interface Presenter extends IPresenter<View> {
        /**
         * bindCardList
         */
        void bindCardList(int current, int pageSize, String memberId, String token);
        /**
         * withdrawal
         */
        void withdrawal(String memberId, double amount, String memberBankId, String type, String token);
    }
}
