/*
 * Connects OutStorageListActivity's annotated fields to the views of its layout and routes clicks
 * on the day, month and custom rows to its onClick. The constructor looks up each view by id under
 * the source view and assigns it straight into the activity's package-private fields, so it must
 * run after the layout is set. unbind later detaches the listeners and nulls every reference it
 * filled, after which this binding cannot be used again.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.out_storage_list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivoto.doupinmanager.R;

public class OutStorageListActivity_ViewBinding implements Unbinder {
  private OutStorageListActivity target;

  /**
   * The three clickable rows are kept here so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View llDayView;

  private View llMonthView;

  private View llCustomView;

  @UiThread
  public OutStorageListActivity_ViewBinding(OutStorageListActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutStorageListActivity_ViewBinding(final OutStorageListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing or the view
    // has another type, so a field is never left null.
    target.tvProductCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_product_commodity_name, "field 'tvProductCommodityName'", TextView.class);
    target.tvAccumulativeStorage = Utils.findRequiredViewAsType(source, R.id.tv_accumulative_storage, "field 'tvAccumulativeStorage'", TextView.class);
    target.tvCumulativeOutbound = Utils.findRequiredViewAsType(source, R.id.tv_cumulative_outbound, "field 'tvCumulativeOutbound'", TextView.class);
    target.tvInventoryTotal = Utils.findRequiredViewAsType(source, R.id.tv_inventory_total, "field 'tvInventoryTotal'", TextView.class);
    target.imgProductCommodityPicture = Utils.findRequiredViewAsType(source, R.id.img_product_commodity_picture, "field 'imgProductCommodityPicture'", ImageView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    // The row is looked up once as a plain View and cast for the field, and the same instance gets
    // the click listener.
    view = Utils.findRequiredView(source, R.id.ll_day, "field 'llDay' and method 'onClick'");
    target.llDay = Utils.castView(view, R.id.ll_day, "field 'llDay'", LinearLayout.class);
    llDayView = view;
    // DebouncingOnClickListener ignores further clicks on such listeners until the main thread has
    // moved past the current one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_month, "field 'llMonth' and method 'onClick'");
    target.llMonth = Utils.castView(view, R.id.ll_month, "field 'llMonth'", LinearLayout.class);
    llMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_custom, "field 'llCustom' and method 'onClick'");
    target.llCustom = Utils.castView(view, R.id.ll_custom, "field 'llCustom'", LinearLayout.class);
    llCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flList = Utils.findRequiredViewAsType(source, R.id.fl_list, "field 'flList'", FrameLayout.class);
    target.tvCustom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tvCustom'", TextView.class);
    target.tvPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_purchasePrice, "field 'tvPurchasePrice'", TextView.class);
    target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'tvSerialNumber'", TextView.class);
    target.recyclerSpecification = Utils.findRequiredViewAsType(source, R.id.recycler_specification, "field 'recyclerSpecification'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutStorageListActivity target = this.target;
    // A second unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductCommodityName = null;
    target.tvAccumulativeStorage = null;
    target.tvCumulativeOutbound = null;
    target.tvInventoryTotal = null;
    target.imgProductCommodityPicture = null;
    target.tvDay = null;
    target.llDay = null;
    target.tvMonth = null;
    target.llMonth = null;
    target.llCustom = null;
    target.flList = null;
    target.tvCustom = null;
    target.tvPurchasePrice = null;
    target.tvSerialNumber = null;
    target.recyclerSpecification = null;

    // The listeners are removed so the views stop holding the anonymous listeners that reference
    // the activity.
    llDayView.setOnClickListener(null);
    llDayView = null;
    llMonthView.setOnClickListener(null);
    llMonthView = null;
    llCustomView.setOnClickListener(null);
    llCustomView = null;
  }
}
