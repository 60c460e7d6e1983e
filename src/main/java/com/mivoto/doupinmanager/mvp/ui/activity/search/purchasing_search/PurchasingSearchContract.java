/*
 * Declares the three roles of the search screen's paging request. The Model returns the server
 * response as an Observable, and the Presenter takes page, size, brand id, product name and token.
 * The View receives either a result list or a failure signal.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.search.purchasing_search;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;
import com.mivoto.doupinmanager.bean.respon.PurchasingBrandCommodityResponBean;

import io.reactivex.Observable;

import java.util.List;

public interface PurchasingSearchContract {
    interface Model extends IModel {
        Observable<BaseBean<List<PurchasingBrandCommodityResponBean>>> getPurchasingBrandList(int current, int pageSize, String brandId, String productName, String token);

    }

    interface View extends IView {
        void purchasingBrandList(List<PurchasingBrandCommodityResponBean> list);

        void purchasingBrandListFail();
    }

    interface Presenter extends IPresenter<View> {
        void getPurchasingBrandList(int current, int pageSize, String brandId, String productName, String token);
    }
}
