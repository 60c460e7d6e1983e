/*
 * Finds the shopping-cart screen's views inside a root view, writes them into the activity's
 * fields, and routes clicks on four of them to the activity's single onClick. The one-argument
 * constructor uses the window's decor view as that root, so the activity's layout must already be
 * set when binding happens. The four clickable views are also kept here so that unbind can remove
 * their listeners. unbind clears every bound field and listener and may run only once per
 * instance; a second call throws IllegalStateException.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.shopcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.mivoto.doupinmanager.R;

public class ShopCarActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards is how a repeated unbind is detected.
   */
  private ShopCarActivity target;

  /**
   * The clickable views are kept apart from the activity's fields so their listeners can still be
   * removed after those fields are nulled.
   */
  private View llAllcheckView;

  private View btnShopcarGotoPayView;

  private View btnShopcarDeleteView;

  private View tvInvalidCloseView;

  @UiThread
  public ShopCarActivity_ViewBinding(ShopCarActivity target) {
    // The decor view spans the whole window, so any id in the content layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCarActivity_ViewBinding(final ShopCarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error message.
    target.cbAllcheck = Utils.findRequiredViewAsType(source, R.id.cb_allcheck, "field 'cbAllcheck'", CheckBox.class);
    // A clickable view is fetched once, then cast for the activity field and also kept locally for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.ll_allcheck, "field 'llAllcheck' and method 'onClick'");
    target.llAllcheck = Utils.castView(view, R.id.ll_allcheck, "field 'llAllcheck'", LinearLayout.class);
    llAllcheckView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share target.onClick, which must tell them apart by the id of
        // the view it is passed.
        target.onClick(p0);
      }
    });
    target.tvTvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_tv_all_price, "field 'tvTvAllPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_shopcar_goto_pay, "field 'btnShopcarGotoPay' and method 'onClick'");
    target.btnShopcarGotoPay = Utils.castView(view, R.id.btn_shopcar_goto_pay, "field 'btnShopcarGotoPay'", TextView.class);
    btnShopcarGotoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llGoToAccouts = Utils.findRequiredViewAsType(source, R.id.ll_go_to_accouts, "field 'llGoToAccouts'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_shopcar_delete, "field 'btnShopcarDelete' and method 'onClick'");
    target.btnShopcarDelete = Utils.castView(view, R.id.btn_shopcar_delete, "field 'btnShopcarDelete'", TextView.class);
    btnShopcarDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.recyclerShopCar = Utils.findRequiredViewAsType(source, R.id.recycler_shop_car, "field 'recyclerShopCar'", RecyclerView.class);
    target.cvGeneral = Utils.findRequiredViewAsType(source, R.id.cv_general, "field 'cvGeneral'", CardView.class);
    target.tvFailureAmount = Utils.findRequiredViewAsType(source, R.id.tv_failure_amount, "field 'tvFailureAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_invalid_close, "field 'tvInvalidClose' and method 'onClick'");
    target.tvInvalidClose = Utils.castView(view, R.id.tv_invalid_close, "field 'tvInvalidClose'", TextView.class);
    tvInvalidCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerShopCarFailure = Utils.findRequiredViewAsType(source, R.id.recycler_shop_car_failure, "field 'recyclerShopCarFailure'", RecyclerView.class);
    target.cvInvalid = Utils.findRequiredViewAsType(source, R.id.cv_invalid, "field 'cvInvalid'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarActivity target = this.target;
    // Guards against a second unbind, because target has already been nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbAllcheck = null;
    target.llAllcheck = null;
    target.tvTvAllPrice = null;
    target.btnShopcarGotoPay = null;
    target.llGoToAccouts = null;
    target.btnShopcarDelete = null;
    target.llEdit = null;
    target.multiStateView = null;
    target.recyclerShopCar = null;
    target.cvGeneral = null;
    target.tvFailureAmount = null;
    target.tvInvalidClose = null;
    target.recyclerShopCarFailure = null;
    target.cvInvalid = null;

    // Removing the listeners drops the anonymous classes' hold on target, so a late click can no
    // longer reach the activity after unbind.
    llAllcheckView.setOnClickListener(null);
    llAllcheckView = null;
    btnShopcarGotoPayView.setOnClickListener(null);
    btnShopcarGotoPayView = null;
    btnShopcarDeleteView.setOnClickListener(null);
    btnShopcarDeleteView = null;
    tvInvalidCloseView.setOnClickListener(null);
    tvInvalidCloseView = null;
  }
}
