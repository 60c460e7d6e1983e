/*
 * Fetches one page of distribution sales details through the shared Retrofit service, returning an
 * Observable that runs on an IO thread and delivers on the Android main thread.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.distribution_details;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.BaseModel;
import com.mivoto.doupinmanager.bean.respon.DistributionDetailsListResponseBean;
import com.mivoto.doupinmanager.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DistributionDetailsModel extends BaseModel  implements DistributionDetailsContract.Model{
    @Override
    public Observable<BaseBean<List<DistributionDetailsListResponseBean>>> getSalesDetails(String memberId,
                                                                                                      String productId,
                                                                                                      String nodeDate,
                                                                                                      String searchType,
                                                                                                      int current,
                                                                                                      int pageSize,
                                                                                                      String token) {
        // Arguments go to the service in the interface's order, except that the token becomes
        // "Bearer " plus its value, for example "Bearer abc" for abc; main-thread delivery lets
        // callbacks update views directly.
        return RetrofitHelper.getRetrofitService().getSalesDetails(memberId,productId,nodeDate,searchType,current,
                pageSize,"Bearer "+ token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
