/*
 * Loads the member's gift-pack products and reports the outcome to the fragment. The model's
 * Observable is tied to the view's lifecycle with bindToLife and retried on error by
 * RetryWithDelay. It is then subscribed directly with a BaseObserver built on the same view.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.my_store.member_gift_pack;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.http.function.RetryWithDelay;
import com.lanvibex.baselibs.mvp.BasePresenter;
import com.lanvibex.baselibs.rx.BaseObserver;
import com.mivoto.doupinmanager.bean.respon.MemberProductGiftPackResponBean;

import io.reactivex.Observable;

import java.util.List;

public class MemberGiftPackFragmentPresenter extends BasePresenter<MemberGiftPackFragmentContract.Model, MemberGiftPackFragmentContract.View> implements MemberGiftPackFragmentContract.Presenter {
    @Override
    protected MemberGiftPackFragmentContract.Model createModel() {
        return new MemberGiftPackFragmentModel();
    }

    @Override
    public void getMemberProduct(String memberId, String token) {
        Observable<BaseBean<List<MemberProductGiftPackResponBean>>> request =
                getModel().getMemberProduct(memberId, token)
                        .compose(getView().bindToLife())
                        .retryWhen(new RetryWithDelay());
        BaseObserver<BaseBean<List<MemberProductGiftPackResponBean>>> baseObserver = new BaseObserver<BaseBean<List<MemberProductGiftPackResponBean>>>(getView()) {
            @Override
            protected void onSuccess(BaseBean<List<MemberProductGiftPackResponBean>> returnDataBean) {
                // A missing body or a null return_data is reported as a failure, which the
                // fragment shows as its error state. An empty list goes to memberProduct, where it
                // becomes the empty state.
                if (returnDataBean == null || returnDataBean.getReturn_data() == null) {
                    getView().memberProductFail();

                } else {
                    getView().memberProduct(returnDataBean.getReturn_data());
                }
            }

            @Override
            protected void onError() {
                // Reached with errors that remain after any retries from RetryWithDelay. The base
                // observer's handling runs before the view switches to its error state.
                super.onError();
                getView().memberProductFail();

            }
        };
        request.subscribe(baseObserver);
    }
}
