package com.mivoto.doupinmanager.mvp.ui.fragment.out_storage_list.out_storage_list_day;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;
import com.mivoto.doupinmanager.bean.respon.OutStocksStatisticsNodeResponBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * MVP contract for the day view of outbound statistics; the fragment passes the product id,
 * and startDate and endDate bound the range.
 */
public interface OutStorageListDayFragmentContract {
    interface Presenter extends IPresenter<View> {
        void getOutStocksStatisticsNode(String member_id, String productId, String startDate, String endDate, String searchType, String token);
    }

    interface Model extends IModel {
        Observable<BaseBean<List<OutStocksStatisticsNodeResponBean>>> getOutStocksStatisticsNode(String member_id, String productId, String startDate, String endDate, String searchType, String token);
    }

    interface View extends IView {
        /**
         * Receives the node list for the requested range, delivered on the main thread.
         */
        void outStocksStatisticsNode(List<OutStocksStatisticsNodeResponBean> return_data);
    }
}
