/*
 * Connects the three layers of the withdrawal record screen. The model returns an Observable of a
 * wrapped record list for a member, page and size. The presenter takes the same arguments and
 * reports back through the view's success or failure callback.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.withdraw_new.withdrawal_record;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;
import com.mivoto.doupinmanager.bean.respon.WithdrawalRecordResponseBean;

import io.reactivex.Observable;

import java.util.List;

public interface WithdrawalRecordContract {

    interface Model extends IModel {
        Observable<BaseBean<List<WithdrawalRecordResponseBean>>> withdrawalRecord(String member_id, int currentPage, int pageSize, String token);
    }

    interface Presenter extends IPresenter<View> {
        void withdrawalRecord(String member_id, int currentPage, int pageSize, String token);
    }

    interface View extends IView {
        void  withdrawalRecord(List<WithdrawalRecordResponseBean> data);

        void  withdrawalRecordFail();

    }
}
