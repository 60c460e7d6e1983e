/*
 * Declares the three MVP roles of the withdrawal screen. The Model returns RxJava Observables of
 * BaseBean-wrapped server answers, and the Presenter takes plain arguments and hands unwrapped
 * results to the View callbacks of the same names. deleteBankcar is the only Presenter method that
 * takes the caller's observer and has no View callback, so the caller handles its outcome.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.withdraw_new.withdraw_commit;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;
import com.lanvibex.baselibs.rx.BaseObserver;
import com.mivoto.doupinmanager.bean.respon.MyEarningsAmountResponBean;
import com.mivoto.doupinmanager.bean.respon.WithdrawalBindCardListResponseBean;
import com.mivoto.doupinmanager.bean.respon.WithdrawalResponseBean;

import io.reactivex.Observable;

import java.util.List;

public interface WithDrawlCommitApplyContract {
    interface Model extends IModel {

        Observable<BaseBean<MyEarningsAmountResponBean>> findAmount(String memberId, String token);
        Observable<BaseBean<Boolean>> checkCard(String memberId, String token);

        /**
         * current is the page number and size the page length; the screen passes page 1 and 10.
         */
        Observable<BaseBean<List<WithdrawalBindCardListResponseBean>>> bindCardList(int current,int size,String memberId, String token);

        Observable<BaseBean> deleteBankcar(String id, String token);
        /**
         * amount is a double here, although the screen only sends whole numbers.
         */
        Observable<BaseBean<WithdrawalResponseBean>> withdrawal(String memberId, double amount, String memberBankId, String withdrawalType, String token);

    }

    interface View extends IView {
        void findAmount(MyEarningsAmountResponBean myEarningsAmountResponBean);
        void checkCard(boolean isBindCar);
        void bindCardList(List<WithdrawalBindCardListResponseBean> withdrawalBindCardListResponseBeans);
        void bindCardListFailed();
        void withdrawal(WithdrawalResponseBean responseBean);

    }

    interface Presenter extends IPresenter<WithDrawlCommitApplyContract.View> {
        void findAmount(String memberId, String token);
        void checkCard(String memberId, String token);

        void bindCardList(int current,int size,String memberId, String token);

        void deleteBankcar(String id, String token, BaseObserver<BaseBean> baseBaseObserver);

        void withdrawal(String memberId, double amount, String memberBankId, String withdrawalType, String token);

    }
}
