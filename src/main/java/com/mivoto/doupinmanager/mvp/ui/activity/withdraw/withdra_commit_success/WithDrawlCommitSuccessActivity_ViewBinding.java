/*
 * Assigns the two views the success screen needs to WithDrawlCommitSuccessActivity's fields at
 * construction and sets them back to null in unbind, after which a second unbind call throws.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.withdraw.withdra_commit_success;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivoto.doupinmanager.R;

/**
 * Fills the success text and image list fields of WithDrawlCommitSuccessActivity.
 */
public class WithDrawlCommitSuccessActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; it stays non-null until unbind, and null afterwards marks
     * the binding as cleared.
     */
    private WithDrawlCommitSuccessActivity target;

    @UiThread
    public WithDrawlCommitSuccessActivity_ViewBinding(WithDrawlCommitSuccessActivity target) {
        // Searches the window's decor view, so the activity's layout must already be set or the
        // required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithDrawlCommitSuccessActivity_ViewBinding(WithDrawlCommitSuccessActivity target, View source) {
        this.target = target;

        target.tvSuccessDesc = Utils.findRequiredViewAsType(source, R.id.tv_success_desc, "field 'tvSuccessDesc'", TextView.class);
        target.recyclerLink = Utils.findRequiredViewAsType(source, R.id.recycler_link, "field 'recyclerLink'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithDrawlCommitSuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSuccessDesc = null;
        target.recyclerLink = null;
    }
}
