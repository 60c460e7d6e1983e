package com.mivoto.doupinmanager.mvp.ui.fragment.earnings.member_earnings;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;
import com.mivoto.doupinmanager.bean.respon.EarningsListResponseBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Contract for the member earnings screen. A list request carries the page number, page size, the
 * timeType filter, the member id, a type, a fundStatus and the access token.
 */
public interface MemberEarningsFragmentContract {
    interface Model extends IModel {
        Observable<BaseBean<List<EarningsListResponseBean>>> getEarningsList(int current, int pageSize, String timeType, String memberId, String type, String fundStatus, String token);
    }

    interface View extends IView {
        /**
         * On success the presenter passes only non-null lists here. A null payload or an error
         * arrives as earningsListFail.
         */
        void earningsList(List<EarningsListResponseBean> list);

        void earningsListFail();
    }

    interface Presenter extends IPresenter<View> {
        void getEarningsList(int current, int pageSize, String timeType, String memberId, String type, String fundStatus, String token);

    }

}
