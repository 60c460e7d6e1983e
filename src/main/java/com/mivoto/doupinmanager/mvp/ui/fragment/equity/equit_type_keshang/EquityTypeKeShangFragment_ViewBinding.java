/*
 * Connects EquityTypeKeShangFragment's list field to the view with the recycler_equity id in a
 * root view, and clears it again. unbind nulls the fragment reference before the field, so a
 * second call fails.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.equity.equit_type_keshang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivoto.doupinmanager.R;

public class EquityTypeKeShangFragment_ViewBinding implements Unbinder {
  private EquityTypeKeShangFragment target;

  @UiThread
  public EquityTypeKeShangFragment_ViewBinding(EquityTypeKeShangFragment target, View source) {
    this.target = target;

    target.recyclerEquity = Utils.findRequiredViewAsType(source, R.id.recycler_equity, "field 'recyclerEquity'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquityTypeKeShangFragment target = this.target;
    // Reached on any call after the first, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerEquity = null;
  }
}
