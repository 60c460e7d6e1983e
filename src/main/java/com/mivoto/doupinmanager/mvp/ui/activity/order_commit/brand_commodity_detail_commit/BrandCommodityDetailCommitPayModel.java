/*
 * Sends the three order requests through the shared Retrofit service. The model builds the request
 * beans from the plain arguments and prefixes the token with "Bearer ". Each Observable subscribes
 * on the RxJava io scheduler and delivers on the Android main thread, so presenter callbacks may
 * touch views directly. No request is sent until something subscribes.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.order_commit.brand_commodity_detail_commit;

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

public class BrandCommodityDetailCommitPayModel extends BaseModel implements BrandCommodityDetailCommitPayContract.Model {

    @Override
    public Observable<BaseBean<CommitOrderResponseBean>> commitOrder(CommitOrderRequestBean commitOrderRequestBean, String token) {
        // The header value is "Bearer", a space and the token. For example,
        // "abc" is sent as "Bearer abc".
        return  RetrofitHelper.getRetrofitService()
                .commitOrder(commitOrderRequestBean,"Bearer "+token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseBean<PayOrderResponseBean>> payOrder(String payNo, String token) {
        // The pay number is the only field of this request body.
        PayOrderRequestBean payOrderRequestBean = new PayOrderRequestBean(payNo);
        // Uses the same "Bearer " header format as commitOrder.
        return  RetrofitHelper.getRetrofitService()
                .payOrder(payOrderRequestBean,"Bearer "+token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseBean<AliPayResponseBean>> aliPayOrder(String body, String subject, String payNo, String virtualOrder, String token) {
        // Arguments go to the bean constructor in the order body, subject, payNo, virtualOrder;
        // callers must keep that order, because all four are strings and a swap would still
        // compile.
        AliPayRequestBean aliPayRequestBean = new AliPayRequestBean(body, subject, payNo, virtualOrder);
        return  RetrofitHelper.getRetrofitService()
                .aliPayOrder(aliPayRequestBean,"Bearer "+token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
