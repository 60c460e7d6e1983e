/*
 * Binds each product row of the right column: the main image through Glide, the product name, a
 * stock label followed by the count, and the lowest purchase price after a currency sign.
 */
package com.mivoto.doupinmanager.adapter;

import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.bean.respon.PurchasingBrandCommodityResponBean;

/**
 * 右侧细分类商品适配器
 */
public class CategoryRightAdapter extends BaseQuickAdapter<PurchasingBrandCommodityResponBean, BaseViewHolder> {


    public CategoryRightAdapter() {
        super(R.layout.item_subclassificatio_commodity);
    }



    @Override
    protected void convert(@NonNull BaseViewHolder helper, PurchasingBrandCommodityResponBean item) {
        ImageView img_product_commodity_picture = helper.getView(R.id.img_product_commodity_picture);
        TextView tv_product_commodity_name = helper.getView(R.id.tv_product_commodity_name);
        TextView tv_inventory = helper.getView(R.id.tv_inventory);
        TextView tv_product_price = helper.getView(R.id.tv_product_price);

        String productName = item.getProductName();
        int stocksCount = item.getStocksCount();
        String mainImage = item.getMainImage();
        double minPurchasePrice = item.getMinPurchasePrice();

        Glide.with(mContext).load(mainImage).into(img_product_commodity_picture);
        tv_product_commodity_name.setText(productName);
        // For example, a count of 8 shows as "库存：8".
        tv_inventory.setText("库存："+stocksCount);
        // Always two decimals in the default locale; for example, 12.5 becomes "12.50".
        String st_productPrice = String.format("%.2f",minPurchasePrice);
        final String source = "¥" + st_productPrice;
        SpannableString styledText = new SpannableString(source);
        // The span runs from index 0 up to 1, so only the "¥" takes the tv_14sp style; in "¥12.50"
        // the digits keep the TextView's own style.
        styledText.setSpan(new TextAppearanceSpan(mContext, R.style.tv_14sp), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_product_price.setText(styledText);

    }



}
