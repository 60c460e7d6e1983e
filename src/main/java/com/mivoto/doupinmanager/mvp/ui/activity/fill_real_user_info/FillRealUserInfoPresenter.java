/*
 * Runs the real-name form's requests and reports the results to the view. Each method builds a
 * BaseObserver from the view with the flag true. It then passes that observer to addDisposable
 * with the model's Observable, tied to the view lifecycle and retried through RetryWithDelay. A
 * successful upload forwards return_data to the view's publicUpLoad. A submit calls
 * submitRNRSuccess only when return_data is non-null, so a response without data leaves the screen
 * open. Both onError overrides only call the base version.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.fill_real_user_info;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.http.function.RetryWithDelay;
import com.lanvibex.baselibs.mvp.BasePresenter;
import com.lanvibex.baselibs.rx.BaseObserver;
import com.mivoto.doupinmanager.bean.respon.UploadPicturesResponseBean;

public class FillRealUserInfoPresenter extends BasePresenter<FillRealUserInfoContract.Model, FillRealUserInfoContract.View> implements FillRealUserInfoContract.Presenter {

    @Override
    protected FillRealUserInfoContract.Model createModel() {
        return new FillRealUserInfoModel();
    }

    @Override
    public void publicUpLoad(String imagePath, String token) {
        BaseObserver<BaseBean<UploadPicturesResponseBean>> baseObserver = new BaseObserver<BaseBean<UploadPicturesResponseBean>>(getView(), true) {
            @Override
            protected void onSuccess(BaseBean<UploadPicturesResponseBean> baseResponBean) {
                // A non-null wrapper is forwarded even when its return_data is null.
                if (baseResponBean != null) {
                    getView().publicUpLoad(baseResponBean.getReturn_data());
                }
            }

            @Override
            protected void onError() {
                super.onError();
            }
        };
        addDisposable(getModel().publicUpLoad(imagePath,token)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay()), baseObserver);
    }

    @Override
    public void submitRNR(String id, String memberId, String realName, String cardNo, String frontImg, String backImg,String token) {
        BaseObserver<BaseBean> baseObserver = new BaseObserver<BaseBean>(getView(), true) {
            @Override
            protected void onSuccess(BaseBean baseResponBean) {
                // A response with null return_data counts as not succeeded, and no message is
                // shown for it here.
                if (baseResponBean != null && baseResponBean.getReturn_data()!=null) {
                    getView().submitRNRSuccess();
                }
            }

            @Override
            protected void onError() {
                super.onError();
            }
        };
        addDisposable(getModel().submitRNR(id,memberId,realName,cardNo,frontImg,backImg,token)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay()), baseObserver);
    }
}
