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
     * The code parameter carries the token passed in by the presenter.
     */
    interface Model extends IModel {

        /**
         * 下单
         */
        Observable<BaseBean<CommitOrderResponseBean>> commitOrder(CommitOrderRequestBean params, String code);

        /**
         * 获取微信支付清单接口
         */
        Observable<BaseBean<PayOrderResponseBean>> payOrder(String params, String code);

        /**
         * 获取支付宝支付所需要的info清单数据
         */
        Observable<BaseBean<AliPayResponseBean>> aliPayOrder(String goodsDetail, String noncestr, String subject, String tradeType, String code);
    }

    /**
     * Each callback covers only the success path of one request.
     */
    interface View extends IView {
        void commitOrderSuccess(CommitOrderResponseBean commitOrderResponseBean);

        void getPayDataSuccess(PayOrderResponseBean payOrderResponseBean);

        void aliPayDataSuccess(AliPayResponseBean aliPayResponseBean);
    }

    /**
     * Calls are chained: commitOrder first, then the payment request that matches the chosen pay
     * type.
     */
    interface Presenter extends IPresenter<View> {

        /**
         * 下单
         */
        void commitOrder(CommitOrderRequestBean commitOrderRequestBean,String token);

        /**
         * 获取微信支付
         */
        void payOrder(String noncestr,String token);

        /**
         * 获取支付宝支付所需要的info清单数据
         */
        void aliPayOrder(String memberId, String payNo, String title, String type,String token);

    }
}
