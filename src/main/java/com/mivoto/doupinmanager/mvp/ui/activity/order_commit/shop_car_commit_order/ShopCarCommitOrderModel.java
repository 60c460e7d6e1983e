/*
 * Wraps three order and payment calls on the shared Retrofit service as Observables for the
 * shop-car order presenter. Each method builds a request bean where needed, puts "Bearer " in
 * front of the token and sets the schedulers. The network work runs on the io pool, and results
 * reach subscribers on the Android main thread. Nothing is sent until a caller subscribes.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.order_commit.shop_car_commit_order;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.BaseModel;
import com.mivoto.doupinmanager.bean.request.AliPayRequestBean;
import com.mivoto.doupinmanager.bean.request.CommitOrderRequestBean;
import com.mivoto.doupinmanager.bean.request.PayOrderRequestBean;
import com.mivoto.doupinmanager.bean.respon.AliPayResponseBean;
import com.mivoto.doupinmanager.bean.respon.CommitOrderResponseBean;
import com.mivoto.doupinmanager.bean.respon.PayOrderResponseBean;
import com.mivoto.doupinmanager.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ShopCarCommitOrderModel extends BaseModel implements ShopCarCommitOrderContract.Model {

    @Override
    public Observable<BaseBean<CommitOrderResponseBean>> commitOrder(CommitOrderRequestBean commitOrderRequestBean,String token) {
        // The header value is the token after "Bearer ", so a token "abc" goes out as "Bearer
        // abc". The request bean is passed through unchanged.
        return RetrofitHelper.getRetrofitService().commitOrder(commitOrderRequestBean,"Bearer "+token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    public Observable<BaseBean<PayOrderResponseBean>> payOrder(String payNo, String token) {
        // Only the pay number is wrapped, and the request bean carries nothing else.
        PayOrderRequestBean payOrderRequestBean = new PayOrderRequestBean(payNo);
        return RetrofitHelper.getRetrofitService().payOrder(payOrderRequestBean,"Bearer "+token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    public Observable<BaseBean<AliPayResponseBean>> aliPayOrder(String body, String subject, String payNo, String virtualOrder, String token) {
        AliPayRequestBean aliPayRequestBean = new AliPayRequestBean(body, subject,payNo,virtualOrder);
        return RetrofitHelper.getRetrofitService().aliPayOrder(aliPayRequestBean,"Bearer "+token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
}
