/*
 * Runs the fans-page request and turns its outcome into one of the view's two callbacks. The
 * model's Observable is tied to the view's lifecycle with bindToLife and retried on error by
 * RetryWithDelay. It is then handed to addDisposable together with a BaseObserver built on the
 * same view.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.fans.other_fans;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.http.function.RetryWithDelay;
import com.lanvibex.baselibs.mvp.BasePresenter;
import com.lanvibex.baselibs.rx.BaseObserver;
import com.mivoto.doupinmanager.bean.respon.FansResponseBean;

import io.reactivex.Observable;

import java.util.List;

public class OtherFansPresenter extends BasePresenter<OtherFansContract.Model, OtherFansContract.View> implements OtherFansContract.Presenter {
    @Override
    protected OtherFansContract.Model createModel() {
        return new OtherFansModel();
    }

    @Override
    public void getOtherFans(String member_id, String agency_code, int currentNumber, int pageSize, String token) {
        Observable<BaseBean<List<FansResponseBean.ReturnDataBean>>> request =
                getModel().getOtherFans(member_id, agency_code, currentNumber, pageSize, token)
                        .compose(getView().bindToLife())
                        .retryWhen(new RetryWithDelay());
        BaseObserver<BaseBean<List<FansResponseBean.ReturnDataBean>>> baseObserver = new BaseObserver<BaseBean<List<FansResponseBean.ReturnDataBean>>>(getView()) {

            @Override
            protected void onSuccess(BaseBean<List<FansResponseBean.ReturnDataBean>> returnDataBean) {

                // A reply with no body or a null return_data counts as a failure. The fragment
                // then shows its error state on page one, or rolls back its page counter on later
                // pages. An empty list is passed on as a success.
                if (returnDataBean == null || returnDataBean.getReturn_data() == null) {
                    // getView() is checked before each callback because the view may be gone by
                    // the time the reply arrives.
                    if (getView()!=null)
                    getView().otherFansFail();
                } else {
                    if (getView()!=null) {
                        getView().otherFans(returnDataBean.getReturn_data());
                    }
                }
            }

            @Override
            protected void onError() {
                // Reached with errors that remain after any retries from RetryWithDelay. The base
                // observer's own handling runs first, then the view is told the page failed.
                super.onError();
                if (getView()!=null) {
                    getView().otherFansFail();
                }
            }
        };

        addDisposable(request, baseObserver);
    }
}
