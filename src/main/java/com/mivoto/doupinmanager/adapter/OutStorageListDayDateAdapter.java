/*
 * Shows a row of day labels sized so three fit across the screen minus 32dp, and highlights the
 * one at selectIndex in larger orange text.
 */
package com.mivoto.doupinmanager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvibex.baselibs.utils.DisplayUtils;
import com.mivoto.doupinmanager.R;

/**
 * 出库详情日期条目适配器
 */
public class OutStorageListDayDateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * -1 means nothing is selected, so every row takes the grey 12sp style.
     */
    int selectIndex = -1;

    int itemWidth;

    public OutStorageListDayDateAdapter(Context mContext) {
        super(R.layout.item_out_storage_list_day_date);
        // With a 1080px screen and 32dp equal to 96px, each width is (1080-96)/3 = 328px. The
        // width is computed once, at construction.
        itemWidth=(DisplayUtils.getScreenWidth(mContext)-DisplayUtils.dip2px(mContext,32))/3;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv_date = (TextView) helper.getView(R.id.tv_date);
        ViewGroup.LayoutParams layoutParams = tv_date.getLayoutParams();
        layoutParams.width = itemWidth;
        tv_date.setText(item);

        if (selectIndex!=-1&&selectIndex == helper.getAdapterPosition()) {
            tv_date.setTextColor(mContext.getResources().getColor(R.color.color_ff7f40));
            tv_date.setTextSize(16);
        } else {
            tv_date.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            tv_date.setTextSize(12);
        }
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        // The whole list is rebound because the position of the previously highlighted row is not
        // kept, so that row would otherwise stay orange.
        notifyDataSetChanged();
    }
}
