/*
 * The constructor takes the view to search, and both lookups fail with an error naming the field
 * if an ID is missing or has another type. unbind nulls the binding's own reference first, so a
 * second call throws IllegalStateException.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.assessor_share_product.product_approval;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.mivoto.doupinmanager.R;

/**
 * Fills the fragment's list and state view fields from the inflated view and clears them on unbind.
 */
public class ProductApprovalFragment_ViewBinding implements Unbinder {
    /**
     * Null only after unbind has run.
     */
    private ProductApprovalFragment target;

    /**
     * source must be a view whose subtree contains both the recycler and multiStateView IDs.
     */
    @UiThread
    public ProductApprovalFragment_ViewBinding(ProductApprovalFragment target, View source) {
        this.target = target;

        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductApprovalFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.multiStateView = null;
    }
}
