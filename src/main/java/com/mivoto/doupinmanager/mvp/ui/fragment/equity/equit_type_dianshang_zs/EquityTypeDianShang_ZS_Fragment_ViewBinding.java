/*
 * Connects the four view fields of EquityTypeDianShang_ZS_Fragment to views looked up by id in a
 * root view, and clears them again. The constructor fills each field. unbind nulls the fragment
 * reference and then those fields, so it works only once per instance.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.equity.equit_type_dianshang_zs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivoto.doupinmanager.R;

public class EquityTypeDianShang_ZS_Fragment_ViewBinding implements Unbinder {
  private EquityTypeDianShang_ZS_Fragment target;

  /**
   * Each lookup requires the id to exist under source with the given type. The quoted text names
   * the field in the exception thrown when the lookup fails.
   */
  @UiThread
  public EquityTypeDianShang_ZS_Fragment_ViewBinding(EquityTypeDianShang_ZS_Fragment target,
      View source) {
    this.target = target;

    target.tvEquityType = Utils.findRequiredViewAsType(source, R.id.tv_equity_type, "field 'tvEquityType'", TextView.class);
    target.tvEquity = Utils.findRequiredViewAsType(source, R.id.tv_equity_, "field 'tvEquity'", TextView.class);
    target.llEquity = Utils.findRequiredViewAsType(source, R.id.ll_equity, "field 'llEquity'", LinearLayout.class);
    target.recyclerEquity = Utils.findRequiredViewAsType(source, R.id.recycler_equity, "field 'recyclerEquity'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquityTypeDianShang_ZS_Fragment target = this.target;
    // target is nulled on the first call, so any later call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEquityType = null;
    target.tvEquity = null;
    target.llEquity = null;
    target.recyclerEquity = null;
  }
}
