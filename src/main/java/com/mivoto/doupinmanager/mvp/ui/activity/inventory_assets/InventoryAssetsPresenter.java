/*
 * Runs the two inventory fetches for the view. Each one takes the model's Observable, ties it to
 * the view's lifecycle with bindToLife, resubscribes on error through RetryWithDelay and hands the
 * unwrapped return_data to the matching view method. BaseObserver, which is given the view,
 * receives the failures. A response whose return_data is null is dropped, so the view keeps what
 * it showed before.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.inventory_assets;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.http.function.RetryWithDelay;
import com.lanvibex.baselibs.mvp.BasePresenter;
import com.lanvibex.baselibs.rx.BaseObserver;
import com.mivoto.doupinmanager.bean.respon.MyInventoryAssetsResponBean;
import com.mivoto.doupinmanager.bean.respon.MyInventoryProductResponBean;

import java.util.List;

public class InventoryAssetsPresenter extends BasePresenter<InventoryAssetsContract.Model, InventoryAssetsContract.View> implements InventoryAssetsContract.Presenter {

    @Override
    protected InventoryAssetsContract.Model createModel() {
        return new InventoryAssetsModel();
    }

    @Override
    public void getMyInventoryAssets(String memberId, String token) {
        // getView() is dereferenced while the chain is built, so this must be called while a view
        // is attached.
        getModel().getMyInventoryAssets(memberId, token)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay())
                .subscribe(new BaseObserver<BaseBean<MyInventoryAssetsResponBean>>(getView()) {
                    @Override
                    protected void onSuccess(BaseBean<MyInventoryAssetsResponBean> baseBean) {
                        // With no return_data, myInventoryAssets is not called and the totals on
                        // screen stay unchanged.
                        if (baseBean != null && baseBean.getReturn_data() != null) {
                            MyInventoryAssetsResponBean return_data = baseBean.getReturn_data();

                            getView().myInventoryAssets(return_data);
                        }

                    }


                });

    }

    @Override
    public void getMyInventoryProduct(String memberId, String productName, int orderBy, String orderType, int current, int pageSize, String token) {
        getModel().getMyInventoryProduct(memberId,productName,orderBy,orderType,current,pageSize, token).compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay())
                .subscribe(new BaseObserver<BaseBean<List<MyInventoryProductResponBean>>>(getView()) {
                               @Override
                               protected void onSuccess(BaseBean<List<MyInventoryProductResponBean>> baseBean) {
                                   if (baseBean != null && baseBean.getReturn_data() != null) {


                                       // An empty list is still passed on, and the view then hides
                                       // its "more" link.
                                       getView().myInventoryProductList(baseBean.getReturn_data());
                                   }
                               }

                           }
                );

    }


}
