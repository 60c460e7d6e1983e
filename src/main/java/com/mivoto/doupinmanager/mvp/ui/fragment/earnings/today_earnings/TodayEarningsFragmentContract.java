/*
 * Defines the three roles of the earnings-list screen. The View receives either a list or a
 * failure, the Presenter takes one request, and the Model returns that request's result as an
 * Observable. The same seven arguments pass unchanged from the view through the presenter to the
 * model.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.earnings.today_earnings;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;
import com.mivoto.doupinmanager.bean.respon.EarningsListResponseBean;

import io.reactivex.Observable;

import java.util.List;

public interface TodayEarningsFragmentContract{

    interface View extends IView{

        /**
         * Called with a non-null list, which may be empty, when a page loads.
         */
        void earningsList(List<EarningsListResponseBean> earningsListResponseBeans);

        /**
         * Called when the request errors, or when the response or its list is null.
         */
        void earningsListFail();

    }

    interface Presenter extends IPresenter<TodayEarningsFragmentContract.View> {

        void getEarningsList(int current,int pageSize,String time_type,String memberId,String type,String fundStatus,String token);
    }

    interface Model extends IModel {

        /**
         * 收益记录
         * @param current
         * @param pageSize
         * @param time_type
         * @param memberId
         * @param type
         * @param fundStatus
         * @param token
         * @return
         */
        Observable<BaseBean<List<EarningsListResponseBean>>> getEarningsList(int current, int pageSize, String time_type, String memberId, String type, String fundStatus,String token);

    }
}
