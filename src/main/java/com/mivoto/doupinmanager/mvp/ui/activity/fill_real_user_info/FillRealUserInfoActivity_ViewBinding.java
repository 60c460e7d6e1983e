/*
 * Binds FillRealUserInfoActivity's views by id: two text inputs, two parallel front and back
 * groups that each have a close image, and the content container. It routes taps on both close
 * images and on btnSumbit to the activity's one onClick. Lookups use ButterKnife's required-view
 * helpers, so a missing id or a wrong widget type throws IllegalStateException while the
 * constructor runs. unbind nulls every bound field, then removes the three listeners through
 * references kept here.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.fill_real_user_info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivoto.doupinmanager.R;

public class FillRealUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Nulled at the start of unbind; a null value means the bindings were already released.
   */
  private FillRealUserInfoActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still clear listeners after those fields
   * are nulled. Only these three views get listeners.
   */
  private View imgCloseFrontView;
  private View imgCloseBackView;
  private View btnSumbitView;

  @UiThread
  public FillRealUserInfoActivity_ViewBinding(FillRealUserInfoActivity target) {
    // Uses the decor view as the search root, so the ids may be anywhere in the window's view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillRealUserInfoActivity_ViewBinding(final FillRealUserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editIdentityCard = Utils.findRequiredViewAsType(source, R.id.edit_identity_card, "field 'editIdentityCard'", EditText.class);
    target.flFrontEmpty = Utils.findRequiredViewAsType(source, R.id.fl_front_empty, "field 'flFrontEmpty'", FrameLayout.class);
    // Found as a plain View first, so the same reference can be cast into the field and also
    // stored for unbind.
    view = Utils.findRequiredView(source, R.id.img_close_front, "field 'imgCloseFront' and method 'onClick'");
    target.imgCloseFront = Utils.castView(view, R.id.img_close_front, "field 'imgCloseFront'", ImageView.class);
    imgCloseFrontView = view;
    // Debounced: taps that arrive before the main thread processes its next message are ignored,
    // so a burst of taps gives one onClick call. The close images and the submit button share
    // onClick, which must branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgFront = Utils.findRequiredViewAsType(source, R.id.img_front, "field 'imgFront'", ImageView.class);
    target.rlFront = Utils.findRequiredViewAsType(source, R.id.rl_front, "field 'rlFront'", RelativeLayout.class);
    target.flBackEmpty = Utils.findRequiredViewAsType(source, R.id.fl_back_empty, "field 'flBackEmpty'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.img_close_back, "field 'imgCloseBack' and method 'onClick'");
    target.imgCloseBack = Utils.castView(view, R.id.img_close_back, "field 'imgCloseBack'", ImageView.class);
    imgCloseBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_sumbit, "field 'btnSumbit' and method 'onClick'");
    target.btnSumbit = Utils.castView(view, R.id.btn_sumbit, "field 'btnSumbit'", Button.class);
    btnSumbitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FillRealUserInfoActivity target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editName = null;
    target.editIdentityCard = null;
    target.flFrontEmpty = null;
    target.imgCloseFront = null;
    target.imgFront = null;
    target.rlFront = null;
    target.flBackEmpty = null;
    target.imgCloseBack = null;
    target.imgBack = null;
    target.rlBack = null;
    target.btnSumbit = null;
    target.llContent = null;

    // Detaching the listeners stops late taps from reaching onClick on an activity whose view
    // fields are already null.
    imgCloseFrontView.setOnClickListener(null);
    imgCloseFrontView = null;
    imgCloseBackView.setOnClickListener(null);
    imgCloseBackView = null;
    btnSumbitView.setOnClickListener(null);
    btnSumbitView = null;
  }
}
