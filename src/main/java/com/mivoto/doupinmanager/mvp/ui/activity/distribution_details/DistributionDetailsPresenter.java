/*
 * Requests one page of sales details for a member, product, node date and search type, and hands
 * the outcome to the view. The model's observable is bound to the view through bindToLife, retried
 * under RetryWithDelay, and consumed by a BaseObserver that ends in either salesDetails with the
 * returned list or salesDetailsFail.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.distribution_details;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.http.function.RetryWithDelay;
import com.lanvibex.baselibs.mvp.BasePresenter;
import com.lanvibex.baselibs.rx.BaseObserver;
import com.mivoto.doupinmanager.bean.respon.DistributionDetailsListResponseBean;

import java.util.List;

public class DistributionDetailsPresenter extends BasePresenter<DistributionDetailsContract.Model, DistributionDetailsContract.View> implements DistributionDetailsContract.Presenter {


    @Override
    protected DistributionDetailsContract.Model createModel() {
        return new DistributionDetailsModel();
    }

    @Override
    public void getSalesDetails(String memberId, String productId, String nodeDate, String searchType, int current, int pageSize, String token) {
        getModel().getSalesDetails(memberId,productId,nodeDate,searchType,current,pageSize,token).compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay())
                .subscribe(new BaseObserver<BaseBean<List<DistributionDetailsListResponseBean>>>(getView()) {
                    @Override
                    protected void onSuccess(BaseBean<List<DistributionDetailsListResponseBean>> baseBean) {
                    // A missing bean or missing return_data is treated as a failure, so a
                    // successful call still reaches one of the view's two callbacks.
                    if(baseBean!=null&&baseBean.getReturn_data()!=null){
                            getView().salesDetails(baseBean.getReturn_data());
                        }else {
                       getView().salesDetailsFail();
                        }
                    }

                    @Override
                    protected void onError() {
                        // The base error handling runs before the view is told of the failure.
                        super.onError();
                        getView().salesDetailsFail();
                    }
                });




    }
}
