/*
 * Shows a row of month labels, three to a screen width less 32dp, and draws the label at
 * selectIndex in larger orange text while the others stay small and grey.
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

public class OutStorageListMonthDateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Stays -1 until setSelectIndex is called, and while it is -1 no row is highlighted.
     */
    int selectIndex = -1;

    int itemWidth;

    public OutStorageListMonthDateAdapter(Context mContext) {
        super(R.layout.item_out_storage_list_month_date);
        // Computed once, for example (720 - 64) / 3 = 218px when 32dp converts to 64px; the
        // integer division drops the remainder.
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
        // A full rebind is needed because only the new index is kept, so the old orange row must
        // be redrawn grey as well.
        notifyDataSetChanged();
    }
}
