/*
 * Builds the two network calls behind the out-of-stock screen and hands them to the presenter as
 * Observables. The calls run on the IO scheduler and deliver their results on the Android main
 * thread.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.out_storage_list;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.BaseModel;
import com.mivoto.doupinmanager.bean.respon.OutStocksDetailsResponBean;
import com.mivoto.doupinmanager.bean.respon.OutStocksSpecificationResponBean;
import com.mivoto.doupinmanager.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class OutStorageListModel extends BaseModel implements OutStorageListContract.Model {


    /**
     * Passes the token to the service with "Bearer " put in front of it. The presenter subscribes
     * to the returned stream, and the subscription is what starts the request.
     */
    @Override
    public Observable<BaseBean<OutStocksDetailsResponBean>> getOutStocksDetails(String memberId, String productId, String token) {
        return RetrofitHelper.getRetrofitService()
                .getOutStocksDetails(memberId, productId, "Bearer "+token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseBean<List<OutStocksSpecificationResponBean>>> getOutStocksSpecification(String memberId, String productId, String token) {
         // Built like getOutStocksDetails: same parameters, same "Bearer " prefix and same
         // threading. Only the service call differs, and it returns a list of specifications
         // instead of a single details bean.
         return RetrofitHelper.getRetrofitService()
                .getOutStocksSpecification(memberId, productId, "Bearer "+token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
