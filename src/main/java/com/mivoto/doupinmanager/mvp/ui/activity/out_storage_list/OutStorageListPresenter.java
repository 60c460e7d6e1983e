/*
 * Drives the out-of-stock screen. Each presenter method gets an Observable from
 * OutStorageListModel, ties it to the view's lifetime, adds retries and subscribes. Results reach
 * the view through outStocksDetails and outStocksSpecification. The two requests handle missing
 * data differently: a details response with no data makes no view call at all, while the
 * specification request always calls the view back.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.out_storage_list;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.http.function.RetryWithDelay;
import com.lanvibex.baselibs.mvp.BasePresenter;
import com.lanvibex.baselibs.rx.BaseObserver;
import com.mivoto.doupinmanager.bean.respon.OutStocksDetailsResponBean;
import com.mivoto.doupinmanager.bean.respon.OutStocksSpecificationResponBean;

import java.util.List;

public class OutStorageListPresenter extends BasePresenter<OutStorageListContract.Model, OutStorageListContract.View> implements OutStorageListContract.Presenter {

    @Override
    protected OutStorageListContract.Model createModel() {
        return new OutStorageListModel();
    }

    /**
     * Applies getView().bindToLife() before retryWhen, so the retry policy sits downstream of the
     * view binding. BaseObserver gets the view, and its own behaviour decides what happens on
     * failure.
     */
    @Override
    public void getOutStocksDetails(String memberId, String productId, String token) {
        getModel().getOutStocksDetails(memberId, productId, token)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay())
                .subscribe(new BaseObserver<BaseBean<OutStocksDetailsResponBean>>(getView()) {
                    @Override
                    protected void onSuccess(BaseBean<OutStocksDetailsResponBean> baseBean) {
                        // A null response or null return_data is dropped without a callback, so
                        // the view keeps whatever it last showed. This method also has no onError
                        // override that reports failure to the view.
                        if (baseBean != null && baseBean.getReturn_data() != null) {
                            OutStocksDetailsResponBean bean = baseBean.getReturn_data();
                            getView().outStocksDetails(bean);
                        }
                    }
                });
    }

    @Override
    public void getOutStocksSpecification(String memberId, String productId, String token) {
        getModel().getOutStocksSpecification(memberId, productId, token)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay())
                .subscribe(new BaseObserver<BaseBean<List<OutStocksSpecificationResponBean>>>(getView()) {
                    @Override
                    protected void onSuccess(BaseBean<List<OutStocksSpecificationResponBean>> objectBaseBean) {
                        // Null data is still passed on as null, so the view always gets an answer
                        // and can clear or update its specification list.
                        if (objectBaseBean != null && objectBaseBean.getReturn_data() != null) {
                            List<OutStocksSpecificationResponBean> bean = objectBaseBean.getReturn_data();
                            getView().outStocksSpecification(bean);
                        } else {
                            getView().outStocksSpecification(null);
                        }
                    }

                    @Override
                    protected void onError() {
                        // Runs the base error handling first, then gives the view null, which is
                        // the same signal it gets for a response with no data.
                        super.onError();
                        getView().outStocksSpecification(null);
                    }
                });
    }
}
