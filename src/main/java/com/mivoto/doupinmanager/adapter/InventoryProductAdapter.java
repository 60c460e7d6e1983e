/*
 * Binds each stocked product into an item_already_product row with image, name, purchase price,
 * selling price and a stock count. Both prices are formatted to two decimals with a leading ¥ sign
 * that takes its own text style. The two action buttons are registered as child click targets.
 */
package com.mivoto.doupinmanager.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.bean.respon.MyInventoryProductResponBean;

/**
 * 已入库列表适配器
 */
public class InventoryProductAdapter extends BaseQuickAdapter<MyInventoryProductResponBean, BaseViewHolder> {
    public InventoryProductAdapter() {
        super(R.layout.item_already_product);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyInventoryProductResponBean item) {
        ImageView img_product_commodity_picture = (ImageView) helper.getView(R.id.img_product_commodity_picture);
        TextView tv_product_commodity_name = (TextView) helper.getView(R.id.tv_product_commodity_name);
        TextView tv_purchasePrice = (TextView) helper.getView(R.id.tv_purchasePrice);
        TextView tv_productPrice = (TextView) helper.getView(R.id.tv_productPrice);
        TextView tv_saleNum = (TextView) helper.getView(R.id.tv_saleNum);
        TextView tv_outbound_details = (TextView) helper.getView(R.id.tv_outbound_details);
        TextView tv_purchase = (TextView) helper.getView(R.id.tv_purchase);

        String mainImage = item.getMainImage();//图片
        String productName = item.getProductName();//商品名称
        double purchasePrice = item.getPurchasePrice();//进价
        double productPrice = item.getProductPrice();//售价
        int stocksCount = item.getStocksCount();//出库数量

        // %.2f rounds half up and uses the device's default locale, so the decimal separator
        // follows that locale.
        String st_purchasePrice = String.format("%.2f", purchasePrice);
        String sourcest_purchasePrice = "\u00A5"+st_purchasePrice;
        SpannableString styledText_purchasePrice = new SpannableString(sourcest_purchasePrice);
        // The span covers only index 0 to 1, the currency sign. For 19.9 the text is ¥19.90, and
        // only ¥ is drawn in tv_12sp. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out
        // of the span.
        styledText_purchasePrice.setSpan(new TextAppearanceSpan(mContext, R.style.tv_12sp), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        String st_productPrice = String.format("%.2f", productPrice);
        String sourcest_productPrice = "\u00A5"+st_productPrice;
        SpannableString styledText_productPrice = new SpannableString(sourcest_productPrice);
        styledText_productPrice.setSpan(new TextAppearanceSpan(mContext, R.style.tv_12sp), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        Glide.with(mContext).load(mainImage).into(img_product_commodity_picture);
        tv_product_commodity_name.setText(productName);
        tv_purchasePrice.setText(styledText_purchasePrice);
        tv_productPrice.setText(styledText_productPrice);
        // Appending "" turns the count into a String, because TextView.setText with a bare int
        // would look it up as a string resource id.
        tv_saleNum.setText(stocksCount+"");

        // Taps on these two views go to the adapter's item-child click listener, not to the row's
        // item click listener.
        helper.addOnClickListener(R.id.tv_outbound_details).addOnClickListener(R.id.tv_purchase);

    }
}
