/*
 * Builds the three purchasing requests: brands, a brand's commodities and the gift pack. Each one
 * runs on the IO scheduler and reports back on the Android main thread. Only the brand request is
 * sent without a token.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.purchasing;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.BaseModel;
import com.mivoto.doupinmanager.bean.request.PurchasingBrandCommodityRequestBean;
import com.mivoto.doupinmanager.bean.request.PurchasingBrandRequestBean;
import com.mivoto.doupinmanager.bean.respon.GiftPackResponBean;
import com.mivoto.doupinmanager.bean.respon.PurchasingBrandCommodityResponBean;
import com.mivoto.doupinmanager.bean.respon.PurchasingBrandResponBean;
import com.mivoto.doupinmanager.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PurchasingModel extends BaseModel implements PurchasingContract.Model {

    /**
     * 采购进货--品牌分类
     */
    @Override
    public Observable<BaseBean<List<PurchasingBrandResponBean>>> getPurchasingBrand(int type, int current, int pageSize) {
        // The paging arguments are packed into a request bean and passed to the service as a
        // single object.
        PurchasingBrandRequestBean purchasingBrandRequestBean = new PurchasingBrandRequestBean(type, current, pageSize);
        return RetrofitHelper.getRetrofitService()
                .getPurchasingBrand(purchasingBrandRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 采购进货--品牌商品列表
     */
    @Override
    public Observable<BaseBean<List<PurchasingBrandCommodityResponBean>>> getPurchasingBrandList(int current, int pageSize, String brandId, String keyWord, String token) {
        PurchasingBrandCommodityRequestBean purchasingBrandCommodityRequestBean = new PurchasingBrandCommodityRequestBean(current, pageSize, brandId, keyWord);
        // The commodity request bean carries the page, the page size, the brand and the keyword.
        // The token goes to the service separately, with "Bearer " put in front of it.
        return RetrofitHelper.getRetrofitService()
                .getPurchasingBrandList(purchasingBrandCommodityRequestBean, "Bearer "+token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseBean<GiftPackResponBean>> getGiftPack(String token) {
        // Takes only the token, prefixed the same way as in getPurchasingBrandList.
        return RetrofitHelper.getRetrofitService()
                .getGiftPack("Bearer "+token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
