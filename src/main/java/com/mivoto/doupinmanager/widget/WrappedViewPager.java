/*
 * ViewPager whose paging can be switched off and which catches IllegalArgumentException thrown by
 * its touch handling. Both touch hooks check needScroll: when it is false they return false
 * without reaching ViewPager's logic, so the pager neither intercepts nor consumes swipes.
 */
package com.mivoto.doupinmanager.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

/**
 * 捕获触摸处理中抛出的IllegalArgumentException，避免崩溃
 *
 */

public class WrappedViewPager extends ViewPager {

    private boolean needScroll = true;//是否可以滚动,设置为false时禁止滚动

    public WrappedViewPager(Context context) {
        super(context);
    }

    public WrappedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A caught exception is printed and the event is reported as not handled.
        try {
            if (needScroll) {
                return super.onTouchEvent(ev);
            } else {
                return false;
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Applies from the next touch event; the current page stays where it is.
     */
    public void setNeedScroll(boolean needScroll) {
        this.needScroll = needScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // Logs every move event, whatever needScroll is.
            if (ev.getAction()==MotionEvent.ACTION_MOVE) {
                Log.e("WrappedViewPager","move ");
            }
            if (needScroll) {
                return super.onInterceptTouchEvent(ev);
            } else {
                return false;
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;
    }
}
