/*
 * Read-only rendering of cart items on the order confirmation list: image, name, spec, two-decimal
 * price with a restyled currency sign, and quantity. It registers no click targets.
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
import com.mivoto.doupinmanager.bean.respon.ShopCarDataResponseBean;

public class ShopCarCommitOrderAdapter extends BaseQuickAdapter<ShopCarDataResponseBean.CarsBean, BaseViewHolder> {
    public ShopCarCommitOrderAdapter() {
        super(R.layout.item_shopcar_commit_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCarDataResponseBean.CarsBean item) {

        String mainImage = item.getMainImage();
        String productName = item.getProductName();
        String spec = item.getSkuValues();
        // The count is shown with an "x" before it, so 3 becomes "x3".
        int productCount = item.getProductCount();
        // purchasePrice is read here, as in the cart list, so both lists show the same figure.
        double productPrice = item.getPurchasePrice();

        ImageView img_commodity_picture = helper.getView(R.id.img_commodity_picture);
        Glide.with(mContext)
                .load(mainImage)
                .into(img_commodity_picture);
        //商品名称
        helper.setText(R.id.tv_commodity_name,productName);
        //商品规格
        helper.setText(R.id.tv_specification,spec);
        //商品价格
        String st_productPrice = String .format("%.2f", productPrice);
        // 25 becomes "¥25.00"; the span below then restyles only index 0, the "¥".
        String source = "¥" + st_productPrice;
        SpannableString styledText = new SpannableString(source);
        styledText.setSpan(new TextAppearanceSpan(mContext, R.style.tv_14sp), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_commodity_purchasing_price,styledText);
        //购买的数量
        helper.setText(R.id.tv_commodity_purchase_quantity,"x"+productCount);
    }
}
