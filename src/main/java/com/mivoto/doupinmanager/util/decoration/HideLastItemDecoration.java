/*
 * Draws a divider drawable after each list item except the last. The gap is sized from the
 * drawable's intrinsic height when vertical and its intrinsic width otherwise. getItemOffsets
 * reserves the space and onDraw paints into it, and both skip the last adapter position. Until
 * setDrawable gets a non-null drawable, items get no offset and nothing is drawn.
 */
package com.mivoto.doupinmanager.util.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 与 DividerItemDecoration 相同的分割线（setDrawable 指定），但最后一项之后不画。
 */
public class HideLastItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Compared only with DividerItemDecoration.VERTICAL; any other value puts dividers to the
     * right of items.
     */
    private final int mOrientation;
    private Drawable mDivider;

    public HideLastItemDecoration(Context context, int orientation) {
        mOrientation = orientation;
    }

    /**
     * Passing null turns both the offsets and the drawing off again.
     */
    public void setDrawable(Drawable drawable) {
        mDivider = drawable;
    }

    private boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        // A view with no adapter position (-1) counts as last only when the item count is 0.
        return parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == DividerItemDecoration.VERTICAL) {
                // Translation is added so the divider follows an item that is being animated; the
                // strip spans the parent's inner width.
                int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
                mDivider.setBounds(parent.getPaddingLeft(), top,
                        parent.getWidth() - parent.getPaddingRight(), top + mDivider.getIntrinsicHeight());
            } else {
                int left = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
                mDivider.setBounds(left, parent.getPaddingTop(),
                        left + mDivider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom());
            }
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null || isLast(view, parent, state)) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == DividerItemDecoration.VERTICAL) {
            // The offset equals the intrinsic size that onDraw uses for the drawable's bounds, so
            // the drawable fills exactly the reserved gap.
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }
}
