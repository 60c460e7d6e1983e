/*
 * Reserves a gap of mSize pixels after every list item except the last and paints the drawable
 * into that gap. getItemOffsets makes the room and onDraw fills it, and both use the same
 * last-item test and orientation so the painted strip lands in the reserved space.
 */
package com.mivoto.doupinmanager.util.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表项之间的间隔：在相邻两项之间留出 size（px）并用 drawable 填充，最后一项之后不留。
 */
public class CustomDecoration extends RecyclerView.ItemDecoration {

    /**
     * Compared only with LinearLayoutManager.VERTICAL; any other value is treated as horizontal,
     * so the gap goes to the right of each item instead of below it.
     */
    private final int mOrientation;
    private final Drawable mDivider;
    private final int mSize;

    public CustomDecoration(Context context, int orientation, @DrawableRes int drawableId, int size) {
        mOrientation = orientation;
        // Resolved once; the same drawable instance is given new bounds and drawn for each child
        // in onDraw.
        mDivider = ContextCompat.getDrawable(context, drawableId);
        mSize = size;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The item at adapter position itemCount - 1 got no offset, so nothing is drawn after
            // it; with 5 items, position 4 is skipped.
            if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // The strip starts just past the child's bottom margin and spans the parent's
                // inner width, the same place the bottom offset from getItemOffsets opens up.
                int top = child.getBottom() + lp.bottomMargin;
                mDivider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mSize);
            } else {
                int left = child.getRight() + lp.rightMargin;
                mDivider.setBounds(left, parent.getPaddingTop(), left + mSize, parent.getHeight() - parent.getPaddingBottom());
            }
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, mSize);
        } else {
            outRect.set(0, 0, mSize, 0);
        }
    }
}
