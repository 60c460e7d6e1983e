/*
 * Defines the three roles of the withdrawal-record screen. The Model fetches one page of records
 * for a member as an Observable of a wrapped list. The Presenter takes the same member id, page,
 * page size and token. The View receives either the list or a failure signal.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.withdraw_fragment.withdrawal_record;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;
import com.mivoto.doupinmanager.bean.respon.WithdrawalRecordResponseBean;

import io.reactivex.Observable;

import java.util.List;

public interface WithdrawalRecordFragmentContract {

    interface Model extends IModel {

        Observable<BaseBean<List<WithdrawalRecordResponseBean>>> withdrawalRecord(String memberId, int current, int pageSize, String token);
    }

    interface View extends IView {
        void withdrawalRecord(List<WithdrawalRecordResponseBean> data);

        void withdrawalRecordFail();

    }

    interface Presenter extends IPresenter<View> {
        void withdrawalRecord(String memberId, int current, int pageSize, String token);
    }
}
