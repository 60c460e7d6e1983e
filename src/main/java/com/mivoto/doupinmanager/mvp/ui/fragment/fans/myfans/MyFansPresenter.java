/*
 * Turns a fan-page request into a model call and forwards the outcome to the view. The observable
 * is tied to the view's lifecycle, retried according to RetryWithDelay and registered through
 * addDisposable. The observer calls myFans when the response carries data and myFansFail otherwise
 * or on error.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.fans.myfans;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.http.function.RetryWithDelay;
import com.lanvibex.baselibs.mvp.BasePresenter;
import com.lanvibex.baselibs.rx.BaseObserver;
import com.mivoto.doupinmanager.bean.respon.FansResponseBean;

import java.util.List;

public class MyFansPresenter extends BasePresenter<MyFansContract.Model, MyFansContract.View> implements MyFansContract.Presenter {

    @Override
    protected MyFansContract.Model createModel() {
        return new MyFansModel();
    }

    @Override
    public void getMyFans(String memberId, String mycode, int currentPage, int pageSize, String token) {
        // The observer is built with the current view. Both callbacks call getView() again when
        // they run.
        final BaseObserver<BaseBean<List<FansResponseBean.ReturnDataBean>>> observer = new BaseObserver<BaseBean<List<FansResponseBean.ReturnDataBean>>>(getView()) {
            @Override
            protected void onSuccess(BaseBean<List<FansResponseBean.ReturnDataBean>> returnDataBean) {
                // A response with a null body or null return data counts as a failure, so myFans
                // is only ever called with a non-null list from here, which may still be empty.
                if(returnDataBean != null && returnDataBean.getReturn_data() != null){
                    getView().myFans(returnDataBean.getReturn_data());
                }else {
                    getView().myFansFail();
                }
            }

            @Override
            protected void onError() {
                // super.onError runs first so the base observer's own error handling happens
                // before the view is told about the failure.
                super.onError();
                getView().myFansFail();
            }
        };
        // Because retryWhen sits after compose, a failed request is resubscribed as RetryWithDelay
        // allows, and only the final failure reaches onError.
        addDisposable(getModel().getMyFans(memberId, mycode, currentPage, pageSize, token)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay()), observer);


    }
}
