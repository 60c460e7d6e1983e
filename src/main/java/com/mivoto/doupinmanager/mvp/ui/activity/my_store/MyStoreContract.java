/*
 * Declares the store screen's MVP roles around one call. The presenter takes owner id, share
 * status, page number, page size and token. The model turns these into an Observable of a BaseBean
 * wrapping a list of pending entries, and the view receives that list through myStoreWaitAudit.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.my_store;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;
import com.mivoto.doupinmanager.bean.respon.MyStoreWaitAuditResponBean;

import io.reactivex.Observable;

import java.util.List;

public interface MyStoreContract {

    interface Model extends IModel {
        Observable<BaseBean<List<MyStoreWaitAuditResponBean>>> getMyStoreWaitAudit(String shareMember, int shareStatus, int current, int pageSize, String token);
    }

    interface View extends IView {
        void myStoreWaitAudit(List<MyStoreWaitAuditResponBean> myStoreWaitAuditResponBeans);
    }

    interface Presenter extends IPresenter<View> {
        void getMyStoreWaitAudit(String shareMember, int shareStatus, int current, int pageSize, String token);
    }

}
