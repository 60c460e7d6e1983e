/*
 * Defines the three roles behind the store-selection list: the model returns one page of products
 * as an Observable, the presenter requests a page from it, and the view gets either the list or a
 * failure signal with no details.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.my_store.store_selection;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;
import com.mivoto.doupinmanager.bean.respon.MyStoreAllShopResponBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 选品
 */

public interface StoreSelectionFragmentContract {
    interface Model extends IModel {
        /**
         * One call covers one page, identified by a 1-based page number and a page size, for the
         * given member; the token authorizes the request.
         */
        Observable<BaseBean<List<MyStoreAllShopResponBean>>> getMyStoreAllShop(String memberId, int currentPage, int pageSize, String token);
    }

    /**
     * Results reach the view only through these two callbacks: a list of products on success, or a
     * failure call carrying no error details.
     */
    interface View extends IView {
        //店铺商品数据
        void myStoreAllShop(List<MyStoreAllShopResponBean> myStoreAllShopResponBean);
        //店铺商品数据失败
        void myStoreAllShopFail();
    }

    interface Presenter extends IPresenter<View> {
        /**
         * Returns nothing; the outcome arrives later through the View callbacks.
         */
        void getMyStoreAllShop(String memberId, int currentPage, int pageSize, String token);
    }

}
