/*
 * Computes each item's offsets from its adapter position and the layout manager. Grids share the
 * total horizontal space equally among columns. Horizontal lists put the gap before every item but
 * the first, and everything else is treated as a vertical list with the gap above every item but
 * the first. Top and bottom margins (left and right in a horizontal list) go only to the first and
 * last row or item.
 */
package com.mivoto.doupinmanager.util.decoration;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 通用间距：horizontal/vertical 为 item 之间的横向/纵向间距，left/top/right/bottom 为列表四周留白（单位 px）。
 * 支持 LinearLayoutManager（横竖方向）和纵向 GridLayoutManager，网格中每列宽度保持一致。
 */
public class CommonItemDecoration extends RecyclerView.ItemDecoration {

    private int horizontal;
    private int vertical;
    private int left;
    private int top;
    private int right;
    private int bottom;

    public CommonItemDecoration(int horizontal, int vertical, int left, int top, int right, int bottom) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views with no adapter position keep outRect as passed in.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int itemCount = state.getItemCount();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Must be checked before LinearLayoutManager, because GridLayoutManager extends it.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            int spanCount = gridLayoutManager.getSpanCount();
            GridLayoutManager.SpanSizeLookup lookup = gridLayoutManager.getSpanSizeLookup();
            int spanIndex = lookup.getSpanIndex(position, spanCount);
            int spanSize = lookup.getSpanSize(position);
            int row = lookup.getSpanGroupIndex(position, spanCount);
            int lastRow = lookup.getSpanGroupIndex(itemCount - 1, spanCount);
            //每列分到的左右间距之和相同，列宽才相等
            int each = (left + right + (spanCount - 1) * horizontal) / spanCount;
            int itemLeft = left + spanIndex * (horizontal - each);
            int endIndex = spanIndex + spanSize - 1;
            int itemRight = each - (left + endIndex * (horizontal - each));
            outRect.set(itemLeft, row == 0 ? top : vertical, itemRight, row == lastRow ? bottom : 0);
        } else if (layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.HORIZONTAL) {
            outRect.set(position == 0 ? left : horizontal, top, position == itemCount - 1 ? right : 0, bottom);
        } else {
            outRect.set(left, position == 0 ? top : vertical, right, position == itemCount - 1 ? bottom : 0);
        }
    }
}
