/*
 * Assigns the fragment's two RecyclerView fields from the recycler_month and recycler_list views
 * inside the given root view, and sets them back to null on unbind. ButterKnife.bind in the
 * fragment's onCreateView creates it, and the fragment's onDestroyView calls unbind.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.out_storage_list.out_storage_list_month;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivoto.doupinmanager.R;

public class OutStorageListMonthFragment_ViewBinding implements Unbinder {
  private OutStorageListMonthFragment target;

  @UiThread
  public OutStorageListMonthFragment_ViewBinding(OutStorageListMonthFragment target, View source) {
    this.target = target;

    target.recyclerMonth = Utils.findRequiredViewAsType(source, R.id.recycler_month, "field 'recyclerMonth'", RecyclerView.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutStorageListMonthFragment target = this.target;
    // A second unbind throws because the first one set target to null; the fields are then cleared
    // so the fragment keeps no references to destroyed views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerMonth = null;
    target.recyclerList = null;
  }
}
