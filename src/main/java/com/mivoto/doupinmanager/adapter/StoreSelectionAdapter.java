/*
 * Binds store selection products into a grid or list: name, lowest SKU price and stock count. The
 * price is formatted to two decimals with a restyled currency sign, and the image is loaded by
 * URL.
 */
package com.mivoto.doupinmanager.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.bean.respon.MyStoreAllShopResponBean;

/**
 * 店铺选品 适配器
 */
public class StoreSelectionAdapter extends BaseQuickAdapter<MyStoreAllShopResponBean, BaseViewHolder> {

    public StoreSelectionAdapter() {
        super(R.layout.item_store_selection_product);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyStoreAllShopResponBean item) {
        String mainImage = item.getMainImage();
        String productName = item.getProductName();
        // minSkuPrice is the price shown, formatted below as "¥" plus two decimals.
        double minSkuPrice = item.getMinSkuPrice();
        int stocksCount = item.getStocksCount();

        String st_productPrice = String .format("%.2f", minSkuPrice);
        String source = "¥" + st_productPrice;
        SpannableString styledText = new SpannableString(source);
        styledText.setSpan(new TextAppearanceSpan(mContext, R.style.tv_14sp), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        helper.setText(R.id.tv_shop_name,productName);
        helper.setText(R.id.tv_present_price,styledText);
        // No colon is placed between label and count, so 15 shows as "库存15", unlike the search
        // rows.
        helper.setText(R.id.tv_number_stocks,"库存" + stocksCount);

        ImageView iv_home_list_picture = helper.getView(R.id.iv_home_list_picture);
        Glide.with(mContext).load(mainImage).into(iv_home_list_picture);
    }
}
