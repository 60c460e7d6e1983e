package com.mivoto.doupinmanager.mvp.ui.fragment.out_storage_list.out_storage_list_month;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.BaseModel;
import com.mivoto.doupinmanager.bean.respon.OutStocksStatisticsNodeResponBean;
import com.mivoto.doupinmanager.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class OutStorageListMonthFragmentModel extends BaseModel implements OutStorageListMonthFragmentContract.Model {

    @Override
    public Observable<BaseBean<List<OutStocksStatisticsNodeResponBean>>> getOutStocksStatisticsNode(String memberId, String productId, String startDate, String endDate, String searchType, String token) {
        // The header is "Bearer", a space and the token, so the token "abc" is sent as
        // "Bearer abc". The request runs on the io scheduler and results arrive on the main thread,
        // so view callbacks may update adapters.
        return RetrofitHelper
                .getRetrofitService().getOutStocksStatisticsNode(memberId,productId, startDate, endDate, searchType, "Bearer " + token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
