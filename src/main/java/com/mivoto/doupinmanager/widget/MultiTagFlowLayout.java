/*
 * Builds one child view per adapter item each time setAdapter is called, replacing any earlier
 * children. Items listed as failure positions are built in that state and get no click handler.
 * Other items are marked selected when their index is in the selected list, and they report clicks
 * to the listener. The adapter is read once, so later adapter changes appear only after another
 * setAdapter call.
 */
package com.mivoto.doupinmanager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.mivoto.doupinmanager.adapter.TagAdapter;

/**
 * 标签流式布局：setAdapter 时按 TagAdapter 生成全部标签。不可选位置的标签以 isFailure 生成，
 * 不可点击；选中列表中的标签置为 selected（由标签背景显示）。点击可选标签时回调 OnTagClickListener。
 */
public class MultiTagFlowLayout extends FlowLayout {

    private OnTagClickListener mOnTagClickListener;

    public interface OnTagClickListener {
        /**
         * The boolean result is not used by this layout.
         */
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public MultiTagFlowLayout(Context context) {
        super(context);
    }

    public MultiTagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public <T> void setAdapter(TagAdapter<T> adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Final copies let the click handler use this item's own index and view.
            final int position = i;
            boolean isFailure = adapter.getFailurePosList().contains(i);
            final View tagView = adapter.getView(this, i, adapter.getItem(i), isFailure);
            // Failure wins: a failure index is never shown selected, even if it is also in the
            // selected list.
            tagView.setSelected(!isFailure && adapter.getSelectedList().contains(i));
            if (!isFailure) {
                tagView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read at click time, so one set after setAdapter still
                        // receives clicks.
                        if (mOnTagClickListener != null) {
                            mOnTagClickListener.onTagClick(tagView, position, MultiTagFlowLayout.this);
                        }
                    }
                });
            }
            addView(tagView);
        }
    }
}
