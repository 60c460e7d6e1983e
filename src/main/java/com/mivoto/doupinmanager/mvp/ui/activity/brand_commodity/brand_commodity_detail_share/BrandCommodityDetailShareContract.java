/*
 * Declares the view, model and presenter contracts for the commodity share-detail screen. The view
 * calls a presenter method with member, product and token strings. The presenter asks the model
 * for an Observable and, on success, hands the unwrapped payload back through one of the view's
 * two callbacks.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.brand_commodity.brand_commodity_detail_share;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;
import com.mivoto.doupinmanager.bean.respon.CommodityDetailShareResponBean;
import com.mivoto.doupinmanager.bean.respon.CommodityDetailsSkuDataResponseBean;

import io.reactivex.Observable;

public interface BrandCommodityDetailShareContract{
    interface View extends IView{
        /**
         * Receives only the detail payload; the presenter skips this call when the response or its
         * return_data is null.
         */
        void shareCommodityDetail(CommodityDetailShareResponBean data);
        void shareCommoditySkuData(CommodityDetailsSkuDataResponseBean data);
    }
    interface Model extends IModel{
        /**
         * The token is passed as stored; the model adds the scheme word itself.
         */
        Observable<BaseBean<CommodityDetailShareResponBean>> getShareCommodityDetail(String memberId,
                                                                                                   String receiverId,
                                                                                                   String productId,
                                                                                                   String productType,
                                                                                                   String token);
        /**
         * Works like the detail query but takes no sender member id, and returns the SKU data
         * wrapped in BaseBean for the presenter to unpack.
         */
        Observable<BaseBean<CommodityDetailsSkuDataResponseBean>>findShareCommoditySkuData(String productId,
                                                                                           String productType,
                                                                                           String receiveMemberId,
                                                                                           String token);

    }
    interface Presenter extends IPresenter<View>{
        /**
         * Returns nothing; any result arrives later through View.shareCommodityDetail, so callers
         * must not expect data on return.
         */
        void getShareCommodityDetail(String memberId,
                                     String receiverId,
                                     String productId,
                                     String productType,
                                     String token);
        /**
         * Follows the same pattern as above, with the result delivered through
         * View.shareCommoditySkuData.
         */
        void findShareCommoditySkuData(String productId,
                                       String productType,
                                       String receiveMemberId,
                                       String token);
    }
}
