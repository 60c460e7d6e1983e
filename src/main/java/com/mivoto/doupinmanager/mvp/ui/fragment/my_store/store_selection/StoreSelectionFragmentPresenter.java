/*
 * Runs the model's page request and turns its result into one of the two view callbacks. The
 * Observable is passed through the view's bindToLife transformer and then RetryWithDelay, and a
 * BaseObserver built with the view receives the outcome. A reply with a body and non-null
 * return_data goes to myStoreAllShop; a missing body or missing return_data, and any error left
 * after retrying, go to myStoreAllShopFail, which lets the fragment roll back its page count.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.my_store.store_selection;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.http.function.RetryWithDelay;
import com.lanvibex.baselibs.mvp.BasePresenter;
import com.lanvibex.baselibs.rx.BaseObserver;
import com.mivoto.doupinmanager.bean.respon.MyStoreAllShopResponBean;

import java.util.List;

/**
 * 选品
 */

public class StoreSelectionFragmentPresenter extends BasePresenter<StoreSelectionFragmentContract.Model,
        StoreSelectionFragmentContract.View> implements StoreSelectionFragmentContract.Presenter{
    @Override
    protected StoreSelectionFragmentContract.Model createModel() {
        return new StoreSelectionFragmentModel();
    }

    @Override
    public void getMyStoreAllShop(String memberId, int currentPage, int pageSize, String token) {
        // bindToLife is applied before retryWhen, so each retry subscribes again through the
        // view's transformer.
        getModel().getMyStoreAllShop(memberId,currentPage,pageSize,token)
                .compose(getView().<BaseBean<List<MyStoreAllShopResponBean>>>bindToLife())
                .retryWhen(new RetryWithDelay())
                .subscribe(new BaseObserver<BaseBean<List<MyStoreAllShopResponBean>>>(getView()) {
                    @Override
                    protected void onSuccess(BaseBean<List<MyStoreAllShopResponBean>> returnDataBean) {
                        // A null body or null return_data is treated as a failure, but an empty
                        // list counts as success, so the fragment shows its empty panel for page 1
                        // rather than the error panel.
                        if (returnDataBean != null && returnDataBean.getReturn_data() != null){
                            getView().myStoreAllShop(returnDataBean.getReturn_data());
                        } else {
                            //数据为空
                            getView().myStoreAllShopFail();
                        }
                    }

                    @Override
                    protected void onError() {
                        // Calls the base observer's error handling first, then tells the view,
                        // which shows the error panel or rolls back the page number.
                        super.onError();
                        getView().myStoreAllShopFail();
                    }
                });
    }
}
