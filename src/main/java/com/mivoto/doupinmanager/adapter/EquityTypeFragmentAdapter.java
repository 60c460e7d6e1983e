/*
 * Fills item_member_equity rows with each equity's icon resource and explanation, then styles the
 * state label by whether the equity has been acquired.
 */
package com.mivoto.doupinmanager.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.bean.EquityTypeFragmentBean;

/**
 * 权益类型项目
 */
public class EquityTypeFragmentAdapter extends BaseQuickAdapter<EquityTypeFragmentBean, BaseViewHolder> {
    public EquityTypeFragmentAdapter() {
        super(R.layout.item_member_equity);
    }

    @Override
    protected void convert(BaseViewHolder helper, EquityTypeFragmentBean item) {
        int icon = item.getIcon();
        String explain = item.getExplain();
        boolean isAcquire = item.isAcquire();

        ImageView img_icon = (ImageView) helper.getView(R.id.img_icon);

        img_icon.setImageResource(icon);
        helper.setText(R.id.tv_explain,explain);

        // Acquired items get gold text on an outline with 已获取, and the rest get white text on the
        // gradient fill with 未获取. Each branch sets text, colour and background, so recycled rows
        // keep no stale state.
        if (isAcquire){
            helper.setTextColor(R.id.tv_state,mContext.getResources().getColor(R.color.color_dbb272));
            helper.setBackgroundRes(R.id.tv_state,R.drawable.bg_shape_radius12dp_stroke1dp_dbb272);

            helper.setText(R.id.tv_state,"已获取");

        }else {
            helper.setTextColor(R.id.tv_state,mContext.getResources().getColor(R.color.white));
            helper.setBackgroundRes(R.id.tv_state,R.drawable.shape_circular_12dp_gradient_dbb272);

            helper.setText(R.id.tv_state,"未获取");

        }
    }
}
