/*
 * Stacks a list of views in a frame and shows one at a time. Every INTERVAL ms the next view
 * slides up from below while the current one slides out at the top. One posted Runnable drives the
 * cycle and reposts itself. Both started (more than one view) and attached (in a window) must hold
 * for it to be posted or to act, and attach, detach, setViewList and deleteViewList keep that
 * posting in step.
 */
package com.mivoto.doupinmanager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖直跑马灯：setViewList 放入一组条目后自动从下往上轮播（只有一条时静止显示），
 * deleteViewList 停止轮播并清空条目。轮播只在控件挂在窗口上时进行。
 */
public class VerticalMarqueeLayout extends FrameLayout {

    /**
     * Milliseconds between switches, counted from when the previous switch ran; DURATION is the
     * length of each slide.
     */
    private static final int INTERVAL = 3000;
    private static final int DURATION = 500;

    private List<View> viewList = new ArrayList<>();
    /**
     * Index in viewList of the view currently shown.
     */
    private int current;
    private boolean started;
    private boolean attached;

    private final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            // Returning here does not repost, so after a stop the cycle starts again only through
            // restart().
            if (!started || !attached || viewList.size() < 2) {
                return;
            }
            View out = viewList.get(current);
            // Wraps around: with 3 views the shown index goes 0, 1, 2, 0.
            current = (current + 1) % viewList.size();
            View in = viewList.get(current);
            in.setVisibility(VISIBLE);
            in.startAnimation(slide(1f, 0f));
            out.startAnimation(slide(0f, -1f));
            out.setVisibility(GONE);
            postDelayed(this, INTERVAL);
        }
    };

    public VerticalMarqueeLayout(Context context) {
        this(context, null);
    }

    public VerticalMarqueeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private Animation slide(float fromY, float toY) {
        // Offsets are fractions of the view's own height: 1 is one full height below its place,
        // and -1 is one full height above.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(DURATION);
        return animation;
    }

    /**
     * 设置条目并开始轮播
     */
    public void setViewList(List<View> views) {
        // Clears old views and any pending post first, so calling this twice never runs two
        // cycles.
        deleteViewList();
        if (views == null || views.isEmpty()) {
            return;
        }
        // The views become children here, so none may already have another parent, or addView
        // throws.
        viewList.addAll(views);
        for (int i = 0; i < viewList.size(); i++) {
            View view = viewList.get(i);
            view.setVisibility(i == 0 ? VISIBLE : GONE);
            addView(view);
        }
        // A single view stays shown without cycling.
        started = viewList.size() > 1;
        restart();
    }

    /**
     * 停止轮播并清空条目
     */
    public void deleteViewList() {
        started = false;
        // Stops any pending switch, and clearing animations ends slides midway before the views
        // are removed.
        removeCallbacks(scrollRunnable);
        for (View view : viewList) {
            view.clearAnimation();
        }
        removeAllViews();
        viewList.clear();
        // Reset so the next list starts at its first view.
        current = 0;
    }

    private void restart() {
        // Removing first keeps at most one post pending.
        removeCallbacks(scrollRunnable);
        if (started && attached) {
            postDelayed(scrollRunnable, INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        // Cycling resumes one full INTERVAL after reattaching.
        restart();
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        // The current index is kept, so cycling resumes from the view last shown.
        removeCallbacks(scrollRunnable);
        super.onDetachedFromWindow();
    }
}
