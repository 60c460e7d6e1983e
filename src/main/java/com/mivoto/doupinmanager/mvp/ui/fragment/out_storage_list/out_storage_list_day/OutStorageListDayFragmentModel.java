/*
 * Builds the network call for one product's outbound statistic nodes. The call runs on an IO
 * thread and delivers its result on the Android main thread, so the presenter's observer can
 * update views directly.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.out_storage_list.out_storage_list_day;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.BaseModel;
import com.mivoto.doupinmanager.bean.respon.OutStocksStatisticsNodeResponBean;
import com.mivoto.doupinmanager.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class OutStorageListDayFragmentModel extends BaseModel implements OutStorageListDayFragmentContract.Model {
    @Override
    public Observable<BaseBean<List<OutStocksStatisticsNodeResponBean>>> getOutStocksStatisticsNode(String member_id, String productId, String startDate, String endDate, String searchType, String token) {
        // The raw token is sent with a "Bearer " prefix; callers pass it without one.
        return RetrofitHelper.getRetrofitService().getOutStocksStatisticsNode(member_id, productId, startDate, endDate, searchType, "Bearer " + token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
