/*
 * Runs the model's list and audit requests and reports their outcomes to the view. Each request is
 * composed with the view's bindToLife transformer, retried through RetryWithDelay, and handled by
 * a BaseObserver built with the view. The list call sends every null reply and every error to
 * productShareAuditListFail, so the view receives either a non-null list or a failure.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.assessor_share_product.product_to_saudited;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.http.function.RetryWithDelay;
import com.lanvibex.baselibs.mvp.BasePresenter;
import com.lanvibex.baselibs.rx.BaseObserver;
import com.mivoto.doupinmanager.bean.respon.ProductShareAuditResponBean;

import java.util.List;

public class ProductToSauditedFragmentPresenter extends BasePresenter<ProductToSauditedFragmentContract.Model,
        ProductToSauditedFragmentContract.View>
        implements ProductToSauditedFragmentContract.Presenter {

    @Override
    protected ProductToSauditedFragmentContract.Model createModel() {
        return new ProductToSauditedFragmentModel();
    }

    @Override
    public void getProductShareAudit(String member_id, int status, final int current, int pageSize, String token) {
        getModel().getProductShareAudit(member_id, status, current, pageSize, token)
                .compose(getView().<BaseBean<List<ProductShareAuditResponBean>>>bindToLife())
                .retryWhen(new RetryWithDelay())
                .subscribe(new BaseObserver<BaseBean<List<ProductShareAuditResponBean>>>(getView()) {
                    @Override
                    protected void onSuccess(BaseBean<List<ProductShareAuditResponBean>> returnDataBean) {
                        // A null body or null return_data counts as a failure, so
                        // productShareAuditList never receives null.
                        if (returnDataBean != null && returnDataBean.getReturn_data() != null) {
                            getView().productShareAuditList(returnDataBean.getReturn_data());
                        } else {
                            getView().productShareAuditListFail();
                        }
                    }

                    @Override
                    protected void onError() {
                        // Keeps the base observer's error handling, then lets the fragment show
                        // the error view or roll back its page.
                        super.onError();
                        getView().productShareAuditListFail();
                    }
                });
    }

    @Override
    public void productAuditOperation(String id, final int status, String token) {
        getModel().productAuditOperation(id, status, token)
                .compose(getView().<BaseBean>bindToLife())
                .retryWhen(new RetryWithDelay())
                .subscribe(new BaseObserver<BaseBean>(getView()) {
                    @Override
                    protected void onSuccess(BaseBean returnDataBean) {
                        // Only a non-null reply notifies the view. With no onError override here,
                        // a failed action never reaches the fragment's productAuditOperation, so
                        // the row stays in the list.
                        if (returnDataBean != null) {
                            getView().productAuditOperation();
                        }
                    }
                });
    }

}
