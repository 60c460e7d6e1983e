/*
 * Requests one page of product share audit records through the model and forwards the result to
 * the view. The view gets the list on success, or productShareAuditListFail when the reply or its
 * return_data is null or the stream errors.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.assessor_share_product.product_approval;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.http.function.RetryWithDelay;
import com.lanvibex.baselibs.mvp.BasePresenter;
import com.lanvibex.baselibs.rx.BaseObserver;
import com.mivoto.doupinmanager.bean.respon.ProductShareAuditResponBean;

import java.util.List;

/**
 * 产品审核
 */
public class ProductApprovalFragmentPresenter extends BasePresenter<ProductApprovalFragmentContract.Model, ProductApprovalFragmentContract.View> implements ProductApprovalFragmentContract.Presenter {

    /**
     * 子类必须要实现的方法 返回M
     *
     * @return M
     */
    @Override
    protected ProductApprovalFragmentContract.Model createModel() {
        return new ProductApprovalFragmentModel();
    }

    @Override
    public void getProductShareAudit(String shareMember, int shareStatus, int current, int pageSize, String token) {
        // Subscribes directly to the lifecycle-bound, retrying stream. retryWhen resubscribes
        // upstream, so onError runs only after the retry handler passes the error on.
        getModel().getProductShareAudit(shareMember, shareStatus, current, pageSize, token)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay())
                .subscribe(new BaseObserver<BaseBean<List<ProductShareAuditResponBean>>>(getView()) {

                    @Override
                    protected void onSuccess(BaseBean<List<ProductShareAuditResponBean>> returnDataBean) {
                        // A null wrapper or null data is reported as a failure, so
                        // productShareAuditList never gets null from here.
                        if (returnDataBean == null || returnDataBean.getReturn_data() == null) {
                            getView().productShareAuditListFail();
                        } else {
                            getView().productShareAuditList(returnDataBean.getReturn_data());
                        }
                    }
                    @Override
                    protected void onError() {
                        super.onError();
                        getView().productShareAuditListFail();
                    }
                });
    }
}
