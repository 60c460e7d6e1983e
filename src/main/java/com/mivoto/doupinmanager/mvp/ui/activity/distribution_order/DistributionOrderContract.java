/*
 * Ties together the distribution order screen, its presenter and its model. The model returns an
 * observable of one page of completed shop orders. The presenter requests a page by member, page
 * number, page size and token. The view receives either the list or a failure signal.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.distribution_order;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;
import com.mivoto.doupinmanager.bean.respon.ShopCompleteOrderListResponseBean;

import io.reactivex.Observable;

import java.util.List;

public interface DistributionOrderContract {
    interface View extends IView {
    void shopCompleteOrderList(List<ShopCompleteOrderListResponseBean> data);
    void  shopCompleteOrderListFail();
    }


    interface Presenter extends IPresenter<View> {
        void getShopCompleteOrderList(String memberId, int current, int pageSize, String token);
    }


    interface Model extends IModel {
        Observable<BaseBean<List<ShopCompleteOrderListResponseBean>>> getShopCompleteOrderList(String memberId, int current, int pageSize, String token);
   }
}
