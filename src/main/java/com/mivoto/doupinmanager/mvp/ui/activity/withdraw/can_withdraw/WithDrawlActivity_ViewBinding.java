/*
 * Fills the activity's four view fields by id from a root view and nulls them again on unbind. The
 * one-argument constructor uses the window's decor view as that root.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.withdraw.can_withdraw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivoto.doupinmanager.R;

public class WithDrawlActivity_ViewBinding implements Unbinder {
  private WithDrawlActivity target;

  @UiThread
  public WithDrawlActivity_ViewBinding(WithDrawlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawlActivity_ViewBinding(WithDrawlActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, so a
    // layout without these ids fails here.
    target.rbApplyWithdraw = Utils.findRequiredViewAsType(source, R.id.rb_apply_withdraw, "field 'rbApplyWithdraw'", RadioButton.class);
    target.rbWithdrawalRecord = Utils.findRequiredViewAsType(source, R.id.rb_withdrawal_record, "field 'rbWithdrawalRecord'", RadioButton.class);
    target.rgWithdraw = Utils.findRequiredViewAsType(source, R.id.rg_withdraw, "field 'rgWithdraw'", RadioGroup.class);
    target.flWithdraw = Utils.findRequiredViewAsType(source, R.id.fl_withdraw, "field 'flWithdraw'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawlActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbApplyWithdraw = null;
    target.rbWithdrawalRecord = null;
    target.rgWithdraw = null;
    target.flWithdraw = null;
  }
}
