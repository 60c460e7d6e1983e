/*
 * Looks up multiStateView and then recycler inside the given view, each as a required lookup, so a
 * missing or mistyped ID stops construction with an error naming the field. unbind takes the
 * target, clears the stored reference and then nulls both fields; calling it twice throws
 * IllegalStateException.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.assessor_share_product.product_to_saudited;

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
public class ProductToSauditedFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment between construction and unbind; null marks the bindings cleared.
     */
    private ProductToSauditedFragment target;

    @UiThread
    public ProductToSauditedFragment_ViewBinding(ProductToSauditedFragment target, View source) {
        this.target = target;

        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductToSauditedFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.multiStateView = null;
        target.recycler = null;
    }
}
