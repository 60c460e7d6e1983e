/*
 * Binds each fan record into an item_my_fans row. Glide loads the avatar round, and the nickname,
 * follow time and member type name are set as text. memberType then picks the grade label colour
 * and the badge image.
 */
package com.mivoto.doupinmanager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.bean.respon.FansResponseBean;

/**
 * 我的粉丝适配器
 */
public class FansAdapter extends BaseQuickAdapter<FansResponseBean.ReturnDataBean, BaseViewHolder> {
    public FansAdapter() {
        super(R.layout.item_my_fans);
    }

    @Override
    protected void convert(BaseViewHolder helper, FansResponseBean.ReturnDataBean item) {
        String nickName = item.getNickName();
        String memberTypeName = item.getMemberTypeName();
        int memberType = item.getMemberType();
        String createTime = item.getCreateTime();
        String avatarUrl = item.getAvatarUrl();

        RequestOptions mRequestOptions = RequestOptions.circleCropTransform();//圆型
        ImageView img_fans_head_portrait = (ImageView) helper.getView(R.id.img_fans_head_portrait);
        Glide.with(mContext).load(avatarUrl).apply(mRequestOptions).into(img_fans_head_portrait);
        ImageView img_fans_membership_grade = (ImageView) helper.getView(R.id.img_fans_membership_grade);

        helper.setText(R.id.tv_fans_name,nickName);
        helper.setText(R.id.tv_attention_time,createTime);
        // The type name is set before the branch, so the label keeps this text even when the last
        // branch hides it.
        helper.setText(R.id.tv_fans_membership_grade,memberTypeName);

        TextView tv_fans_membership_grade = (TextView) helper.getView(R.id.tv_fans_membership_grade);

        // Types 3, 2 and 1 each get their own text colour and badge mipmap. Any other value,
        // including 0 or a negative number, hides both the label and the badge.
        if (memberType==3){
            tv_fans_membership_grade.setVisibility(View.VISIBLE);
            tv_fans_membership_grade.setTextColor(mContext.getResources().getColor(R.color.color_f5c164));
            img_fans_membership_grade.setVisibility(View.VISIBLE);
            // Passing a mipmap id to Glide loads the bundled drawable and replaces any badge
            // request left on this recycled view from an earlier row.
            Glide.with(mContext).load(R.mipmap.fans_dianshang).into( img_fans_membership_grade);
        }else if (memberType==2){
            tv_fans_membership_grade.setVisibility(View.VISIBLE);
            tv_fans_membership_grade.setTextColor(mContext.getResources().getColor(R.color.color_b26845));
            img_fans_membership_grade.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(R.mipmap.fans_keshang).into( img_fans_membership_grade);
        }else  if (memberType==1){
            tv_fans_membership_grade.setVisibility(View.VISIBLE);
            tv_fans_membership_grade.setTextColor(mContext.getResources().getColor(R.color.color_ff5b00));
            img_fans_membership_grade.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(R.mipmap.fans_douke).into( img_fans_membership_grade);
        }else {
            // INVISIBLE rather than GONE keeps the label and badge taking up their space, so the
            // row layout does not shift between fans with and without a grade.
            tv_fans_membership_grade.setVisibility(View.INVISIBLE);
            tv_fans_membership_grade.setTextColor(mContext.getResources().getColor(R.color.color_ff5b00));
            img_fans_membership_grade.setVisibility(View.INVISIBLE);

        }


    }
}
