/*
 * Connects the activity's view fields and its onClick method to the layout. The constructor looks
 * up each id in the source view, stores the views in the activity's fields and routes clicks on
 * the card-picker row and the submit button to onClick. unbind reverses all of it and may run only
 * once per instance.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.withdraw.withdraw_commit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivoto.doupinmanager.R;

public class WithDrawlCommitActivity_ViewBinding implements Unbinder {
  private WithDrawlCommitActivity target;

  private View llSelectBankcarView;

  private View tvWithdrawSubmittedView;

  @UiThread
  public WithDrawlCommitActivity_ViewBinding(WithDrawlCommitActivity target) {
    // With no source view given, the window's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawlCommitActivity_ViewBinding(final WithDrawlCommitActivity target, View source) {
    this.target = target;

    target.imgBankLogo = Utils.findRequiredViewAsType(source, R.id.img_bankLogo, "field 'imgBankLogo'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bankName, "field 'tvBankName'", TextView.class);
    target.tvBankcardNo = Utils.findRequiredViewAsType(source, R.id.tv_bankcardNo, "field 'tvBankcardNo'", TextView.class);
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    View view = Utils.findRequiredView(source, R.id.ll_select_bankcar, "field 'llSelectBankcar' and method 'onClick'");
    target.llSelectBankcar = Utils.castView(view, R.id.ll_select_bankcar, "field 'llSelectBankcar'", LinearLayout.class);
    llSelectBankcarView = view;
    // DebouncingOnClickListener ignores further clicks until a posted task re-enables them, so a
    // fast double tap on submit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw_submitted, "field 'tvWithdrawSubmitted' and method 'onClick'");
    target.tvWithdrawSubmitted = Utils.castView(view, R.id.tv_withdraw_submitted, "field 'tvWithdrawSubmitted'", TextView.class);
    tvWithdrawSubmittedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCanwithdrawBalance = Utils.findRequiredViewAsType(source, R.id.tv_canwithdraw_balance, "field 'tvCanwithdrawBalance'", TextView.class);
    target.tvMinimumWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_minimum_withdrawal, "field 'tvMinimumWithdrawal'", TextView.class);
    target.tvWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money, "field 'tvWithdrawMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawlCommitActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBankLogo = null;
    target.tvBankName = null;
    target.tvBankcardNo = null;
    target.llSelectBankcar = null;
    target.tvWithdrawSubmitted = null;
    target.tvCanwithdrawBalance = null;
    target.tvMinimumWithdrawal = null;
    target.tvWithdrawMoney = null;

    // The listeners hold the activity through their inner classes; removing them lets the views
    // stop holding it.
    llSelectBankcarView.setOnClickListener(null);
    llSelectBankcarView = null;
    tvWithdrawSubmittedView.setOnClickListener(null);
    tvWithdrawSubmittedView = null;
  }
}
