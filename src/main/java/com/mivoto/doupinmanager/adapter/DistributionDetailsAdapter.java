/*
 * Binds one delivery detail record per row: review time, product count, the receiver's avatar
 * cropped to a circle by Glide, nickname, SKU names and amount.
 */
package com.mivoto.doupinmanager.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.bean.respon.DistributionDetailsListResponseBean;

/**
 * 配送中心/配送详情列表适配器
 */
public class DistributionDetailsAdapter extends BaseQuickAdapter<DistributionDetailsListResponseBean, BaseViewHolder> {
    public DistributionDetailsAdapter() {
        super(R.layout.item_distribution_details_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DistributionDetailsListResponseBean item) {
        String reviewTime = item.getReviewTime();
        int productCount = item.getProductCount();
        String receiveAvatar = item.getReceiveAvatar();
        String skuNames = item.getSkuNames();
        String receiveNick = item.getReceiveNick();
        double amount = item.getAmount();
        helper.setText(R.id.tv_Time,reviewTime);
        // For example, a count of 3 shows as "x3".
        helper.setText(R.id.tv_productCount,"x"+productCount);

        // circleCropTransform makes Glide crop the avatar to a circle before it is shown.
        RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
        ImageView view = helper.getView(R.id.img_receiveAvatar);
        Glide.with(mContext).load(receiveAvatar).apply(mRequestOptions).into(view);
        helper.setText(R.id.tv_receiveNick,receiveNick);
        helper.setText(R.id.tv_skuNames,skuNames);
        // The double is concatenated without formatting, so 12.5 shows as "¥12.5" and 10 as
        // "¥10.0".
        helper.setText(R.id.tv_amount,"¥"+amount);


    }
}
