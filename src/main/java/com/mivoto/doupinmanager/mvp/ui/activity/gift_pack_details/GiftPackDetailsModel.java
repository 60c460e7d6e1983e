package com.mivoto.doupinmanager.mvp.ui.activity.gift_pack_details;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.BaseModel;
import com.mivoto.doupinmanager.bean.request.GiftPackConfirmOrderRequestBean;
import com.mivoto.doupinmanager.bean.respon.GiftPackConfirmOrderResponBean;
import com.mivoto.doupinmanager.bean.respon.GiftPackDetailsResponBean;
import com.mivoto.doupinmanager.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GiftPackDetailsModel extends BaseModel implements GiftPackDetailsContract.Model {

    @Override
    public Observable<BaseBean<GiftPackDetailsResponBean>> searchGiftPackDetails(String token) {
        // The header value is "Bearer", a space and the token, e.g. token "abc" gives
        // "Bearer abc". The request runs on the io scheduler, and results come back on the main
        // thread for the View callbacks.
        return RetrofitHelper.getRetrofitService()
                .searchGiftPackDetails("Bearer " + token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseBean<GiftPackConfirmOrderResponBean>> giftPackConfirmOrder(String productCount, String token) {
        // The count goes in the request body, and the token goes in the header.
        GiftPackConfirmOrderRequestBean giftPackConfirmOrderRequestBean = new GiftPackConfirmOrderRequestBean(productCount);
        return RetrofitHelper.getRetrofitService()
                .giftPackConfirmOrder(giftPackConfirmOrderRequestBean, "Bearer " + token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
