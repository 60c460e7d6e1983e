/*
 * Stand-in for SmartRefreshLayout 1.x's OnRefreshListener (not served here): called when the
 * user pulls the content down at its top, or autoRefresh() is called.
 */
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
