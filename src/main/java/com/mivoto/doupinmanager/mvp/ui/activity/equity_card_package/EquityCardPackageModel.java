/*
 * Requests a member's account information through the shared Retrofit service and returns an
 * Observable that subscribes on the IO scheduler and delivers on the Android main thread, so the
 * presenter can update the view directly.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.equity_card_package;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.BaseModel;
import com.mivoto.doupinmanager.bean.respon.AccountInformationResponBean;
import com.mivoto.doupinmanager.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EquityCardPackageModel extends BaseModel implements EquityCardPackageContract.Model {
    @Override
    public Observable<BaseBean<AccountInformationResponBean>> getAmount(String memberId,String token) {  //向服务器请求数据
        // Callers pass the bare token; the "Bearer " prefix is added here.
        return RetrofitHelper.getRetrofitService().getAmount(memberId,"Bearer "+token)
                .subscribeOn(Schedulers.io())//请求网络放到子线程
                .observeOn(AndroidSchedulers.mainThread());//显示UI放到主线程
    }
}
