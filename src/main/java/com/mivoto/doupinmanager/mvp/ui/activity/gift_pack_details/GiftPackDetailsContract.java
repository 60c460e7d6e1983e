/*
 * Defines the model, view and presenter roles for the gift pack details screen. The presenter
 * takes the token, and for an order also a quantity string, and calls the model. The model returns
 * BaseBean-wrapped Observables. The presenter hands unwrapped results to the view callbacks or
 * reports a failed order.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.gift_pack_details;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;
import com.mivoto.doupinmanager.bean.respon.GiftPackConfirmOrderResponBean;
import com.mivoto.doupinmanager.bean.respon.GiftPackDetailsResponBean;

import io.reactivex.Observable;

public interface GiftPackDetailsContract {

    interface Model extends IModel {
        Observable<BaseBean<GiftPackDetailsResponBean>> searchGiftPackDetails(String token);
        /**
         * productCount is the quantity field's raw text, passed along as a string without parsing.
         */
        Observable<BaseBean<GiftPackConfirmOrderResponBean>> giftPackConfirmOrder(String productCount, String token);
    }

    interface View extends IView {
        //礼包详情返回
        void searchGiftPackDetails(GiftPackDetailsResponBean giftPackDetailsResponBean);
        //发送确认订单返回
        void giftPackConfirmOrder(GiftPackConfirmOrderResponBean giftPackConfirmOrderResponBean);
        //发送确认订单失败
        void giftPackConfirmOrderFail();
    }

    interface Presenter extends IPresenter<View> {
        void searchGiftPackDetails(String token);
        void giftPackConfirmOrder(String productCount, String token);
    }
}
