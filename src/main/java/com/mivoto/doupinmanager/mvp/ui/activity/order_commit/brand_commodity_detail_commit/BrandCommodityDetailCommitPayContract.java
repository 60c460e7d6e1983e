/*
 * Declares the three roles for committing and paying an order. The Model returns RxJava
 * Observables that wrap each server reply in BaseBean, the Presenter takes the same arguments and
 * subscribes, and the View receives the unwrapped payload. Each request pairs with one callback:
 * commitOrder with commitOrderSuccess, payOrder with getPayDataSuccess and aliPayOrder with
 * aliPayDataSuccess.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.order_commit.brand_commodity_detail_commit;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;
import com.mivoto.doupinmanager.bean.request.CommitOrderRequestBean;
import com.mivoto.doupinmanager.bean.respon.AliPayResponseBean;
import com.mivoto.doupinmanager.bean.respon.CommitOrderResponseBean;
import com.mivoto.doupinmanager.bean.respon.PayOrderResponseBean;

import io.reactivex.Observable;

public interface BrandCommodityDetailCommitPayContract {

    interface Model extends IModel {

        /**
         * The token is passed bare; the model adds the authorization prefix.
         */
        Observable<BaseBean<CommitOrderResponseBean>> commitOrder(CommitOrderRequestBean commitOrderRequestBean, String token);

        Observable<BaseBean<PayOrderResponseBean>> payOrder(String payNo, String token);

        Observable<BaseBean<AliPayResponseBean>> aliPayOrder(String body, String subject, String payNo, String virtualOrder, String token);


    }

    /**
     * Inside this interface the name View means this contract type, not the Android view class.
     */
    interface View extends IView{

        void commitOrderSuccess(CommitOrderResponseBean returnDataBean);

        void getPayDataSuccess(PayOrderResponseBean returnDataBean);

        void aliPayDataSuccess(AliPayResponseBean returnDataBean);

    }

    interface Presenter extends IPresenter<View>{

        void commitOrder(CommitOrderRequestBean commitOrderRequestBean, String token);

        void payOrder(String payNo, String token);

        void aliPayOrder(String body, String subject, String payNo, String virtualOrder, String token);
    }

}
