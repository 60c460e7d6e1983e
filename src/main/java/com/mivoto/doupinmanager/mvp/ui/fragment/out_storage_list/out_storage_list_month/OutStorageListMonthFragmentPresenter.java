/*
 * Sends each fetch request to OutStorageListMonthFragmentModel, the model that createModel
 * supplies to getModel(), and hands the list from a successful response to the view. The
 * parameters pass through untouched, so the model adds the "Bearer " prefix to the token.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.out_storage_list.out_storage_list_month;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.http.function.RetryWithDelay;
import com.lanvibex.baselibs.mvp.BasePresenter;
import com.lanvibex.baselibs.rx.BaseObserver;
import com.mivoto.doupinmanager.bean.respon.OutStocksStatisticsNodeResponBean;

import java.util.List;

public class OutStorageListMonthFragmentPresenter extends BasePresenter<OutStorageListMonthFragmentContract.Model, OutStorageListMonthFragmentContract.View> implements OutStorageListMonthFragmentContract.Presenter {

    @Override
    protected OutStorageListMonthFragmentContract.Model createModel() {
        return new OutStorageListMonthFragmentModel();
    }
    @Override
    public void getOutStocksStatisticsNode(String memberId, String productId, String startDate, String endDate, String searchType, String token) {
        // compose applies the view's bindToLife transformer before retryWhen passes errors to
        // RetryWithDelay. The BaseObserver is built with the view and calls onSuccess with the
        // response bean.
        getModel()
                .getOutStocksStatisticsNode(memberId,productId, startDate, endDate, searchType, token)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay())
                .subscribe(new BaseObserver<BaseBean<List<OutStocksStatisticsNodeResponBean>>>(getView()) {
                    @Override
                    protected void onSuccess(BaseBean<List<OutStocksStatisticsNodeResponBean>> baseBean) {
                        // A null bean or null return_data is dropped, so the view keeps its
                        // current list; an empty list still reaches the view and clears it.
                        if (baseBean != null && baseBean.getReturn_data() != null) {
                            List<OutStocksStatisticsNodeResponBean> return_data = baseBean.getReturn_data();
                            getView().outStocksStatisticsNode(return_data);
                        }
                    }
                });
    }
}
