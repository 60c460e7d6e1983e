/*
 * Connects the fragment's annotated fields and its onClick handler to the inflated layout, and
 * later undoes that. The constructor looks up each view by id in source and casts it to the
 * field's type. For the two clickable views it also installs a debouncing listener that forwards
 * to target.onClick. unbind nulls every field and removes those listeners. A missing or wrongly
 * typed view makes the Utils lookups throw during construction, not at first use.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.withdraw_fragment.apply_withdraw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivoto.doupinmanager.R;

public class ApplyWithdrawFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null marks the bindings as already
   * released.
   */
  private ApplyWithdrawFragment target;

  /**
   * Clickable views are kept so unbind can remove their listeners. Each field is named after the
   * view it holds.
   */
  private View llBankcarManageView;

  private View btnApplyWithdrawView;

  @UiThread
  public ApplyWithdrawFragment_ViewBinding(final ApplyWithdrawFragment target, View source) {
    this.target = target;

    // Reused for both clickable lookups; each result is also saved in its own field so unbind can
    // reach it.
    View view;
    target.imgApplyWithdrawHint = Utils.findRequiredViewAsType(source, R.id.img_apply_withdraw_hint, "field 'imgApplyWithdrawHint'", ImageView.class);
    target.tvWithdrawBalance = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_balance, "field 'tvWithdrawBalance'", TextView.class);
    target.recyclerSelectMoney = Utils.findRequiredViewAsType(source, R.id.recycler_select_money, "field 'recyclerSelectMoney'", RecyclerView.class);
    target.imgWithdrawCarManage = Utils.findRequiredViewAsType(source, R.id.img_withdraw_car_manage, "field 'imgWithdrawCarManage'", ImageView.class);
    // The lookup is split into findRequiredView and castView so the plain View can be kept for
    // unbinding while the field gets the typed LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_bankcar_manage, "field 'llBankcarManage' and method 'onClick'");
    target.llBankcarManage = Utils.castView(view, R.id.ll_bankcar_manage, "field 'llBankcarManage'", LinearLayout.class);
    llBankcarManageView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not open the
    // bank-card screen twice or start two card checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFrozenAmount = Utils.findRequiredViewAsType(source, R.id.tv_frozenAmount, "field 'tvFrozenAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_apply_withdraw, "field 'btnApplyWithdraw' and method 'onClick'");
    target.btnApplyWithdraw = Utils.castView(view, R.id.btn_apply_withdraw, "field 'btnApplyWithdraw'", Button.class);
    btnApplyWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRetailerWithdrawDesc = Utils.findRequiredViewAsType(source, R.id.tv_retailer_withdraw_desc, "field 'tvRetailerWithdrawDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyWithdrawFragment target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgApplyWithdrawHint = null;
    target.tvWithdrawBalance = null;
    target.recyclerSelectMoney = null;
    target.imgWithdrawCarManage = null;
    target.llBankcarManage = null;
    target.tvFrozenAmount = null;
    target.btnApplyWithdraw = null;
    target.tvRetailerWithdrawDesc = null;

    // Removing the listeners lets the views stop holding the anonymous listeners that reference
    // the fragment.
    llBankcarManageView.setOnClickListener(null);
    llBankcarManageView = null;
    btnApplyWithdrawView.setOnClickListener(null);
    btnApplyWithdrawView = null;
  }
}
