/*
 * Styles the state label of each item_member_equity row by its adapter position alone; the bound
 * string is not placed in any view.
 */
package com.mivoto.doupinmanager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivoto.doupinmanager.R;

/**
 * 会员卡包
 */
public class EquityCardPackageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public EquityCardPackageAdapter() {
        super(R.layout.item_member_equity);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // Positions 0 to 2 get gold text with an outline, and position 3 onward gets white text on
        // the gradient fill. Both branches set colour and background, so a recycled row never
        // keeps the other style.
        if (helper.getAdapterPosition()>2){
            helper.setTextColor(R.id.tv_state,mContext.getResources().getColor(R.color.white));
            helper.setBackgroundRes(R.id.tv_state,R.drawable.shape_circular_12dp_gradient_dbb272);

        }else {
            helper.setTextColor(R.id.tv_state,mContext.getResources().getColor(R.color.color_dbb272));
            helper.setBackgroundRes(R.id.tv_state,R.drawable.bg_shape_radius12dp_stroke1dp_dbb272);
        }

    }
}
