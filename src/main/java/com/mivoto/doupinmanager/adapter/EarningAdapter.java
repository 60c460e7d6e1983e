/*
 * Binds each earnings record into an item_my_earnings row. Glide loads the source user's avatar
 * with a circular crop, and the nickname, creation time and commission amount fill the text views.
 */
package com.mivoto.doupinmanager.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.bean.respon.EarningsListResponseBean;

/**
 * 我的收益列表适配器
 */
public class EarningAdapter extends BaseQuickAdapter<EarningsListResponseBean, BaseViewHolder> {
    public EarningAdapter() {
        super(R.layout.item_my_earnings);
    }

    @Override
    protected void convert(BaseViewHolder helper, EarningsListResponseBean item) {
        String originAvatarUrl = item.getOriginAvatarUrl();
        String originNickName = item.getOriginNickName();
        String createTime = item.getCreateTime();
        double amount = item.getAmount();

        RequestOptions mRequestOptions = RequestOptions.circleCropTransform();//圆型

        ImageView img_user_head_portrait = (ImageView) helper.getView(R.id.img_user_head_portrait);
        // Glide ties the load to mContext's lifecycle and replaces any earlier request on this
        // recycled ImageView, so a late image from a previous row cannot land here.
        Glide.with(mContext).load(originAvatarUrl).apply(mRequestOptions).into(img_user_head_portrait);
        helper.setText(R.id.tv_user_nickname,originNickName);
        helper.setText(R.id.tv_createTime,createTime);
        // The amount is rounded to two decimals in the default locale, so 3.456 shows as 佣金¥3.46
        // and 5 shows as 佣金¥5.00.
        helper.setText(R.id.tv_yongjin,"佣金¥"+ String.format("%.2f",amount));

    }
}
