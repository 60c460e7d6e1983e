/*
 * Declares the three MVP roles for the gift pack order screen. The Model returns RxJava
 * Observables of BaseBean-wrapped responses for creating the order and for fetching WeChat and
 * Alipay payment data. The Presenter exposes the same three operations with plain parameters. The
 * View gets one callback for each successful result and one for a failed order creation.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.order_commit.member_gift_pack_commit;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;
import com.mivoto.doupinmanager.bean.request.GiftPackCreateOrderResponBean;
import com.mivoto.doupinmanager.bean.respon.AliPayResponseBean;
import com.mivoto.doupinmanager.bean.respon.PayOrderResponseBean;

import io.reactivex.Observable;

public interface MemberGiftPackCommitContract {
    interface View extends IView {
        void getPayDataSuccess(PayOrderResponseBean return_data);

        /*支付宝数据获取成功*/
        void aliPayDataSuccess(AliPayResponseBean aliPayResponseBean);

        /*下单信息*/
        void giftPackCreateOrder(GiftPackCreateOrderResponBean giftPackCreateOrderResponBean);

        /*下单失败*/
        void giftPackCreateOrderFail();
    }

    interface Presenter extends IPresenter<View> {
        /**
         * Each Presenter method matches the Model method with the same name and parameters; the
         * presenter subscribes to it and passes the result to the View.
         */
        void payOrder(String payNo, String token);

        /*调取支付宝支付方法*/
        void aliPayOrder(String body, String subject, String payNo, String virtualOrder, String token);

        void giftPackCreateOrder(String memberId, String productCount, String requestUuid, String token);
    }

    interface Model extends IModel {
        Observable<BaseBean<PayOrderResponseBean>> payOrder(String payNo, String token);

        /*支付宝数据获取*/
        Observable<BaseBean<AliPayResponseBean>> aliPayOrder(String body, String subject, String payNo, String virtualOrder, String token);

        Observable<BaseBean<GiftPackCreateOrderResponBean>> giftPackCreateOrder(String memberId, String productCount, String requestUuid, String token);
    }
}
