/*
 * Shows the image list under the withdrawal success screen: each banner item's image URL is loaded
 * into a single image view with no transform.
 */
package com.mivoto.doupinmanager.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.bean.respon.BannerResponseBean;

/**
 * 提现申请提交成功下方的图片adapter
 */
public class WithDrawlCommitSuccessLinkAdapter extends BaseQuickAdapter<BannerResponseBean.DataBean, BaseViewHolder> {

    public WithDrawlCommitSuccessLinkAdapter() {
        super(R.layout.item_withdrawl_commit_success_link);
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerResponseBean.DataBean item) {
        // The URL goes straight to Glide without any check for empty or null values.
        String imageUrl = item.getImageUrl();
        ImageView img = helper.getView(R.id.img);
        Glide.with(mContext)
                .load(imageUrl)
                .into(img);
    }
}
