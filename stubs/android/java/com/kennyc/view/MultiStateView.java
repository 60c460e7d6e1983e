/*
 * Stand-in for MultiStateView 1.x (com.kennyc.view, not served here): a FrameLayout whose child
 * from XML is the content, plus loading / empty / error views inflated from the layouts named by
 * app:msv_loadingView, app:msv_emptyView and app:msv_errorView. Exactly the view of the current
 * state (app:msv_viewState, then setViewState) is visible. Only the members the app calls.
 */
package com.kennyc.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class MultiStateView extends FrameLayout {

    public static final int VIEW_STATE_CONTENT = 0;
    public static final int VIEW_STATE_ERROR = 1;
    public static final int VIEW_STATE_EMPTY = 2;
    public static final int VIEW_STATE_LOADING = 3;

    private View mContentView;
    private View mLoadingView;
    private View mErrorView;
    private View mEmptyView;
    private int mViewState = VIEW_STATE_CONTENT;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiStateView, defStyle, 0);
        mLoadingView = inflateState(a.getResourceId(R.styleable.MultiStateView_msv_loadingView, 0));
        mEmptyView = inflateState(a.getResourceId(R.styleable.MultiStateView_msv_emptyView, 0));
        mErrorView = inflateState(a.getResourceId(R.styleable.MultiStateView_msv_errorView, 0));
        mViewState = a.getInt(R.styleable.MultiStateView_msv_viewState, VIEW_STATE_CONTENT);
        a.recycle();
        View[] states = {mLoadingView, mEmptyView, mErrorView};
        for (View state : states) {
            if (state != null) {
                addView(state);
            }
        }
        showState();
    }

    private View inflateState(int layoutRes) {
        if (layoutRes == 0) {
            return null;
        }
        return LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
    }

    /** Any child that is not one of the state views is the content. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child != mLoadingView && child != mEmptyView && child != mErrorView) {
            mContentView = child;
        }
        showState();
    }

    /** The view shown for the state, or null when the layout gives none. */
    @Nullable
    public View getView(int state) {
        switch (state) {
            case VIEW_STATE_LOADING:
                return mLoadingView;
            case VIEW_STATE_EMPTY:
                return mEmptyView;
            case VIEW_STATE_ERROR:
                return mErrorView;
            case VIEW_STATE_CONTENT:
                return mContentView;
            default:
                return null;
        }
    }

    public void setViewState(int state) {
        if (state != mViewState) {
            mViewState = state;
            showState();
        }
    }

    private void showState() {
        View shown = getView(mViewState);
        View[] views = {mContentView, mLoadingView, mEmptyView, mErrorView};
        for (View view : views) {
            if (view != null) {
                view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
            }
        }
    }
}
