/*
 * Finds the activity's RecyclerView and MultiStateView by id and stores them in its fields, then
 * clears those fields on unbind.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.distribution_order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.mivoto.doupinmanager.R;

public class DistributionOrderActivity_ViewBinding implements Unbinder {
  private DistributionOrderActivity target;

  @UiThread
  public DistributionOrderActivity_ViewBinding(DistributionOrderActivity target) {
    // With no root view given, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionOrderActivity_ViewBinding(DistributionOrderActivity target, View source) {
    this.target = target;

    // Each view must exist and have the given type. The quoted field name is used in the message
    // if the lookup fails.
    target.recyclerDedtributionOrder = Utils.findRequiredViewAsType(source, R.id.recycler_dedtribution_order, "field 'recyclerDedtributionOrder'", RecyclerView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionOrderActivity target = this.target;
    // Because target is cleared first, a second unbind call throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerDedtributionOrder = null;
    target.multiStateView = null;
  }
}
