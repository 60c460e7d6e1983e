/*
 * Loads the success screen's rule text and banners, then passes the results to the view. Each call
 * wraps a model observable in a BaseObserver, ties it to the view's lifecycle with bindToLife,
 * retries through RetryWithDelay, and registers it with addDisposable. A rule text response is
 * stored in DouPinUserUtil before the view receives it. A banner response without data, or a
 * banner error, reaches the view as bannerFailed.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.withdraw.withdra_commit_success;

import android.text.TextUtils;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.http.function.RetryWithDelay;
import com.lanvibex.baselibs.mvp.BasePresenter;
import com.lanvibex.baselibs.rx.BaseObserver;
import com.mivoto.doupinmanager.bean.respon.BannerResponseBean;
import com.mivoto.doupinmanager.bean.respon.WithdrawalConfigurationAmountResponseBean;
import com.mivoto.doupinmanager.util.DouPinUserUtil;

public class WithDrawlCommitSuccessPresenter extends BasePresenter<WithDrawlCommitSuccessContract.Model, WithDrawlCommitSuccessContract.View>
        implements WithDrawlCommitSuccessContract.Presenter {

    @Override
    protected WithDrawlCommitSuccessContract.Model createModel() {
        return new WithDrawlCommitSuccessModel();
    }


    @Override
    public void getWithdrawApplySuccessDesc(String code) {
        BaseObserver<BaseBean<WithdrawalConfigurationAmountResponseBean>> observer = new BaseObserver<BaseBean<WithdrawalConfigurationAmountResponseBean>>(getView()) {
            @Override
            protected void onSuccess(BaseBean<WithdrawalConfigurationAmountResponseBean> responBean) {
                // A missing response, missing return data or empty text ends here quietly, so the
                // view's text callback is skipped.
                if (responBean == null || responBean.getReturn_data() == null) return;
                String data = responBean.getReturn_data().getConstantValue();
                if (TextUtils.isEmpty(data)) return;
                // The text is stored before the view gets it, so the stored value matches what was
                // displayed.
                DouPinUserUtil.setWithdrawApplySuccessDesc(data);
                getView().getWithdrawApplySuccessDesc(data);
            }
        };
        // bindToLife ties the stream to the view's lifecycle, and RetryWithDelay retries failed
        // requests before the error reaches the observer.
        addDisposable(getModel().getWithdrawApplySuccessDesc(code)
                .compose(getView().<BaseBean<WithdrawalConfigurationAmountResponseBean>>bindToLife())
                .retryWhen(new RetryWithDelay()), observer);
    }

    @Override
    public void getBanner(int current, int pageSize, String imageType) {
        BaseObserver<BaseBean<BannerResponseBean>> observer = new BaseObserver<BaseBean<BannerResponseBean>>(getView()) {
            @Override
            protected void onSuccess(BaseBean<BannerResponseBean> responBean) {
                // A null response or missing return data counts as a failure, so the view takes
                // the same path as for an error.
                if (responBean == null || responBean.getReturn_data() == null) {
                    getView().bannerFailed();
                    return;
                }
                getView().getBannerList(responBean.getReturn_data().getData());
            }

            @Override
            protected void onError() {
                // The base error handling runs first, and then the view is told so it can handle
                // the missing banners.
                super.onError();
                getView().bannerFailed();
            }
        };
        addDisposable(getModel().getBanner(current, pageSize, imageType)
                .compose(getView().<BaseBean<BannerResponseBean>>bindToLife())
                .retryWhen(new RetryWithDelay()), observer);
    }
}
