/*
 * Defines how the month fragment, its presenter and model split the fetch of out-stock statistics
 * nodes. The Presenter takes six request parameters and passes them unchanged to the Model. The
 * Model returns an Observable of a BaseBean wrapping the list, and the View receives only the
 * unwrapped list.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.out_storage_list.out_storage_list_month;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;
import com.mivoto.doupinmanager.bean.respon.OutStocksStatisticsNodeResponBean;

import io.reactivex.Observable;

import java.util.List;

public interface OutStorageListMonthFragmentContract {

    interface View extends IView {

        void outStocksStatisticsNode(List<OutStocksStatisticsNodeResponBean> return_data);
    }

    interface Model extends IModel {


        Observable<BaseBean<List<OutStocksStatisticsNodeResponBean>>> getOutStocksStatisticsNode(String memberId, String productId, String startDate, String endDate, String searchType, String token);
    }

    interface Presenter extends IPresenter<OutStorageListMonthFragmentContract.View> {

        void getOutStocksStatisticsNode(String memberId, String productId, String startDate, String endDate, String searchType,  String token);
    }

}
