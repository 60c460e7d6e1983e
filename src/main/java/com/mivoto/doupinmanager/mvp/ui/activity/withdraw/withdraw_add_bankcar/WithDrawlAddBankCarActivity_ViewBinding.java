/*
 * Connects the activity's annotated fields to the views in its layout and routes taps on the bank
 * field and the submit button to the activity's onClick. The one-argument constructor searches the
 * window's decor view. The two-argument one looks up each id and throws if a view is missing or
 * has the wrong type, naming the field in the message. unbind reverses all of this and may run
 * only once per binding.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.withdraw.withdraw_add_bankcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivoto.doupinmanager.R;

public class WithDrawlAddBankCarActivity_ViewBinding implements Unbinder {
  private WithDrawlAddBankCarActivity target;

  /**
   * Kept so that unbind can remove the click listeners set on these two views.
   */
  private View tvBankcarTypeView;
  private View tvWithdrawSubmittedView;

  @UiThread
  public WithDrawlAddBankCarActivity_ViewBinding(WithDrawlAddBankCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawlAddBankCarActivity_ViewBinding(final WithDrawlAddBankCarActivity target,
      View source) {
    this.target = target;

    target.editInputUserName = Utils.findRequiredViewAsType(source, R.id.edit_input_user_name, "field 'editInputUserName'", EditText.class);
    target.editInputBankcar = Utils.findRequiredViewAsType(source, R.id.edit_input_bankcar, "field 'editInputBankcar'", EditText.class);
    View view;
    // The bank field is looked up once and both stored in the activity's field and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_bankcar_type, "field 'tvBankcarType' and method 'onClick'");
    target.tvBankcarType = Utils.castView(view, R.id.tv_bankcar_type, "field 'tvBankcarType'", TextView.class);
    tvBankcarTypeView = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks until the main thread has
    // posted back, so taps in quick succession reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editInputPhone = Utils.findRequiredViewAsType(source, R.id.edit_input_phone, "field 'editInputPhone'", EditText.class);
    target.editLoginCode = Utils.findRequiredViewAsType(source, R.id.edit_login_code, "field 'editLoginCode'", EditText.class);
    target.tvLoginGetCode = Utils.findRequiredViewAsType(source, R.id.tv_login_get_code, "field 'tvLoginGetCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw_submitted, "field 'tvWithdrawSubmitted' and method 'onClick'");
    target.tvWithdrawSubmitted = Utils.castView(view, R.id.tv_withdraw_submitted, "field 'tvWithdrawSubmitted'", TextView.class);
    tvWithdrawSubmittedView = view;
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
    WithDrawlAddBankCarActivity target = this.target;
    // The first unbind sets target to null, so a second call throws here instead of clearing views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editInputUserName = null;
    target.editInputBankcar = null;
    target.tvBankcarType = null;
    target.editInputPhone = null;
    target.editLoginCode = null;
    target.tvLoginGetCode = null;
    target.tvWithdrawSubmitted = null;

    // Removing the listeners drops their references to the activity, along with the field
    // references above.
    tvBankcarTypeView.setOnClickListener(null);
    tvBankcarTypeView = null;
    tvWithdrawSubmittedView.setOnClickListener(null);
    tvWithdrawSubmittedView = null;
  }
}
