/*
 * Builds the two share-detail network requests through the shared Retrofit service. Each returns
 * an Observable already set to run on an IO thread and deliver on the Android main thread. Each
 * method prefixes the raw token with "Bearer " before passing it as the last service argument.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.brand_commodity.brand_commodity_detail_share;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.BaseModel;
import com.mivoto.doupinmanager.bean.request.ShareCommodityDetailRequestBean;
import com.mivoto.doupinmanager.bean.respon.CommodityDetailShareResponBean;
import com.mivoto.doupinmanager.bean.respon.CommodityDetailsSkuDataResponseBean;
import com.mivoto.doupinmanager.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BrandCommodityDetailShareModel extends BaseModel implements BrandCommodityDetailShareContract.Model {
    @Override
    public Observable<BaseBean<CommodityDetailShareResponBean>> getShareCommodityDetail(String memberId,
                                                                                        String receiverId,
                                                                                        String productId,
                                                                                        String productType,
                                                                                        String token) {
        // The four ids travel together in one request bean, while the token is passed separately;
        // for token abc the service receives "Bearer abc".
        ShareCommodityDetailRequestBean shareCommodityDetailRequestBean = new ShareCommodityDetailRequestBean(memberId,
                receiverId,  productId,  productType);
        // subscribeOn(io) keeps the request off the main thread, and observeOn(mainThread) lets
        // the presenter's observer update views directly.
        return RetrofitHelper.getRetrofitService().getShareCommodityDetail(shareCommodityDetailRequestBean, "Bearer " + token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseBean<CommodityDetailsSkuDataResponseBean>> findShareCommoditySkuData(String productId,
                                                                                               String productType,
                                                                                               String receiveMemberId,
                                                                                               String token) {
        // Unlike the detail call, the ids are passed as separate service arguments rather than in
        // a request bean.
        return RetrofitHelper.getRetrofitService().findShareCommoditySkuData(productId, receiveMemberId, productType,
                "Bearer " + token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
