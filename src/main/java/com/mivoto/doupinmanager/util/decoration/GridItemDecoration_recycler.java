/*
 * Gives grid cells even spacing by sharing each horizontal gap between neighbouring columns in
 * proportion to the column index. When a GridLayoutManager is set, column and row come from its
 * SpanSizeLookup, not from raw positions. With includeEdge the outer edges also get the full
 * spacing; without it only the gaps between cells do.
 */
package com.mivoto.doupinmanager.util.decoration;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格等间距：spacing 为格子之间的间距（px），includeEdge 为 true 时四周也留同样的间距。
 * 子类可让列间距与行间距不同。
 */
public class GridItemDecoration_recycler extends RecyclerView.ItemDecoration {

    private int horizontalSpace;
    private int verticalSpace;
    private boolean includeEdge;

    public GridItemDecoration_recycler(int spacing, boolean includeEdge) {
        this(spacing, spacing, includeEdge);
    }

    /**
     * Protected so subclasses can use column spacing that differs from row spacing.
     */
    protected GridItemDecoration_recycler(int horizontalSpace, int verticalSpace, boolean includeEdge) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = 1;
        int column = 0;
        int row = position;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager.SpanSizeLookup lookup = ((GridLayoutManager) layoutManager).getSpanSizeLookup();
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            // Span index and span-group index account for items that span several columns, which
            // position % spanCount would not.
            column = lookup.getSpanIndex(position, spanCount);
            row = lookup.getSpanGroupIndex(position, spanCount);
        }
        if (includeEdge) {
            // Example with spacing 12 and 3 columns: left/right are 12/4, 8/8 and 4/12, so each
            // inner gap is 4 + 8 = 12 and both outer edges are 12.
            outRect.left = horizontalSpace - column * horizontalSpace / spanCount;
            outRect.right = (column + 1) * horizontalSpace / spanCount;
            outRect.top = row == 0 ? verticalSpace : 0;
            outRect.bottom = verticalSpace;
        } else {
            // Same example without edges: left/right are 0/8, 4/4 and 8/0, giving 8 + 4 = 12
            // between columns and 0 at the sides.
            outRect.left = column * horizontalSpace / spanCount;
            outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount;
            // Only rows after the first get a top gap, so there is no space above the first row or
            // below the last.
            outRect.top = row == 0 ? 0 : verticalSpace;
            outRect.bottom = 0;
        }
    }
}
