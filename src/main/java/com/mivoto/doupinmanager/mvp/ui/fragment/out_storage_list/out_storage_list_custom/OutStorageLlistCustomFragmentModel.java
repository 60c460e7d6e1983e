/*
 * Builds the network request for statistic nodes through the shared Retrofit service and sets the
 * threads it runs on.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.out_storage_list.out_storage_list_custom;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.BaseModel;
import com.mivoto.doupinmanager.bean.respon.OutStocksStatisticsNodeResponBean;
import com.mivoto.doupinmanager.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class OutStorageLlistCustomFragmentModel extends BaseModel implements OutStorageLlistCustomFragmentContract.Model {

    public OutStorageLlistCustomFragmentModel() {
    }

    @Override
    public Observable<BaseBean<List<OutStocksStatisticsNodeResponBean>>> getOutStocksStatisticsNode(String member_id, String product_id, String start_time,
                                                                                                   String end_time, String time_type,String token) {
        // Adds "Bearer " to the token so callers pass it bare. subscribeOn(io) runs the request
        // off the main thread, and observeOn(mainThread) delivers the result where the presenter's
        // observer can touch views.
        return RetrofitHelper.getRetrofitService()
                .getOutStocksStatisticsNode(member_id, product_id, start_time, end_time, time_type,"Bearer "+token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
