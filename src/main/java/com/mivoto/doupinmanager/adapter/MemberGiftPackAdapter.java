/*
 * Binds each member gift pack into an item_store_member_gift_pack row with its name, lowest SKU
 * price, stock count and main image.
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
import com.mivoto.doupinmanager.bean.respon.MemberProductGiftPackResponBean;

/**
 * 礼包 适配器
 */
public class MemberGiftPackAdapter extends BaseQuickAdapter<MemberProductGiftPackResponBean, BaseViewHolder> {
    public MemberGiftPackAdapter() {
        super(R.layout.item_store_member_gift_pack);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberProductGiftPackResponBean item) {
        String mainImage = item.getMainImage();//图片
        String productName = item.getProductName();//商品名称
        double minSkuPrice = item.getMinSkuPrice();//现价
        int stocksCount = item.getStocksCount();//库存

        String st_minSkuPrice = String.format("%.2f", minSkuPrice);
        String sourcest_minSkuPrice = "\u00A5"+st_minSkuPrice;
        SpannableString styledText_minSkuPrice = new SpannableString(sourcest_minSkuPrice);
        // Only the first character, the ¥ sign, takes the tv_14sp style, so a minSkuPrice of 99
        // shows as ¥99.00 with the sign styled apart from the digits.
        styledText_minSkuPrice.setSpan(new TextAppearanceSpan(mContext, R.style.tv_14sp), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        helper.setText(R.id.tv_shop_name,productName);
        helper.setText(R.id.tv_present_price,styledText_minSkuPrice);
        // Concatenation turns the count into text, such as 库存5. A bare int passed to
        // BaseViewHolder.setText would be read as a string resource id.
        helper.setText(R.id.tv_number_stock,"库存"+stocksCount);
        ImageView view = (ImageView) helper.getView(R.id.iv_home_list_picture);
        Glide.with(mContext).load(mainImage).into(view);
    }
}
