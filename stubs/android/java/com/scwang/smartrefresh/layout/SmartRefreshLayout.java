/*
 * Stand-in for SmartRefreshLayout 1.x (not served here): a FrameLayout around the content. A
 * drag down while the content is at its top starts a refresh, a drag up (or a RecyclerView
 * scrolled) past its end starts a load-more; autoRefresh() / autoLoadMore() start them from code.
 * Each runs its listener (none set: nothing starts) once until finishRefresh / finishLoadMore,
 * and a line of text at the top or bottom shows it is running. Refresh is on by default (app:srlEnableRefresh); load-more turns
 * on with its listener unless app:srlEnableLoadMore says otherwise. Only the members the app
 * calls, plus autoRefresh / autoLoadMore.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final TextView mHeader;
    private final TextView mFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh;
    private boolean mEnableLoadMore;
    private final boolean mManualLoadMore;
    private boolean mRefreshing;
    private boolean mLoading;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SmartRefreshLayout, defStyleAttr, 0);
        mEnableRefresh = a.getBoolean(R.styleable.SmartRefreshLayout_srlEnableRefresh, true);
        mManualLoadMore = a.hasValue(R.styleable.SmartRefreshLayout_srlEnableLoadMore);
        mEnableLoadMore = a.getBoolean(R.styleable.SmartRefreshLayout_srlEnableLoadMore, false);
        a.recycle();
        mHeader = createStatusLine(Gravity.TOP);
        mFooter = createStatusLine(Gravity.BOTTOM);
    }

    private TextView createStatusLine(int gravity) {
        TextView line = new TextView(getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                getResources().getDisplayMetrics());
        line.setPadding(0, padding, 0, padding);
        line.setGravity(Gravity.CENTER);
        line.setTextColor(Color.GRAY);
        line.setBackgroundColor(0xF2FFFFFF);
        line.setVisibility(GONE);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        return line;
    }

    /** The status lines stay above the content; a RecyclerView content also reports its end. */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        autoLoadMore();
                    }
                }
            });
        }
        if (mHeader != null && mFooter != null && child != mHeader && child != mFooter) {
            mHeader.bringToFront();
            mFooter.bringToFront();
        }
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        if (!mManualLoadMore) {
            mEnableLoadMore = listener != null;
        }
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        mRefreshing = false;
        mHeader.setVisibility(GONE);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                mLoading = false;
                mFooter.setVisibility(GONE);
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (!mEnableRefresh || mRefreshListener == null || mRefreshing || mLoading) {
            return false;
        }
        mRefreshing = true;
        mHeader.setText("正在刷新...");
        mHeader.setVisibility(VISIBLE);
        mRefreshListener.onRefresh(this);
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (!mEnableLoadMore || mLoadMoreListener == null || mRefreshing || mLoading) {
            return false;
        }
        mLoading = true;
        mFooter.setText("正在加载...");
        mFooter.setVisibility(VISIBLE);
        mLoadMoreListener.onLoadMore(this);
        return true;
    }

    // A content view that scrolls (RecyclerView, NestedScrollView) passes on the part of a drag
    // it could not use: upwards at its top means pull to refresh, downwards at its end load more.

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        return (axes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        if (dyUnconsumed < 0) {
            autoRefresh();
        } else if (dyUnconsumed > 0) {
            autoLoadMore();
        }
    }
}
