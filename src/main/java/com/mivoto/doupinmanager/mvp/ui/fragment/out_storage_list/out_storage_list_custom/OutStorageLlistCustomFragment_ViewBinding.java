/*
 * Connects the fragment's annotated fields and click handler to views in its inflated layout, and
 * removes them again on unbind. The constructor fills recyclerList, tvStart, tvEnd and llStart by
 * id, failing with the given description if a required view is missing or has the wrong type. It
 * sends clicks on ll_start to the fragment's onClick. The ll_start view is kept here so unbind can
 * remove its listener after the fragment's fields are cleared.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.out_storage_list.out_storage_list_custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivoto.doupinmanager.R;

public class OutStorageLlistCustomFragment_ViewBinding implements Unbinder {
  private OutStorageLlistCustomFragment target;

  private View llStartView;

  @UiThread
  public OutStorageLlistCustomFragment_ViewBinding(final OutStorageLlistCustomFragment target,
      View source) {
    this.target = target;

    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    View view;
    // Read first as a plain View so the same instance can be cast for the field and also given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.ll_start, "field 'llStart' and method 'onClick'");
    target.llStart = Utils.castView(view, R.id.ll_start, "field 'llStart'", LinearLayout.class);
    llStartView = view;
    // DebouncingOnClickListener drops clicks that follow too closely on one it has just handled,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OutStorageLlistCustomFragment target = this.target;
    // target is cleared on the first unbind, so a second call fails here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerList = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.llStart = null;

    // Removing the listener drops its reference to the fragment held through the inner class.
    llStartView.setOnClickListener(null);
    llStartView = null;
  }
}
