/*
 * Splits the apply-withdraw screen into three layers: the fragment implements View, the presenter
 * implements Presenter and the model implements Model. The balance lookup, the card-binding check
 * and the amount-option lookup each appear once per layer under the same name. The presenter takes
 * plain parameters, the model returns an Observable of a BaseBean wrapper, and the view receives
 * the unwrapped payload.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.withdraw_fragment.apply_withdraw;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;
import com.mivoto.doupinmanager.bean.respon.MyEarningsAmountResponBean;
import com.mivoto.doupinmanager.bean.respon.WithdrawalConfigurationAmountResponseBean;

import io.reactivex.Observable;

public interface ApplyWithdrawFragmentContract  {

    interface Presenter extends IPresenter<View> {
        void findAmount(String memberId, String token);

        void checkCard(String memberId, String token);

        void constantData(String constantsCode);
    }
    interface View extends IView {

        void findAmount(MyEarningsAmountResponBean myEarningsAmountResponBean);

        void checkCard(boolean isBindCar);

        void constantData(WithdrawalConfigurationAmountResponseBean responBean);
    }
    interface Model extends IModel {

        Observable<BaseBean<MyEarningsAmountResponBean>>  findAmount(String memberId, String token);

        /**
         * The Boolean payload becomes the isBindCar argument of View.checkCard.
         */
        Observable<BaseBean<Boolean>> checkCard(String memberId, String token);

        Observable<BaseBean<WithdrawalConfigurationAmountResponseBean>> constantData(String constantsCode);
    }
}
