/*
 * Builds the request bodies for the three network calls and returns Observables from the shared
 * Retrofit service, each sending the token as a Bearer header value. Each Observable subscribes on
 * the io scheduler and delivers on the Android main thread, so the presenter's observers can
 * update views directly.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.order_commit.member_gift_pack_commit;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.BaseModel;
import com.mivoto.doupinmanager.bean.request.AliPayRequestBean;
import com.mivoto.doupinmanager.bean.request.GiftPackCreateOrderRequestBean;
import com.mivoto.doupinmanager.bean.request.GiftPackCreateOrderResponBean;
import com.mivoto.doupinmanager.bean.request.PayOrderRequestBean;
import com.mivoto.doupinmanager.bean.respon.AliPayResponseBean;
import com.mivoto.doupinmanager.bean.respon.PayOrderResponseBean;
import com.mivoto.doupinmanager.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MemberGiftPackCommitModel extends BaseModel implements MemberGiftPackCommitContract.Model {


    @Override
    public Observable<BaseBean<PayOrderResponseBean>> payOrder(String payNo, String token) {

        PayOrderRequestBean payOrderRequestBean = new PayOrderRequestBean(payNo);
        // The header is "Bearer", a space and the token; for example,
        // token "abc" gives "Bearer abc".
        return RetrofitHelper.getRetrofitService().payOrder(payOrderRequestBean, "Bearer " + token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /*支付宝数据获取*/
    @Override
    public Observable<BaseBean<AliPayResponseBean>> aliPayOrder(String body, String subject, String payNo, String virtualOrder, String token) {

        // The arguments go into the request bean in the order they arrive: body, subject, payNo,
        // virtualOrder. The header is built the same way as in payOrder.
        AliPayRequestBean aliPayRequestBean = new AliPayRequestBean(body, subject, payNo, virtualOrder);
        return RetrofitHelper.getRetrofitService().aliPayOrder(aliPayRequestBean, "Bearer " + token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /*下单*/
    @Override
    public Observable<BaseBean<GiftPackCreateOrderResponBean>> giftPackCreateOrder(String memberId, String productCount, String requestUuid, String token) {

        // requestUuid is placed in the body next to memberId and productCount, so repeated submits
        // from one screen carry the same value.
        GiftPackCreateOrderRequestBean giftPackCreateOrderRequestBean = new GiftPackCreateOrderRequestBean(memberId, productCount, requestUuid);
        return RetrofitHelper.getRetrofitService().giftPackCreateOrder(giftPackCreateOrderRequestBean, "Bearer " + token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
