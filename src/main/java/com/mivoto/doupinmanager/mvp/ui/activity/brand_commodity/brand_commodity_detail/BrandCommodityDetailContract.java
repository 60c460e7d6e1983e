/*
 * Declares the three layers of the commodity detail screen. The Model returns Observables for the
 * detail, SKU-data and add-to-cart requests. The Presenter exposes the same three calls with no
 * result. The View receives each unwrapped result: a detail bean, a SKU bean or a return code.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.brand_commodity.brand_commodity_detail;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;
import com.mivoto.doupinmanager.bean.respon.CommodityDetailResponBean;
import com.mivoto.doupinmanager.bean.respon.CommodityDetailsSkuDataResponseBean;
import com.mivoto.doupinmanager.bean.respon.PutInCarResponseBean;

import io.reactivex.Observable;

/**
 * 查看商品代理合同类
 */
public interface BrandCommodityDetailContract {
    interface Model extends IModel {

        /**
         * Keyed by productId, whereas findSkuData is keyed by productBrandId, so callers need both
         * ids before loading the whole screen.
         */
        Observable<BaseBean<CommodityDetailResponBean>> getCommodityDetail
                (String productId, String token);

        Observable<BaseBean<CommodityDetailsSkuDataResponseBean>> findSkuData
                (String productBrandId, String token);

        /**
         * Besides the token, it takes five values; productCount is a plain int, so a count is
         * always sent.
         */
        Observable<BaseBean<PutInCarResponseBean>> putInCar(
                String memberId
                , String productId, String productBrandId
                , int productCount, String skuId, String token
        );

    }

    interface Presenter extends IPresenter<View> {

        void getCommodityDetail(String productId, String token);

        void findSkuData(String productBrandId, String token);

        void putInCar(
                String memberId
                , String productId, String productBrandId
                , int productCount, String skuId, String token
        );
    }

    interface View extends IView {

        void commodityDetail(CommodityDetailResponBean commodityDetailResponBean);

        void skuData(CommodityDetailsSkuDataResponseBean spu);

        /**
         * Receives the server's return code, or -1 when the presenter got no body or hit an error.
         * Despite its name, it is called for failures too.
         */
        void putInCarSuccess(int returnCode);
    }
}
