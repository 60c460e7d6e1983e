/*
 * Binds and releases the four view fields of EquityTypeDianShangFragment; ButterKnife.bind in that
 * fragment finds this class by its name. The constructor finds each view by id in the given root
 * and casts it, failing if a view is missing or of another type. unbind clears the same fields.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.equity.equit_type_dianshang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivoto.doupinmanager.R;

public class EquityTypeDianShangFragment_ViewBinding implements Unbinder {
  private EquityTypeDianShangFragment target;

  @UiThread
  public EquityTypeDianShangFragment_ViewBinding(EquityTypeDianShangFragment target, View source) {
    this.target = target;

    target.tvEquityType = Utils.findRequiredViewAsType(source, R.id.tv_equity_type, "field 'tvEquityType'", TextView.class);
    target.tvEquity = Utils.findRequiredViewAsType(source, R.id.tv_equity_, "field 'tvEquity'", TextView.class);
    target.llEquity = Utils.findRequiredViewAsType(source, R.id.ll_equity, "field 'llEquity'", LinearLayout.class);
    target.recyclerEquity = Utils.findRequiredViewAsType(source, R.id.recycler_equity, "field 'recyclerEquity'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquityTypeDianShangFragment target = this.target;
    // A second unbind throws instead of doing nothing; clearing target on the next line is what
    // makes this check hold.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEquityType = null;
    target.tvEquity = null;
    target.llEquity = null;
    target.recyclerEquity = null;
  }
}
