/*
 * Finds the activity's tab strip and pager by resource id in its view tree, stores them in its
 * fields, and clears them on unbind. Required lookups throw at bind time if either id is absent or
 * has another view type, so the layout and these two fields must stay in step.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.assessor_share_product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.widget.WrappedViewPager;

public class AssessorShareProductActivity_ViewBinding implements Unbinder {
  private AssessorShareProductActivity target;

  @UiThread
  public AssessorShareProductActivity_ViewBinding(AssessorShareProductActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssessorShareProductActivity_ViewBinding(AssessorShareProductActivity target,
      View source) {
    this.target = target;

    target.stlAssessorProduct = Utils.findRequiredViewAsType(source, R.id.stl_assessor_product, "field 'stlAssessorProduct'", SlidingTabLayout.class);
    target.vpFragmentIndexDisplay = Utils.findRequiredViewAsType(source, R.id.vp_fragment_index_display, "field 'vpFragmentIndexDisplay'", WrappedViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssessorShareProductActivity target = this.target;
    // A second unbind throws instead of passing quietly, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stlAssessorProduct = null;
    target.vpFragmentIndexDisplay = null;
  }
}
