/*
 * Defines the model, view and presenter roles for the earnings list that takes a time type. The
 * presenter drives the model's stream and reports the outcome to the view through one of two
 * callbacks.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.earnings.pdd_earnings;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;
import com.mivoto.doupinmanager.bean.respon.EarningsListResponseBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 拼多多收益的接口
 */
public interface PDDEarningsFragmentContract {

    //Model 层的接口 需要继承IModel
    interface Model extends IModel {
        /**
         * Unlike the monthly contract, there is no earnings type parameter, and the time type is
         * supplied by the caller.
         */
        Observable<BaseBean<List<EarningsListResponseBean>>> getPDDEarningsList(int current, int pageSize,String timeType, String memberId, String fundStatus, String token);
    }

    //View 的接口 需要继承IView
    interface View extends IView {

        /**
         * Gets the rows of the page just requested; the fragment decides whether they replace or
         * extend the list.
         */
        void pdd_earningsList(List<EarningsListResponseBean> data);

        /**
         * Signals failure without a cause; the view reacts through its own page counter.
         */
        void pdd_earningsListFail();
    }


    //Presenter 的接口 需要继承 IPresenter
    interface Presenter extends IPresenter<View> {
        void getPDDEarningsList(int current, int pageSize,String timeType, String memberId, String fundStatus, String token);

    }


}
