/*
 * Wires the pay activity's views and its submit-order click handler to fields on the activity, and
 * releases them again. The one-argument constructor looks views up in the activity window's decor
 * view; the two-argument constructor finds each view by id in the given source, casts it to the
 * field's type and stores it on the target. The submit view is also kept here so that unbind can
 * detach its click listener. unbind may run only once: it clears the stored target first, so a
 * second call throws.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.order_commit.brand_commodity_detail_commit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivoto.doupinmanager.R;

public class BrandCommodityDetailCommitPayActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  private BrandCommodityDetailCommitPayActivity target;

  /**
   * Kept apart from the activity's field so the listener can still be removed after every target
   * field has been set to null.
   */
  private View tvSubmitOrderView;

  @UiThread
  public BrandCommodityDetailCommitPayActivity_ViewBinding(BrandCommodityDetailCommitPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandCommodityDetailCommitPayActivity_ViewBinding(final BrandCommodityDetailCommitPayActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the source or the view has another type; the
    // quoted text names the field in that error.
    target.imgCommodityPicture = Utils.findRequiredViewAsType(source, R.id.img_commodity_picture, "field 'imgCommodityPicture'", ImageView.class);
    target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
    target.tvSpecification = Utils.findRequiredViewAsType(source, R.id.tv_specification, "field 'tvSpecification'", TextView.class);
    target.tvRefundStatus = Utils.findRequiredViewAsType(source, R.id.tv_refund_status, "field 'tvRefundStatus'", TextView.class);
    target.tvCommodityPurchasingPrice = Utils.findRequiredViewAsType(source, R.id.tv_commodity_purchasing_price, "field 'tvCommodityPurchasingPrice'", TextView.class);
    target.tvCommodityPurchaseQuantity = Utils.findRequiredViewAsType(source, R.id.tv_commodity_purchase_quantity, "field 'tvCommodityPurchaseQuantity'", TextView.class);
    target.tvSubtotal = Utils.findRequiredViewAsType(source, R.id.tv_subtotal, "field 'tvSubtotal'", TextView.class);
    target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
    target.tvCommodityFreight = Utils.findRequiredViewAsType(source, R.id.tv_commodity_freight, "field 'tvCommodityFreight'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    // Found once and then cast, because the same view serves both the field and the click binding;
    // the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.tv_submit_order, "field 'tvSubmitOrder' and method 'onClick'");
    target.tvSubmitOrder = Utils.castView(view, R.id.tv_submit_order, "field 'tvSubmitOrder'", TextView.class);
    tvSubmitOrderView = view;
    // The debouncing listener drops further clicks until its posted reset runs, so a quick double
    // tap on submit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsv_content, "field 'nsvContent'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandCommodityDetailCommitPayActivity target = this.target;
    // Guards against a double unbind, which would otherwise fail on the already-null submit view
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCommodityPicture = null;
    target.tvCommodityName = null;
    target.tvSpecification = null;
    target.tvRefundStatus = null;
    target.tvCommodityPurchasingPrice = null;
    target.tvCommodityPurchaseQuantity = null;
    target.tvSubtotal = null;
    target.edRemark = null;
    target.tvCommodityFreight = null;
    target.tvTotal = null;
    target.tvTotalAmount = null;
    target.tvTotalNum = null;
    target.tvSubmitOrder = null;
    target.llContent = null;
    target.nsvContent = null;

    // The anonymous listener captures the activity, so detaching it stops the view from keeping
    // the activity reachable.
    tvSubmitOrderView.setOnClickListener(null);
    tvSubmitOrderView = null;
  }
}
