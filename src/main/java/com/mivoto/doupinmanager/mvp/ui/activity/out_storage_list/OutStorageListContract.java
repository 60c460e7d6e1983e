/*
 * Declares the three roles of the outbound-stock screen. The model returns Observables of
 * BaseBean-wrapped responses. The presenter methods take the same member id, product id and token
 * and return nothing, and the view receives the unwrapped results.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.out_storage_list;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;
import com.mivoto.doupinmanager.bean.respon.OutStocksDetailsResponBean;
import com.mivoto.doupinmanager.bean.respon.OutStocksSpecificationResponBean;

import io.reactivex.Observable;

import java.util.List;

public interface OutStorageListContract {
    interface View extends IView {
        /**
         * Receives the stock totals, and the activity ignores a null value.
         */
        void outStocksDetails(OutStocksDetailsResponBean return_data);

        void outStocksSpecification(List<OutStocksSpecificationResponBean> return_data);
    }

    interface Model extends IModel {
        /**
         * Both queries take the same three arguments and differ only in the response: a list of
         * rows versus one totals object.
         */
        Observable<BaseBean<List<OutStocksSpecificationResponBean>>> getOutStocksSpecification(String member_id, String productId, String token);
        Observable<BaseBean<OutStocksDetailsResponBean>> getOutStocksDetails(String member_id, String productId, String token);
    }

    interface Presenter extends IPresenter<View> {
        void getOutStocksSpecification(String member_id, String productId, String token);
        void getOutStocksDetails(String member_id, String productId, String token);

    }
}
