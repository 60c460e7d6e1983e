/*
 * Defines three roles for the inventory screen: the View receives the asset totals and the product
 * list, the Presenter starts the two fetches, and the Model returns them as Observables wrapped in
 * BaseBean. Each presenter method mirrors a model method with the same parameters.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.inventory_assets;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;
import com.mivoto.doupinmanager.bean.respon.MyInventoryAssetsResponBean;
import com.mivoto.doupinmanager.bean.respon.MyInventoryProductResponBean;

import io.reactivex.Observable;

import java.util.List;

public interface InventoryAssetsContract {
    interface View extends IView {
        /**
         * 我的库存
         *
         * @param return_data
         */
        void myInventoryAssets(MyInventoryAssetsResponBean return_data);

        /**
         * 库存商品列表
         *
         * @param myInventoryProductResponBean
         */
        void myInventoryProductList(List<MyInventoryProductResponBean> myInventoryProductResponBean);

    }

    interface Presenter extends IPresenter<View> {

        void getMyInventoryAssets(String memberId, String token);//我的库存

        /**
         * current is the page number and pageSize the count per page; the activity sends its
         * currentPage and 3.
         */
        void getMyInventoryProduct(String memberId, String productName, int orderBy, String orderType, int current, int pageSize, String token);//库存商品列表

    }

    interface Model extends IModel {
        Observable<BaseBean<MyInventoryAssetsResponBean>> getMyInventoryAssets(String memberId, String token);

        Observable<BaseBean<List<MyInventoryProductResponBean>>> getMyInventoryProduct(String memberId, String productName, int orderBy, String orderType, int current, int pageSize, String token);

    }
}
