/*
 * Builds each request through the shared Retrofit service and passes the caller's token with a
 * Bearer prefix as the service's auth argument. Each returned Observable performs the call on the
 * IO scheduler and delivers results on the Android main thread. Nothing is sent until the
 * presenter subscribes.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.brand_commodity.brand_commodity_detail;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.BaseModel;
import com.mivoto.doupinmanager.bean.request.PutInCarRequestBean;
import com.mivoto.doupinmanager.bean.respon.CommodityDetailResponBean;
import com.mivoto.doupinmanager.bean.respon.CommodityDetailsSkuDataResponseBean;
import com.mivoto.doupinmanager.bean.respon.PutInCarResponseBean;
import com.mivoto.doupinmanager.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 查看商品代理模型
 */
public class BrandCommodityDetailModel extends BaseModel implements BrandCommodityDetailContract.Model {
    @Override
    public Observable<BaseBean<CommodityDetailResponBean>> getCommodityDetail(String productId, String token) {
        // Callers pass the bare token: with token abc the service receives "Bearer abc". A null
        // token becomes "Bearer null" rather than an error here.
        return RetrofitHelper.getRetrofitService()
                .getCommodityDetail(productId, "Bearer " + token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseBean<CommodityDetailsSkuDataResponseBean>> findSkuData(String productBrandId, String token) {
        return RetrofitHelper.getRetrofitService()
                .findSkuData(productBrandId, "Bearer " + token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseBean<PutInCarResponseBean>> putInCar(String memberId, String productId, String productBrandId,
                                                               int productCount, String skuId, String token) {
        // Only the cart call sends a body. The five values are packed into PutInCarRequestBean,
        // while the token travels separately.
        PutInCarRequestBean putInCarRequestBean = new PutInCarRequestBean(memberId, productId, productBrandId, productCount, skuId);
        return RetrofitHelper.getRetrofitService()
                .putInCar(putInCarRequestBean, "Bearer " + token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
