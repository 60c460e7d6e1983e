/*
 * Binds the left category column, loading each row's picture with Glide. Only the row whose
 * adapter position equals selectIndex is highlighted, with a white background and a visible line;
 * every other row gets a grey background and a hidden line.
 */
package com.mivoto.doupinmanager.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.bean.respon.PurchasingBrandResponBean;

/**
 * 左侧大分类适配器
 */
public class CategoryLeftAdapter extends BaseQuickAdapter<PurchasingBrandResponBean, BaseViewHolder> {
    /**
     * Defaults to 0, so the first row is highlighted until setIndex is called.
     */
    private int selectIndex;

    public CategoryLeftAdapter() {
        super(R.layout.item_main_category_left);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PurchasingBrandResponBean item) {
        String picture = item.getPicture();
        View view_line = helper.getView(R.id.view_line);
        RelativeLayout ll_first_classify = helper.getView(R.id.rl_first_classify);
        ImageView img_first_classify_name = helper.getView(R.id.img_first_classify_name);

        if(helper.getAdapterPosition() == selectIndex){
            view_line.setVisibility(View.VISIBLE);
            ll_first_classify.setBackgroundColor(Color.parseColor("#ffffff"));
        }else {
            // INVISIBLE keeps the line's space in the layout, so a row keeps its size whether it
            // is highlighted or not.
            view_line.setVisibility(View.INVISIBLE);
            ll_first_classify.setBackgroundColor(Color.parseColor("#F4F4F4"));
        }

        Glide.with(mContext).load(picture).into(img_first_classify_name);

    }

    /**
     * Every row is redrawn because both the old and the new highlighted row must change.
     */
    public void setIndex(int index) {
        this.selectIndex = index;
        notifyDataSetChanged();
    }

}
