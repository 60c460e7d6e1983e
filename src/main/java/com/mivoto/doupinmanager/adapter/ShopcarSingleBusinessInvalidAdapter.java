/*
 * Lists one merchant's invalid cart items: a rounded-corner image, name, spec values and price.
 * Unlike the live cart rows, it has no check box, no quantity and no click targets, and its price
 * comes from productPrice rather than purchasePrice.
 */
package com.mivoto.doupinmanager.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvibex.baselibs.utils.DisplayUtils;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.bean.respon.ShopCarDataResponseBean;

/**
 * 单个商家下的失效商品列表 适配器
 */
public class ShopcarSingleBusinessInvalidAdapter extends BaseQuickAdapter<ShopCarDataResponseBean.InvalidListBean, BaseViewHolder> {
    public ShopcarSingleBusinessInvalidAdapter() {
        super(R.layout.item_shopcar_single_business_invalid);
    }


    @Override
    protected void convert(BaseViewHolder helper, ShopCarDataResponseBean.InvalidListBean item) {
        String mainImage = item.getMainImage();
        String productName = item.getProductName();
        String spec = item.getSkuValues();
        // productPrice is used here, where the live cart adapters read getPurchasePrice.
        double productPrice = item.getProductPrice(); //商品价格


        ImageView item_chlid_image = helper.getView(R.id.item_chlid_image);
        // The value DisplayUtils.dip2px returns for 2.0 is passed as the corner radius in pixels
        // that RoundedCorners expects.
        RoundedCorners roundedCorners= new RoundedCorners(DisplayUtils.dip2px(mContext, 2.0F));
        // bitmapTransform applies only this rounding to the loaded image.
        RequestOptions options=RequestOptions.bitmapTransform(roundedCorners);
        Glide.with(mContext).load(mainImage)  ///图片地址
                .apply(options)
                .into(item_chlid_image);

        //设置商品名称
        helper.setText(R.id.item_chlid_name,productName);
        //设置商品内容
        helper.setText(R.id.item_chlid_content, spec);

        // Two-decimal rounding, so 7.005 and 7.0 both yield values with exactly two fraction
        // digits before the "¥" is added.
        String st_productPrice = String .format("%.2f", productPrice);
        String source = "¥" + st_productPrice;
        SpannableString styledText = new SpannableString(source);
        // Only the first character, the "¥", gets the tv_14sp appearance.
        styledText.setSpan(new TextAppearanceSpan(mContext, R.style.tv_14sp), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置商品价格
        helper.setText(R.id.item_chlid_money, styledText);
    }


}
