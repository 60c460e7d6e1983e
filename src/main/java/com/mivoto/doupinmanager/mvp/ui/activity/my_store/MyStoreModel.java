/*
 * Fetches the store screen's pending-review entries through the Retrofit service.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.my_store;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.BaseModel;
import com.mivoto.doupinmanager.bean.request.MyStoreWaitAuditRequestBean;
import com.mivoto.doupinmanager.bean.respon.MyStoreWaitAuditResponBean;
import com.mivoto.doupinmanager.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyStoreModel extends BaseModel implements MyStoreContract.Model {
    @Override
    public Observable<BaseBean<List<MyStoreWaitAuditResponBean>>> getMyStoreWaitAudit(String shareMember, int shareStatus, int current, int pageSize, String token) {
        // Only the first four arguments go into the request bean; the token is passed separately
        // as a Bearer credential string.
        MyStoreWaitAuditRequestBean myStoreWaitAuditRequestBean = new MyStoreWaitAuditRequestBean(shareMember,shareStatus,current,pageSize);
        // Subscribes on the IO scheduler and delivers on the Android main thread, so network work
        // stays off the UI thread while subscribers can update views directly.
        return RetrofitHelper.getRetrofitService().getMyStoreWaitAudit(myStoreWaitAuditRequestBean,"Bearer "+token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
