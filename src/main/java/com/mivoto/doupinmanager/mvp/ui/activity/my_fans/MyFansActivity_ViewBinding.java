/*
 * Looks up the fans screen's tab strip and pager, stores them into the activity's fields, and
 * clears those fields again on unbind.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.my_fans;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.widget.WrappedViewPager;

public class MyFansActivity_ViewBinding implements Unbinder {
  private MyFansActivity target;

  @UiThread
  public MyFansActivity_ViewBinding(MyFansActivity target) {
    // Uses the window's decor view as the root, so both ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFansActivity_ViewBinding(MyFansActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // quoted text names the field in that error.
    target.stlFans = Utils.findRequiredViewAsType(source, R.id.stl_fans, "field 'stlFans'", SlidingTabLayout.class);
    target.vpFragmentIndexDisplay = Utils.findRequiredViewAsType(source, R.id.vp_fragment_index_display, "field 'vpFragmentIndexDisplay'", WrappedViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFansActivity target = this.target;
    // Unbind can run only once, because a second call finds target already null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stlFans = null;
    target.vpFragmentIndexDisplay = null;
  }
}
