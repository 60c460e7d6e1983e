/*
 * Binds one already-reviewed product share request per row, inflating
 * item_product_share_audit_approval for each item. convert reads the receiver, address, product
 * and review fields from the bean, loads the two images through Glide and writes the texts through
 * the holder. The bean's shareStatus decides the result badge: 2 shows the pass image, 3 the
 * refused image, and any other value hides it. No state is kept between rows, so every bind
 * rebuilds the row from the bean alone.
 */
package com.mivoto.doupinmanager.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.bean.respon.ProductShareAuditResponBean;

public class ProductApprovalAdapter extends BaseQuickAdapter<ProductShareAuditResponBean, BaseViewHolder> {

    public ProductApprovalAdapter() {
        super(R.layout.item_product_share_audit_approval);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductShareAuditResponBean item) {
        String receiveAvatar = item.getReceiveAvatar();
        String receiveUser = item.getReceiveUser();
        String phone = item.getPhone();
        String reviewTime = item.getReviewTime();
        String address = item.getAddress();
        String mainImage = item.getMainImage();
        String productName = item.getProductName();
        String skuNames = item.getSkuNames();
        int productCount = item.getProductCount();
        // amount is later joined to "¥" with default double-to-string conversion, so 12.5 shows as
        // "¥12.5" and 30 as "¥30.0", not padded to two decimals.
        double amount = item.getAmount();
        int shareStatus = item.getShareStatus();

        //接收者头像
        ImageView img_receiver_picture = helper.getView(R.id.img_receiver_picture);
        // circleCropTransform crops the avatar into a circle before it is placed in the view.
        RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
        Glide.with(mContext)
                .load(receiveAvatar)
                .apply(mRequestOptions)
                .into(img_receiver_picture);

        //接收者名
        helper.setText(R.id.tv_receiveUser, receiveUser);
        //接收者手机号
        helper.setText(R.id.tv_receive_phone, phone);
        //审核时间
        helper.setText(R.id.tv_receive_time, reviewTime);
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
        helper.setText(R.id.tv_product_pay, "¥"+amount);

        //审核结果 2审核通过 3 审核拒绝
        ImageView img_audit_status = helper.getView(R.id.img_audit_status);
        // Visibility is set back to VISIBLE first because holders are recycled: a row hidden for
        // an unknown status would otherwise stay hidden when rebound to a status 2 or 3 item.
        img_audit_status.setVisibility(View.VISIBLE);
        if (shareStatus == 2){
            Glide.with(mContext)
                    .load(R.mipmap.audit_pass)
                    .into(img_audit_status);
        }else if (shareStatus == 3){
            Glide.with(mContext)
                    .load(R.mipmap.audit_refused)
                    .into(img_audit_status);
        }else {
            // INVISIBLE rather than GONE keeps the badge's space, so the row layout does not shift
            // between reviewed and unknown statuses.
            img_audit_status.setVisibility(View.INVISIBLE);
        }



    }
}
