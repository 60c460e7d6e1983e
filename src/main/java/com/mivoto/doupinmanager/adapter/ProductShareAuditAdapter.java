/*
 * Binds product share requests still awaiting review, one per row of item_product_share_audit. It
 * shows the same receiver and product fields as the approved list, but with the receive time
 * instead of the review time and a pay-due label before the price. The pass and refuse buttons are
 * registered as child click targets, so the review decision is made in whatever item-child-click
 * listener the owner sets on this adapter, which gets the clicked view id and the row position.
 */
package com.mivoto.doupinmanager.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.bean.respon.ProductShareAuditResponBean;

public class ProductShareAuditAdapter extends BaseQuickAdapter<ProductShareAuditResponBean, BaseViewHolder> {

    public ProductShareAuditAdapter() {
        super(R.layout.item_product_share_audit);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductShareAuditResponBean item) {
        String receiveAvatar = item.getReceiveAvatar();
        String receiveUser = item.getReceiveUser();
        String phone = item.getPhone();
        // receiveTime is shown here, while the reviewed list reads reviewTime into the same
        // tv_receive_time view.
        String receiveTime = item.getReceiveTime();
        String address = item.getAddress();
        String mainImage = item.getMainImage();
        String productName = item.getProductName();
        String skuNames = item.getSkuNames();
        int productCount = item.getProductCount();
        // amount is appended after the pay label with default double formatting, so 30 prints as
        // "¥30.0".
        double amount = item.getAmount();

        //接收者头像
        ImageView img_receiver_picture = helper.getView(R.id.img_receiver_picture);
        RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
        // The avatar is circle-cropped; the product image below is loaded with no transform.
        Glide.with(mContext)
                .load(receiveAvatar)
                .apply(mRequestOptions)
                .into(img_receiver_picture);

        //接收者名
        helper.setText(R.id.tv_receiveUser, receiveUser);
        //接收者手机号
        helper.setText(R.id.tv_receive_phone, phone);
        //接收时间
        helper.setText(R.id.tv_receive_time, receiveTime);
        //收货地址
        helper.setText(R.id.tv_receive_address, address);

        //商品图片
        ImageView img_product_picture = helper.getView(R.id.img_product_picture);
        Glide.with(mContext)
                .load(mainImage)
                .into(img_product_picture);

        //商品名称
        helper.setText(R.id.tv_product_name, productName);
        //商品规格
        helper.setText(R.id.tv_specification, skuNames);
        //商品购买数量
        helper.setText(R.id.tv_commodity_purchase_quantity, "x"+productCount);
        //商品购买价格
        helper.setText(R.id.tv_product_pay, "需支付：¥" + amount);

        //审核通过
        helper.addOnClickListener(R.id.tv_audit_pass);
        //审核拒绝
        helper.addOnClickListener(R.id.tv_audit_refused);



    }
}
