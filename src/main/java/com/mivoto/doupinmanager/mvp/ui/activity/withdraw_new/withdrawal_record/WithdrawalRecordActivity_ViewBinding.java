/*
 * Runs three required lookups against the source view and casts each result to its field's type;
 * unbind sets the same three fields to null and refuses a second call.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.withdraw_new.withdrawal_record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.mivoto.doupinmanager.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fills the list, refresh layout and state view fields of WithdrawalRecordActivity.
 */
public class WithdrawalRecordActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind, so null here means the bindings are
     * gone.
     */
    private WithdrawalRecordActivity target;

    @UiThread
    public WithdrawalRecordActivity_ViewBinding(WithdrawalRecordActivity target) {
        // The one-argument form searches the window's decor view, which only holds these IDs once
        // the layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawalRecordActivity_ViewBinding(WithdrawalRecordActivity target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, if the ID is missing or the view has
        // another type.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawalRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.refreshLayout = null;
        target.multiStateView = null;
    }
}
