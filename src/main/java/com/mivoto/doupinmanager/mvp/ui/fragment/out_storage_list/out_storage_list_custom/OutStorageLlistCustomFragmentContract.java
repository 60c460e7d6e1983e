/*
 * Fixes the calls for loading outbound statistic nodes. The model returns an Observable of a
 * wrapped node list for a member, product, start and end date, type and token. The presenter takes
 * the same six strings, and the view receives the unwrapped list.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.out_storage_list.out_storage_list_custom;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;
import com.mivoto.doupinmanager.bean.respon.OutStocksStatisticsNodeResponBean;

import io.reactivex.Observable;

import java.util.List;

public interface OutStorageLlistCustomFragmentContract {
    interface Model extends IModel {
        /**
         * The token is passed bare; the implementation adds the authorization prefix.
         */
        Observable<BaseBean<List<OutStocksStatisticsNodeResponBean>>> getOutStocksStatisticsNode(String member_id, String product_id, String start_time, String end_time, String time_type, String token);
    }

    interface View extends IView {
        /**
         * Called with a non-null list by the presenter.
         */
        void outStocksStatisticsNode(List<OutStocksStatisticsNodeResponBean> return_data);
    }

    interface Presenter extends IPresenter<View> {
        void getOutStocksStatisticsNode(String member_id, String product_id, String start_time, String end_time, String time_type, String token);

    }
}
