/*
 * Fetches a page of completed shop orders from DistributionOrderModel for the view. The stream is
 * bound to the view and retried under RetryWithDelay before any error reaches the observer.
 * Results go to shopCompleteOrderList and errors go to shopCompleteOrderListFail.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.distribution_order;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.http.function.RetryWithDelay;
import com.lanvibex.baselibs.mvp.BasePresenter;
import com.lanvibex.baselibs.rx.BaseObserver;
import com.mivoto.doupinmanager.bean.respon.ShopCompleteOrderListResponseBean;

import java.util.List;

public class DistributionOrderPresenter extends BasePresenter<DistributionOrderContract.Model, DistributionOrderContract.View> implements DistributionOrderContract.Presenter {


    @Override
    protected DistributionOrderContract.Model createModel() {
        return new DistributionOrderModel();
    }

    @Override
    public void getShopCompleteOrderList(String memberId, int current, int pageSize, String token) {
        getModel().getShopCompleteOrderList(memberId,current,pageSize,token).compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay()).subscribe(new BaseObserver<BaseBean<List<ShopCompleteOrderListResponseBean>>>(getView()) {
            @Override
            protected void onSuccess(BaseBean<List<ShopCompleteOrderListResponseBean>> baseBean) {
                // Only a response with return_data reaches the view. A null bean or null
                // return_data triggers no view callback here.
                if(baseBean!=null&&baseBean.getReturn_data()!=null){
                    getView().shopCompleteOrderList(baseBean.getReturn_data());
                }
            }

            @Override
            protected void onError() {
                // The base error handling runs first, and then the view is told so it can roll
                // back its page number.
                super.onError();
               getView().shopCompleteOrderListFail();
            }
        });

    }
}
