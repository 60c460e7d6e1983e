/*
 * Wires up MyStoreActivity's views by looking up each required id under a root view and storing it
 * into the matching activity field. The share row also gets a click listener that forwards taps to
 * the activity's onClick. unbind reverses all of this, nulling every field and detaching that
 * listener, and can run only once.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.my_store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvibex.baselibs.widget.CircularImageView;
import com.lanvibex.baselibs.widget.RoundImageView;
import com.flyco.tablayout.SlidingTabLayout;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.widget.VerticalMarqueeLayout;
import com.mivoto.doupinmanager.widget.WrappedViewPager;

public class MyStoreActivity_ViewBinding implements Unbinder {
  private MyStoreActivity target;

  private View llShareView;

  @UiThread
  public MyStoreActivity_ViewBinding(MyStoreActivity target) {
    // Uses the decor view as the root so that lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStoreActivity_ViewBinding(final MyStoreActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tv_user_nickname, "field 'tvUserNickname'", TextView.class);
    target.tvAdvancement = Utils.findRequiredViewAsType(source, R.id.tv_advancement, "field 'tvAdvancement'", TextView.class);
    target.vmlWaitAudit = Utils.findRequiredViewAsType(source, R.id.vml_wait_audit, "field 'vmlWaitAudit'", VerticalMarqueeLayout.class);
    target.stlMystore = Utils.findRequiredViewAsType(source, R.id.stl_mystore, "field 'stlMystore'", SlidingTabLayout.class);
    target.vpFragmentIndexDisplay = Utils.findRequiredViewAsType(source, R.id.vp_fragment_index_display, "field 'vpFragmentIndexDisplay'", WrappedViewPager.class);
    // The share row is looked up plainly, cast separately and kept in llShareView, because unbind
    // needs that view to remove its listener.
    View view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onClick'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    llShareView = view;
    // DebouncingOnClickListener drops a tap that arrives right after another, so a quick double
    // tap starts only one share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.imgUserAvatar = Utils.findRequiredViewAsType(source, R.id.img_user_avatar, "field 'imgUserAvatar'", RoundImageView.class);
    target.imgUserAvatar1 = Utils.findRequiredViewAsType(source, R.id.img_user_avatar1, "field 'imgUserAvatar1'", CircularImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStoreActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserNickname = null;
    target.tvAdvancement = null;
    target.vmlWaitAudit = null;
    target.stlMystore = null;
    target.vpFragmentIndexDisplay = null;
    target.llShare = null;
    target.flContent = null;
    target.imgUserAvatar = null;
    target.imgUserAvatar1 = null;

    // The listener is removed through the kept reference, because the activity's field was nulled
    // above.
    llShareView.setOnClickListener(null);
    llShareView = null;
  }
}
