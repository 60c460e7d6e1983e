/*
 * Declares the three-part MVP contract for placing a cart order and fetching payment data. The
 * Model returns Observables of BaseBean-wrapped responses, the Presenter exposes the same three
 * calls without return values, and the View receives one success callback for each. commitOrder
 * comes first, because its response supplies the payNo that payOrder or aliPayOrder needs.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.order_commit.shop_car_commit_order;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;
import com.mivoto.doupinmanager.bean.request.CommitOrderRequestBean;
import com.mivoto.doupinmanager.bean.respon.AliPayResponseBean;
import com.mivoto.doupinmanager.bean.respon.CommitOrderResponseBean;
import com.mivoto.doupinmanager.bean.respon.PayOrderResponseBean;

import io.reactivex.Observable;

public interface ShopCarCommitOrderContract {

    /**
     * Each Observable emits a response wrapped in BaseBean, and every call takes the access token
     * as its last argument.
     */
    interface Model extends IModel {

        /**
         * 下单
         */
        Observable<BaseBean<CommitOrderResponseBean>> commitOrder(CommitOrderRequestBean commitOrderRequestBean, String token);

        /**
         * 获取微信支付清单接口
         */
        Observable<BaseBean<PayOrderResponseBean>> payOrder(String payNo, String token);

        /**
         * 获取支付宝支付所需要的info清单数据
         */
        Observable<BaseBean<AliPayResponseBean>> aliPayOrder(String body, String subject, String payNo, String virtualOrder, String token);
    }

    /**
     * Each method is called with the payload of its matching Presenter request. The shown screen
     * passes the WeChat and Alipay data straight to the payment SDKs.
     */
    interface View extends IView {
        void commitOrderSuccess(CommitOrderResponseBean commitOrderResponseBean);

        void getPayDataSuccess(PayOrderResponseBean payOrderResponseBean);

        void aliPayDataSuccess(AliPayResponseBean aliPayResponseBean);
    }

    /**
     * The methods return nothing; results reach the attached View through its success callbacks.
     */
    interface Presenter extends IPresenter<View> {

        /**
         * 下单
         */
        void commitOrder(CommitOrderRequestBean commitOrderRequestBean,String token);

        /**
         * 获取微信支付
         */
        void payOrder(String payNo,String token);

        /**
         * 获取支付宝支付所需要的info清单数据
         */
        void aliPayOrder(String body, String subject, String payNo, String virtualOrder,String token);

    }
}
