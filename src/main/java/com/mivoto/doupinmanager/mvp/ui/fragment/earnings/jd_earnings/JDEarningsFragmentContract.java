/*
 * Declares the model, view and presenter roles for the JD earnings list; the presenter asks the
 * model for a page and reports each outcome through one of the view's two callbacks.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.earnings.jd_earnings;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;
import com.mivoto.doupinmanager.bean.respon.EarningsListResponseBean;

import io.reactivex.Observable;

import java.util.List;

public interface JDEarningsFragmentContract {
    interface Model extends IModel {
        /**
         * The fragment passes its timeType as yearMonth and "0" as type.
         */
        Observable<BaseBean<List<EarningsListResponseBean>>> getJDEarningsList(int current, int pageSize, String yearMonth, String memberId, String type, String token);
    }

    interface View extends IView {
        void jd_earningsList(List<EarningsListResponseBean> list);

        void jd_earningsListFail();
    }

    interface Presenter extends IPresenter<JDEarningsFragmentContract.View> {
        void getJDEarningsList(int current, int pageSize, String yearMonth, String memberId, String type, String token);

    }

}
