/*
 * Requests one page of wait-audit store records from the model and passes the response's
 * return_data list to the view, with the request bound to the view's lifecycle and resubscribed on
 * error according to RetryWithDelay.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.my_store;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.http.function.RetryWithDelay;
import com.lanvibex.baselibs.mvp.BasePresenter;
import com.lanvibex.baselibs.rx.BaseObserver;
import com.mivoto.doupinmanager.bean.respon.MyStoreWaitAuditResponBean;

import java.util.List;

public class MyStorePresenter extends BasePresenter<MyStoreContract.Model, MyStoreContract.View> implements MyStoreContract.Presenter {
    @Override
    protected MyStoreContract.Model createModel() {
        return new MyStoreModel();
    }

    @Override
    public void getMyStoreWaitAudit(String shareMember, int shareStatus, int current, int pageSize, String token) {
        getModel().getMyStoreWaitAudit(shareMember,shareStatus,current,pageSize,token)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay())
                .subscribe(new BaseObserver<BaseBean<List<MyStoreWaitAuditResponBean>>>(getView()) {
                    @Override
                    protected void onSuccess(BaseBean<List<MyStoreWaitAuditResponBean>> baseBean) {
                        // A null envelope is ignored without notifying the view, so the view only
                        // hears about responses that were actually parsed.
                        if (baseBean != null) {
                            getView().myStoreWaitAudit(baseBean.getReturn_data());
                        }
                    }
                });
    }
}
