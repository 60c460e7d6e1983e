/*
 * Declares how MyEarningsActivity, its presenter and its model talk about balances, signing and
 * bank cards. The presenter methods take the same member id and token arguments as the model
 * methods of the same name. Each model method returns an RxJava Observable of a BaseBean wrapping
 * its response, and the View methods receive the results with matching payload types.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.earnings.my_earnings;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;
import com.mivoto.doupinmanager.bean.respon.AccountInformationResponBean;
import com.mivoto.doupinmanager.bean.respon.AuthenticationFailureResponBean;
import com.mivoto.doupinmanager.bean.respon.MyEarningsAmountResponBean;
import com.mivoto.doupinmanager.bean.respon.SignResponBean;
import com.mivoto.doupinmanager.bean.respon.WithdrawalConfigurationAmountResponseBean;

import io.reactivex.Observable;

public interface MyEarningsContract {

    interface View extends IView {

        void amountData(AccountInformationResponBean accountInformationResponBean);

        void findAmount(MyEarningsAmountResponBean myEarningsAmountResponBean);

        /**
         * Takes the whole BaseBean rather than its data, because the activity branches on the
         * return code and also reads the message and data.
         */
        void checkSignState(BaseBean<AuthenticationFailureResponBean> baseBean);

        void sign(String H5SignUrl);

        /**
         * Receives a plain boolean, where the model's checkCard wraps it as BaseBean<Boolean>.
         */
        void checkCard(boolean isBindCar);
    }

    interface Model extends IModel {
        /**
         * Its payload type is the one View.amountData receives.
         */
        Observable<BaseBean<AccountInformationResponBean>> getAmount(String memberId, String token);

        Observable<BaseBean<MyEarningsAmountResponBean>> findAmount(String memberId, String token);

        Observable<BaseBean<AuthenticationFailureResponBean>> checkSign(String memberId, String AccessToken);

        /**
         * The payload here is a SignResponBean, while View.sign receives only a String URL.
         */
        Observable<BaseBean<SignResponBean>> sign(String memberId, String accessToken);

        /**
         * 获取新宝签约回调地址
         *
         * @param code
         * @return
         */
        Observable<BaseBean<WithdrawalConfigurationAmountResponseBean>> getXinBaoSignRedirectUrl(String code);

        /**
         * 判断是否有绑卡
         * @param memberId
         * @param AccessToken
         * @return
         */
        Observable<BaseBean<Boolean>> checkCard(String memberId, String AccessToken);
    }

    interface Presenter extends IPresenter<MyEarningsContract.View> {
        /**
         * Each method returns nothing, so any result can reach the activity only through the View
         * callbacks above.
         */
        void getAmount(String MemberId, String token);

        void findAmount(String MemberId, String token);

        void checkSign(String MemberId, String AccessToken);

        void sign(String MemberId, String accessToken);

        void getXinBaoSignRedirectUrl(String code);//获取签约/绑卡的URL

        void checkCard(String MemberId, String AccessToken);//检查是否绑卡
    }

}
