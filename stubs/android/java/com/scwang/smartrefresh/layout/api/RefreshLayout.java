/*
 * Stand-in for SmartRefreshLayout 1.x's RefreshLayout interface (not served here): what a
 * refresh / load-more listener may call back on the layout. Only the members the app calls, plus
 * autoRefresh / autoLoadMore, which let code and tests start either action.
 */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    /** Ends the refresh now; success only changes the message shown. */
    RefreshLayout finishRefresh(boolean success);

    /** Ends the load-more after the given delay in milliseconds. */
    RefreshLayout finishLoadMore(int delayed);

    /**
     * Starts a refresh as if pulled down: the refresh listener runs. False, and nothing runs, when
     * a refresh or load-more is running, refresh is off or no listener is set.
     */
    boolean autoRefresh();

    /**
     * Starts a load-more as if the end was reached: the load-more listener runs. False, and
     * nothing runs, when a refresh or load-more is running, load-more is off or no listener is set.
     */
    boolean autoLoadMore();
}
