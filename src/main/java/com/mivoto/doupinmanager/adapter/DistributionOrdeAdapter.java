/*
 * Binds one customer order summary per row: nickname, the avatar cropped to a circle by Glide, the
 * last update time after a fixed label, the completed order count and the paid total.
 */
package com.mivoto.doupinmanager.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.bean.respon.ShopCompleteOrderListResponseBean;

/**
 * 配送中心/客户订单适配器
 */
public class DistributionOrdeAdapter extends BaseQuickAdapter<ShopCompleteOrderListResponseBean, BaseViewHolder> {
    public DistributionOrdeAdapter() {
        super(R.layout.item_distribution_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCompleteOrderListResponseBean item) {
        String avatarUrl = item.getAvatarUrl();
        String nickName = item.getNickName();
        String newUpdate = item.getNewUpdate();
        double payAmountCount = item.getPayAmountCount();
        int orderCount = item.getOrderCount();
        helper.setText(R.id.tv_nickname,nickName);
        RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
        ImageView view = helper.getView(R.id.img_avatar);
        Glide.with(mContext).load(avatarUrl).apply(mRequestOptions).into(view);
        helper.setText(R.id.tv_new_update,"更新于："+newUpdate);
        // For example, 5 orders show as "成交订单(5)".
        helper.setText(R.id.tv_orderCount,"成交订单("+orderCount+")");
        // The double is concatenated without formatting, so 88 shows as "+88.0" and 12.5 as
        // "+12.5".
        helper.setText(R.id.tv_payAmountCount,"+"+payAmountCount);


    }
}
