/*
 * Runs the model's product query for the attached view. The stream is tied to the view's lifecycle
 * through bindToLife and retried through RetryWithDelay, and its outcome is turned into exactly
 * one view callback: the list on success, the failure call otherwise.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.search.purchase_products_search;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.http.function.RetryWithDelay;
import com.lanvibex.baselibs.mvp.BasePresenter;
import com.lanvibex.baselibs.rx.BaseObserver;
import com.mivoto.doupinmanager.bean.respon.MyInventoryProductResponBean;

import java.util.List;

public class PurchaseProductsSearchPresenter extends BasePresenter<PurchaseProductsSearchContract.Model, PurchaseProductsSearchContract.View> implements PurchaseProductsSearchContract.Presenter {

    @Override
    protected PurchaseProductsSearchContract.Model createModel() {
        return new PurchaseProductsSearchModel();
    }

    @Override
    public void getMyInventoryProduct(String member_id, String product_name, int order_by, String order_type, int current, int page_size, String AuthString) {
        // retryWhen sits after compose, so retries re-subscribe to the network call while staying
        // tied to the view's lifecycle.
        getModel().getMyInventoryProduct(member_id, product_name, order_by, order_type, current, page_size, AuthString)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay())
                .subscribe(new BaseObserver<BaseBean<List<MyInventoryProductResponBean>>>(getView()) {
                    @Override
                    protected void onSuccess(BaseBean<List<MyInventoryProductResponBean>> listBaseBean) {
                        // A missing response or missing return_data is reported as a failure, so
                        // myInventoryProductList never receives null from here; an empty list
                        // still counts as success.
                        if (listBaseBean == null || listBaseBean.getReturn_data() == null) {
                            getView().myInventoryProductListFail();
                            return;
                        }
                        getView().myInventoryProductList(listBaseBean.getReturn_data());
                    }

                    @Override
                    protected void onError() {
                        // BaseObserver's own error handling runs first, then the view is told, so
                        // it can stop its loading state and roll back the page number.
                        super.onError();
                        getView().myInventoryProductListFail();
                    }
                });
    }
}
