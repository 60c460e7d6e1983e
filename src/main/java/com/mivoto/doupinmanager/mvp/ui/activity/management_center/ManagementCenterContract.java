package com.mivoto.doupinmanager.mvp.ui.activity.management_center;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;
import com.mivoto.doupinmanager.bean.respon.AccountInformationResponBean;
import com.mivoto.doupinmanager.bean.respon.UserInfoResponseBean;
import com.mivoto.doupinmanager.bean.respon.WithdrawalConfigurationAmountResponseBean;

import io.reactivex.Observable;

/**
 * Groups the view, model and presenter roles for the management center screen.
 */
public interface ManagementCenterContract {

    /**
     * Callbacks the presenter uses to deliver request results. In ManagementCenterPresenter,
     * userInfoFail covers both a failed request and a response with no data.
     */
    interface View extends IView {

        /**
         * 用户信息
         *
         * @param userInfoResponseBean 用户信息bean
         */
        void userInfo(UserInfoResponseBean userInfoResponseBean);

        /**
         * 用户信息失败
         */
        void userInfoFail();

        /**
         * 金额
         *
         * @param accountInformationResponBean 账户信息 金额 bean
         */
        void amountData(AccountInformationResponBean accountInformationResponBean);
    }

    /**
     * Each request comes back as an Observable for the presenter to subscribe to. The five methods
     * that take a code all read one server constant, chosen by that code, and share
     * WithdrawalConfigurationAmountResponseBean as their result.
     */
    interface Model extends IModel {

        /**
         * 账户信息请求
         *
         * @param memberId 用户id
         * @param token    token
         * @return 请求回调
         */
        Observable<BaseBean<AccountInformationResponBean>> getAmount(String memberId, String token);

        /**
         * 个人信息
         *
         * @param memberId 用户id
         * @param token    token
         * @return 请求回调
         */
        Observable<BaseBean<UserInfoResponseBean>> getUserInfo(String memberId, String token);

        /**
         * 默认银行卡
         *
         * @param code 常量编码
         * @return 请求回调
         */
        Observable<BaseBean<WithdrawalConfigurationAmountResponseBean>> getDefaultBankCardNum(String code);

        /**
         * 达人提现描述
         *
         * @param code 常量编码
         * @return 请求回调
         */
        Observable<BaseBean<WithdrawalConfigurationAmountResponseBean>> getRetailerWithdrawDesc(String code);

        /**
         * 输入提现描述
         *
         * @param code 常量编码
         * @return 请求回调
         */
        Observable<BaseBean<WithdrawalConfigurationAmountResponseBean>> getWithdrawInputDesc(String code);

        /**
         * 提现申请成功描述
         *
         * @param code 常量编码
         * @return 请求回调
         */
        Observable<BaseBean<WithdrawalConfigurationAmountResponseBean>> getWithdrawApplySuccessDesc(String code);

        /**
         * 新宝签约重定向地址
         *
         * @param code 常量编码
         * @return 请求回调
         */
        Observable<BaseBean<WithdrawalConfigurationAmountResponseBean>> getXinBaoSignRedirectUrl(String code);
    }

    /**
     * In ManagementCenterPresenter the code-keyed requests never call back into View. Their values
     * are only stored through DouPinUserUtil.
     */
    interface Presenter extends IPresenter<View> {

        /**
         * 账户信息请求
         *
         * @param memberId 用户id
         * @param token    token
         */
        void getAmount(String memberId, String token);

        /**
         * 个人信息
         *
         * @param memberId 用户id
         * @param token    token
         */
        void getUserInfo(String memberId, String token);

        /**
         * 默认银行卡
         *
         * @param code 常量编码
         */
        void getDefaultBankCardNum(String code);

        /**
         * 达人提现描述
         *
         * @param code 常量编码
         */
        void getRetailerWithdrawDesc(String code);

        /**
         * 输入提现描述
         *
         * @param code 常量编码
         */
        void getWithdrawInputDesc(String code);

        /**
         * 提现申请成功描述
         *
         * @param code 常量编码
         */
        void getWithdrawApplySuccessDesc(String code);

        /**
         * 新宝签约重定向地址
         *
         * @param code 常量编码
         */
        void getXinBaoSignRedirectUrl(String code);
    }
}
