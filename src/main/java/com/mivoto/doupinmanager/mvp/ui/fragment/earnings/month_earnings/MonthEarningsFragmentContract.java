/*
 * Declares the three roles behind the monthly earnings list: the model builds the request stream,
 * the presenter subscribes to it, and the view is told either the resulting list or that the
 * request failed.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.earnings.month_earnings;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;
import com.mivoto.doupinmanager.bean.respon.EarningsListResponseBean;

import io.reactivex.Observable;

import java.util.List;

public interface MonthEarningsFragmentContract {

    //Model 层的接口 需要继承IModel
    interface Model extends IModel {
        Observable<BaseBean<List<EarningsListResponseBean>>> getEarningsList(int current, int pageSize, String timeType, String memberId, String type, String fundStatus, String token);
    }

    //View 的接口 需要继承IView
    interface View extends IView {

        /**
         * The fragment uses its own page counter to decide whether this list replaces the shown
         * rows or is appended.
         */
        void earningsList(List<EarningsListResponseBean> data);

        /**
         * Carries no cause, so the view can only roll back its page or show its error state.
         */
        void earningsListFail();
    }


    //Presenter 的接口 需要继承 IPresenter
    interface Presenter extends IPresenter<View> {
        void getEarningsList(int current, int pageSize, String timeType, String memberId, String type, String fundStatus, String token);

    }


}
