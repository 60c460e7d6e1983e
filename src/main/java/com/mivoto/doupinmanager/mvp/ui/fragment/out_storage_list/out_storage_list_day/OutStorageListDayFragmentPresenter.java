/*
 * Connects the day fragment to its model. Each request is run through the view's bindToLife
 * transformer and through RetryWithDelay. Only a successful response with non-null return_data
 * reaches the view, and error handling is left to BaseObserver, which is given the view.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.out_storage_list.out_storage_list_day;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.http.function.RetryWithDelay;
import com.lanvibex.baselibs.mvp.BasePresenter;
import com.lanvibex.baselibs.rx.BaseObserver;
import com.mivoto.doupinmanager.bean.respon.OutStocksStatisticsNodeResponBean;

import java.util.List;

public class OutStorageListDayFragmentPresenter extends BasePresenter<OutStorageListDayFragmentContract.Model, OutStorageListDayFragmentContract.View> implements OutStorageListDayFragmentContract.Presenter {
    @Override
    protected OutStorageListDayFragmentContract.Model createModel() {
        return new OutStorageListDayFragmentModel();
    }

    @Override
    public void getOutStocksStatisticsNode(String member_id, String productId, String startDate, String endDate, String searchType, String token) {
        // retryWhen hands each error to RetryWithDelay, which decides whether the request is
        // subscribed to again before the observer sees the failure.
        getModel().getOutStocksStatisticsNode(member_id, productId, startDate, endDate, searchType, token)
                .compose(getView().bindToLife())
                .retryWhen(new RetryWithDelay())
                .subscribe(new BaseObserver<BaseBean<List<OutStocksStatisticsNodeResponBean>>>(getView()) {
                    @Override
                    protected void onSuccess(BaseBean<List<OutStocksStatisticsNodeResponBean>> baseBean) {
                        // A null body or null return_data is dropped silently, so the list keeps
                        // its previous contents.
                        if (baseBean != null && baseBean.getReturn_data() != null) {
                            List<OutStocksStatisticsNodeResponBean> return_data = baseBean.getReturn_data();
                            getView().outStocksStatisticsNode(return_data);
                        }
                    }
                });
    }
}
