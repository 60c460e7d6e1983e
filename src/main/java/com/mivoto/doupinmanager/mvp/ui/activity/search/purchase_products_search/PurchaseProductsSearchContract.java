/*
 * Declares the three roles of the inventory product query. The model returns an Observable of the
 * wrapped product list, the presenter starts that query with the same seven arguments, and the
 * view gets either the list or a failure call.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.search.purchase_products_search;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;
import com.mivoto.doupinmanager.bean.respon.MyInventoryProductResponBean;

import io.reactivex.Observable;

import java.util.List;

public interface PurchaseProductsSearchContract {
    interface Model extends IModel {
        /**
         * Arguments in order: member id, name filter, sort field, sort direction, page number,
         * page size, access token.
         */
        Observable<BaseBean<List<MyInventoryProductResponBean>>> getMyInventoryProduct(String member_id, String product_name, int order_by, String order_type, int current, int page_size, String AuthString);
    }

    interface View extends IView {
        void myInventoryProductList(List<MyInventoryProductResponBean> myInventoryProductResponBeanList);

        void myInventoryProductListFail();
    }

    interface Presenter extends IPresenter<View> {
        void getMyInventoryProduct(String member_id, String product_name, int order_by, String order_type, int current, int page_size, String AuthString);
    }
}
