/*
 * Spaces and colours grid cells. getItemOffsets splits the side margins and the size-wide gaps
 * between columns so every column gives up the same total width, and adds size above or below rows
 * according to the head and last-row flags. onDraw then fills the whole offset area around each
 * child, as the layout manager reports it, with the paint colour. An optional full-width head at
 * position 0 gets no offsets and shifts every later index by one. Settings come only through
 * Builder, which the constructor copies from.
 */
package com.mivoto.doupinmanager.util.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格分割线：size 为分割线粗细（px），color 为颜色资源，margin 为网格左右两侧留白（px）。
 * isExistHead 为 true 时第 0 项是通栏头部，不参与网格；showHeadDivider / showLastDivider
 * 控制第一行上方、最后一行下方是否画分割线。用 Builder 创建。
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private int size;
    private int marginLeft;
    private int marginRight;
    private boolean showHeadDivider;
    private boolean showLastDivider;
    private boolean existHead;
    private Paint paint;
    /**
     * Reused for each child in onDraw so no Rect is allocated per draw.
     */
    private Rect bounds = new Rect();

    private GridItemDecoration(Builder builder) {
        size = builder.size;
        marginLeft = builder.marginLeft;
        marginRight = builder.marginRight;
        showHeadDivider = builder.showHeadDivider;
        showLastDivider = builder.showLastDivider;
        existHead = builder.existHead;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        // A colour id of 0 leaves the paint colour at 0, which onDraw treats as "draw nothing"; a
        // colour resource that resolves to 0 disables drawing the same way.
        paint.setColor(builder.color == 0 ? 0 : ContextCompat.getColor(builder.context, builder.color));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed or not yet bound has no adapter position; outRect is then left as
        // it was passed in.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (existHead && position == 0) {
            //头部通栏，不加间距
            outRect.set(0, 0, 0, 0);
            return;
        }
        // Index of the first grid cell, so rows and columns are counted from the first item after
        // the head.
        int first = existHead ? 1 : 0;
        int spanCount = 1;
        int column = 0;
        int row = position - first;
        // Without a GridLayoutManager every item is its own row in column 0, with spanCount 1.
        int lastRow = state.getItemCount() - 1 - first;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            column = (position - first) % spanCount;
            row = (position - first) / spanCount;
            // Row of the last item; for example 7 cells in 3 columns with no head give (7 - 1) / 3
            // = 2.
            lastRow = (state.getItemCount() - 1 - first) / spanCount;
        }
        //每列分到的左右间距之和相同，列宽才相等
        int each = (marginLeft + marginRight + (spanCount - 1) * size) / spanCount;
        // each is the left plus right offset every column gets. Example: margins 10 and 10, size
        // 4, 3 columns: each = (20 + 8) / 3 = 9. Column 0 gets left 10, right -1; column 1 gets 5
        // and 4; column 2 gets 0 and 9. Neighbouring right and left offsets sum to 4 = size, and
        // because of integer division the outer right side here is 9, not 10.
        outRect.left = marginLeft + column * (size - each);
        outRect.right = each - outRect.left;
        // The top gap goes only to the first grid row, and only with showHeadDivider; every row
        // gets a bottom gap except the last row when showLastDivider is false.
        outRect.top = row == 0 && showHeadDivider ? size : 0;
        outRect.bottom = row == lastRow && !showLastDivider ? 0 : size;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Colour 0 means spacing only, with no painted divider.
        if (paint.getColor() == 0 || parent.getLayoutManager() == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // bounds covers the child plus its offsets and margins, while l, t, r, b are the
            // child's own edges moved by any translation. The four rectangles below fill the ring
            // between them without overlapping: full-width strips above and below, and side strips
            // only between t and b.
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
            int l = child.getLeft() + Math.round(child.getTranslationX());
            int t = child.getTop() + Math.round(child.getTranslationY());
            int r = child.getRight() + Math.round(child.getTranslationX());
            int b = child.getBottom() + Math.round(child.getTranslationY());
            //把 item 四周的间距区域填上分割线颜色
            c.drawRect(bounds.left, bounds.top, bounds.right, t, paint);
            c.drawRect(bounds.left, b, bounds.right, bounds.bottom, paint);
            c.drawRect(bounds.left, t, l, b, paint);
            c.drawRect(r, t, bounds.right, b, paint);
        }
    }

    /**
     * Unset fields keep Java defaults: size 0, colour 0 (no drawing), no margins and every flag
     * false.
     */
    public static class Builder {
        private Context context;
        private int size;
        private int color;
        private int marginLeft;
        private int marginRight;
        private boolean showHeadDivider;
        private boolean showLastDivider;
        private boolean existHead;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        /**
         * Takes a colour resource id, resolved later in the decoration's constructor with the
         * builder's context.
         */
        public Builder color(@ColorRes int color) {
            this.color = color;
            return this;
        }

        public Builder margin(int left, int right) {
            this.marginLeft = left;
            this.marginRight = right;
            return this;
        }

        public Builder showHeadDivider(boolean showHeadDivider) {
            this.showHeadDivider = showHeadDivider;
            return this;
        }

        public Builder showLastDivider(boolean showLastDivider) {
            this.showLastDivider = showLastDivider;
            return this;
        }

        public Builder isExistHead(boolean existHead) {
            this.existHead = existHead;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(this);
        }
    }
}
