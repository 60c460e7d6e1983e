/*
 * Binds ShopCarCommitOrderActivity's views by id: the product list, the remark input, the price
 * and count labels and the scroll container. Taps on tv_submit_order are routed to the activity's
 * onClick. The one-argument constructor searches the activity's window, and the two-argument one
 * accepts any root view. Either throws IllegalStateException when a required id is missing or has
 * another widget type. unbind nulls the eleven fields and then detaches the submit listener.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.order_commit.shop_car_commit_order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivoto.doupinmanager.R;

/**
 * Fills the ShopCarCommitOrderActivity view fields and routes clicks on the submit button to
 * onClick.
 */
public class ShopCarCommitOrderActivity_ViewBinding implements Unbinder {
  /**
   * Nulled first by unbind, so a null value signals the bindings are gone, and a second unbind
   * throws.
   */
  private ShopCarCommitOrderActivity target;

  /**
   * The only view with a listener. It is kept here because target.tvSubmitOrder is nulled before
   * the listener is removed.
   */
  private View tvSubmitOrderView;

  @UiThread
  public ShopCarCommitOrderActivity_ViewBinding(ShopCarCommitOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCarCommitOrderActivity_ViewBinding(final ShopCarCommitOrderActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerProduct = Utils.findRequiredViewAsType(source, R.id.recycler_product, "field 'recyclerProduct'", RecyclerView.class);
    // Looked up as a View and then cast, so one reference serves the field, the listener and
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_submit_order, "field 'tvSubmitOrder' and method 'onClick'");
    target.tvSubmitOrder = Utils.castView(view, R.id.tv_submit_order, "field 'tvSubmitOrder'", TextView.class);
    tvSubmitOrderView = view;
    // Debounced taps: after one tap, others are dropped until the main thread handles its next
    // message, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views are bound for display or input only and get no listener.
    target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
    target.rlOperation = Utils.findRequiredViewAsType(source, R.id.rl_operation, "field 'rlOperation'", RelativeLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.tvCommodityFreight = Utils.findRequiredViewAsType(source, R.id.tv_commodity_freight, "field 'tvCommodityFreight'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvSubtotal = Utils.findRequiredViewAsType(source, R.id.tv_subtotal, "field 'tvSubtotal'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsv_content, "field 'nsvContent'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarCommitOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerProduct = null;
    target.tvSubmitOrder = null;
    target.edRemark = null;
    target.rlOperation = null;
    target.rlContent = null;
    target.tvCommodityFreight = null;
    target.tvTotalAmount = null;
    target.tvTotalNum = null;
    target.tvSubtotal = null;
    target.tvTotal = null;
    target.nsvContent = null;

    tvSubmitOrderView.setOnClickListener(null);
    tvSubmitOrderView = null;
  }
}
