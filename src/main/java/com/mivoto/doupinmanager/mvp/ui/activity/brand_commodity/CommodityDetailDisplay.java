/*
 * Stateless static helpers shared by the two product detail screens. One fills a banner and a
 * WebView from image and HTML data; the other passes SKU data into the spec adapter. Callers
 * supply the views and data on every call.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.brand_commodity;

import android.content.Context;
import android.webkit.WebView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.mivoto.doupinmanager.adapter.CommodityDetail_Pupop_SpecificationAdapter;
import com.mivoto.doupinmanager.bean.respon.CommodityDetailsSkuDataResponseBean;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情与分享详情共用的显示：轮播图、图文详情和规格数据。
 */
public class CommodityDetailDisplay {

    /**
     * 轮播图（没有时用主图）和图文详情。
     */
    public static void showImagesAndDetails(Banner banner, WebView webView, List<String> images, String mainImage, String details) {
        // A null or empty list is replaced by a new one-item list holding mainImage, so the
        // caller's list is not changed. For example, images = [] and mainImage "a.jpg" gives a
        // banner of [a.jpg].
        if (images == null || images.isEmpty()) {
            images = new ArrayList<>();
            images.add(mainImage);
        }
        banner.setImages(images)
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        Glide.with(context).load(path).into(imageView);
                    }
                })
                .start();
        // The style rule limits every img to the WebView width and scales its height to match.
        // Null details load only that style, so the page is blank rather than showing "null".
        webView.loadDataWithBaseURL(null,
                "<style>img{max-width:100%;height:auto}</style>" + (details == null ? "" : details),
                "text/html", "utf-8", null);
    }

    /**
     * SKU 数据交给规格适配器，它会默认选中第一组可选规格；没有规格时不动。
     */
    public static void showSkus(CommodityDetail_Pupop_SpecificationAdapter adapter, CommodityDetailsSkuDataResponseBean data) {
        List<CommodityDetailsSkuDataResponseBean.SkuTypeListBean> skuTypeList = data.getSkuTypeList();
        if (data.getSkuList() == null || skuTypeList == null || skuTypeList.isEmpty()
                || skuTypeList.get(0).getSubList() == null || skuTypeList.get(0).getSubList().isEmpty()) {
            return;
        }
        adapter.setSkuList(data.getSkuList(), skuTypeList);
        adapter.setNewData(skuTypeList);
    }
}
