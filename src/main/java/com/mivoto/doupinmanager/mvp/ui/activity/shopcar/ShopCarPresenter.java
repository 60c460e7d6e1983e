/*
 * Turns the cart view's requests into model calls. Each stream is bound to the view's lifecycle
 * through bindToLife, retried through RetryWithDelay, and then reported to the view through a
 * BaseObserver subclass. The fetch reports both success and failure, while delete and count update
 * report only success. The delete overload and updateBuyCount1 pass results to an observer or
 * Callback supplied by the caller instead of the presenter's view.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.shopcar;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.http.function.RetryWithDelay;
import com.lanvibex.baselibs.mvp.BasePresenter;
import com.lanvibex.baselibs.mvp.IView;
import com.lanvibex.baselibs.rx.BaseObserver;
import com.mivoto.doupinmanager.bean.respon.DeleteShopCarResponseBean;
import com.mivoto.doupinmanager.bean.respon.ShopCarDataResponseBean;
import com.mivoto.doupinmanager.bean.respon.UpdateBuyCountResponseBean;

import retrofit2.Callback;

public class ShopCarPresenter extends BasePresenter<ShopCarContract.Model, ShopCarContract.View> implements ShopCarContract.Presenter {

    @Override
    protected ShopCarContract.Model createModel() {
        return new ShopCarModel();
    }

    @Override
    public void findAllShopCar(int current, int pageSize, String memberId, String token) {
        // retryWhen resubscribes to everything above it, so each retry sends the HTTP request
        // again; the observer's onError is reached only once RetryWithDelay stops retrying.
        getModel().findAllShopCar(current, pageSize, memberId, token)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay())
                .subscribe(new BaseObserver<BaseBean<ShopCarDataResponseBean>>(getView()) {
                    @Override
                    protected void onSuccess(BaseBean<ShopCarDataResponseBean> returnDataBean) {
                        // A null wrapper and a null return_data are both treated as failure, so
                        // allShopCar is never handed null.
                        if (returnDataBean != null && returnDataBean.getReturn_data() != null) {
                            getView().allShopCar(returnDataBean.getReturn_data());
                        } else {
                            getView().allShopCarFail();
                        }
                    }

                    @Override
                    protected void onError() {
                        // The base error handling runs first, then the view is switched to its
                        // failure state.
                        super.onError();
                        getView().allShopCarFail();
                    }
                });
    }

    @Override
    public void deleteShopCarData(String id, String token) {
        getModel().deleteShopCarData(id, token)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay())
                .subscribe(new BaseObserver<BaseBean<DeleteShopCarResponseBean>>(getView()) {
                    @Override
                    protected void onSuccess(BaseBean<DeleteShopCarResponseBean> returnDataBean) {
                        // There is no onError override and no else branch, so a failed or empty
                        // delete leaves the view without any callback from this class.
                        if (returnDataBean != null)
                            getView().deleteShopCarData();
                    }
                });
    }

    /**
     * This overload is not part of the contract. The caller supplies both the lifecycle source and
     * the observer, so the result skips getView() entirely.
     */
    public void deleteShopCarData(String id, String token, IView iView, BaseObserver<BaseBean<DeleteShopCarResponseBean>> observer) {
        getModel().deleteShopCarData(id, token)
                .compose(iView.bindToLife())
                .retryWhen(new RetryWithDelay())
                .subscribe(observer);
    }

    @Override
    public void updateBuyCount(String id, String idSku, String buyCount, String token) {
        getModel().updateBuyCount(id, idSku, buyCount, token)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay())
                .subscribe(new BaseObserver<BaseBean<UpdateBuyCountResponseBean>>(getView()) {
                    @Override
                    protected void onSuccess(BaseBean<UpdateBuyCountResponseBean> returnDataBean) {
                        if (returnDataBean != null) {
                            getView().updateBuyCount();
                        }
                    }
                });
    }

    @Override
    public void updateBuyCount1(String id, String idSku, int buyCount, String token, Callback callback) {
        // Unlike the other operations, this request gets no lifecycle binding and no retry; the
        // raw Callback receives the response or the failure directly.
        getModel().updateBuyCount1(id, idSku, buyCount, token).enqueue(callback);
    }


}
