/*
 * Keeps the spacing of GridItemDecoration_recycler and, when a color resource is given, paints the
 * gaps in onDraw, which runs beneath the items. For each visible child it fetches the decorated
 * bounds and fills three strips. One runs above the child across the full bounds width; the other
 * two sit left and right of the child at the child's own height.
 */
package com.mivoto.doupinmanager.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mivoto.doupinmanager.util.decoration.GridItemDecoration_recycler;

/**
 * 网格内部分割线：horizontalSpace 为列与列之间、verticalSpace 为行与行之间的间距（px），
 * 外圈不留白；colorRes 不为 0 时间距区域用该颜色填充。
 */
public class GridDividerItemDecoration extends GridItemDecoration_recycler {

    private Paint paint;
    /**
     * Reused for every child on every draw instead of allocating a Rect each time.
     */
    private Rect bounds = new Rect();

    public GridDividerItemDecoration(Context context, int horizontalSpace, int verticalSpace, @ColorRes int colorRes) {
        super(horizontalSpace, verticalSpace, false);
        if (colorRes != 0) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(ContextCompat.getColor(context, colorRes));
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // With colorRes 0 there is no paint, so only the spacing applies.
        if (paint == null || parent.getLayoutManager() == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
            c.drawRect(bounds.left, bounds.top, bounds.right, child.getTop(), paint);
            c.drawRect(bounds.left, child.getTop(), child.getLeft(), child.getBottom(), paint);
            c.drawRect(child.getRight(), child.getTop(), bounds.right, child.getBottom(), paint);
        }
    }
}
