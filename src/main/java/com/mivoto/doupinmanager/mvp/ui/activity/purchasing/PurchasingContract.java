/*
 * Defines the three roles of the purchasing screen. The Model turns requests into Observables, the
 * Presenter subscribes to them, and the View takes each result or failure through its callback.
 * Every Presenter method has a matching Model method with the same parameters.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.purchasing;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.mvp.IModel;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;
import com.mivoto.doupinmanager.bean.respon.GiftPackResponBean;
import com.mivoto.doupinmanager.bean.respon.PurchasingBrandCommodityResponBean;
import com.mivoto.doupinmanager.bean.respon.PurchasingBrandResponBean;

import io.reactivex.Observable;

import java.util.List;

public interface PurchasingContract {

    interface Model extends IModel {
        /**
         * type is sent as given. PurchasingActivity always passes 3, and current is a page number
         * that starts at 1.
         */
        Observable<BaseBean<List<PurchasingBrandResponBean>>> getPurchasingBrand(int type, int current, int pageSize);
        /**
         * keyWord is passed as an empty string by the activity. brandId picks the brand whose
         * commodities are listed.
         */
        Observable<BaseBean<List<PurchasingBrandCommodityResponBean>>> getPurchasingBrandList(int current, int pageSize,String brandId,String keyWord,String token);
        Observable<BaseBean<GiftPackResponBean>> getGiftPack(String token);
    }

    interface View extends IView {
        void purchasingBrand(List<PurchasingBrandResponBean> purchasingBrandResponBeans);
        /**
         * Called when a brand request errors or returns null data, so the view can roll back its
         * page counter.
         */
        void purchasingBrandFail();
        void purchasingBrandList(List<PurchasingBrandCommodityResponBean> purchasingBrandCommodityResponBeans);
        /**
         * Same role as purchasingBrandFail, but for the commodity list.
         */
        void purchasingBrandListFail();
        void giftPack(GiftPackResponBean giftPackResponBean);
    }

    interface Presenter extends IPresenter<PurchasingContract.View> {
        /**
         * 采购进货--品牌分类
         */
        void getPurchasingBrand(int type, int current, int pageSize);

        /**
         * 采购进货--品牌商品列表
         */
        void getPurchasingBrandList(int current, int pageSize,String brandId,String keyWord,String token);

         /**
         * 获取进货赠品
         */
        void getGiftPack( String token);
    }
}
