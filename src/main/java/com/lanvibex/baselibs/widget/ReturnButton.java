/*
 * Text view that shows a drawable resource on its left at its intrinsic size; passing 0 removes
 * it, and the other sides get none.
 */
package com.lanvibex.baselibs.widget;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 标题栏返回键：左边图标加文字。
 */
public class ReturnButton extends AppCompatTextView {

    public ReturnButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawable(@DrawableRes int drawable) {
        setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
    }
}
