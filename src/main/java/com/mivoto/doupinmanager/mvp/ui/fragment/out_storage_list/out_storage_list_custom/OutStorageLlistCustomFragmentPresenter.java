/*
 * Connects the view's request for statistic nodes to the model and unwraps the reply for the view.
 * createModel supplies the model the base presenter uses. Each call subscribes to a new model
 * Observable, so a later date range starts its own request. Error handling is left to BaseObserver
 * and RetryWithDelay.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.out_storage_list.out_storage_list_custom;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.http.function.RetryWithDelay;
import com.lanvibex.baselibs.mvp.BasePresenter;
import com.lanvibex.baselibs.rx.BaseObserver;
import com.mivoto.doupinmanager.bean.respon.OutStocksStatisticsNodeResponBean;

import java.util.List;

public class OutStorageLlistCustomFragmentPresenter extends BasePresenter<OutStorageLlistCustomFragmentContract.Model, OutStorageLlistCustomFragmentContract.View>
        implements OutStorageLlistCustomFragmentContract.Presenter {

    @Override
    protected OutStorageLlistCustomFragmentContract.Model createModel() {
        return new OutStorageLlistCustomFragmentModel();
    }

    @Override
    public void getOutStocksStatisticsNode(String member_id, String product_id, String start_time,
                                           String end_time, String time_type,String token) {
        // The stream passes through the view's bindToLife transformer. On an error, retryWhen lets
        // RetryWithDelay decide whether to resubscribe, and each resubscription sends the request
        // again.
        getModel().getOutStocksStatisticsNode(member_id, product_id, start_time, end_time, time_type,token)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay())
                .subscribe(new BaseObserver<BaseBean<List<OutStocksStatisticsNodeResponBean>>>(getView()) {
                    @Override
                    protected void onSuccess(BaseBean<List<OutStocksStatisticsNodeResponBean>> baseBean) {
                        // Only a non-null body with non-null return_data reaches the view. Any
                        // other reply leaves the list unchanged.
                        if (baseBean != null) {
                            if (baseBean.getReturn_data() != null) {
                                List<OutStocksStatisticsNodeResponBean> return_data = baseBean.getReturn_data();
                                getView().outStocksStatisticsNode(return_data);
                            }

                        }
                    }
                });
    }
}
