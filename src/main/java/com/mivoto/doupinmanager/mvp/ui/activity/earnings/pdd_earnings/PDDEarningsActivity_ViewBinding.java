/*
 * Binds the activity's two view fields. The one-argument constructor looks the views up under the
 * window's decor view. Each lookup is required and cast to its widget type. unbind nulls both
 * fields and the stored target.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.earnings.pdd_earnings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.widget.WrappedViewPager;

/**
 * PDDEarningsActivity 视图绑定类
 */
public class PDDEarningsActivity_ViewBinding implements Unbinder {
  private PDDEarningsActivity target;

  @UiThread
  public PDDEarningsActivity_ViewBinding(PDDEarningsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PDDEarningsActivity_ViewBinding(PDDEarningsActivity target, View source) {
    this.target = target;

    target.stlEarnings = Utils.findRequiredViewAsType(source, R.id.stl_earnings, "field 'stlEarnings'", SlidingTabLayout.class);
    target.vpFragmentIndexDisplay = Utils.findRequiredViewAsType(source, R.id.vp_fragment_index_display, "field 'vpFragmentIndexDisplay'", WrappedViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PDDEarningsActivity target = this.target;
    // Because the target is cleared below, a second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stlEarnings = null;
    target.vpFragmentIndexDisplay = null;
  }
}
