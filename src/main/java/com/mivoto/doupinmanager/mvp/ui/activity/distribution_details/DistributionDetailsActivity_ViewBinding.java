/*
 * Binds the distribution-details activity's five view fields by id when constructed and clears
 * them in unbind; no click listeners are attached.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.distribution_details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivoto.doupinmanager.R;

public class DistributionDetailsActivity_ViewBinding implements Unbinder {
  private DistributionDetailsActivity target;

  @UiThread
  public DistributionDetailsActivity_ViewBinding(DistributionDetailsActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionDetailsActivity_ViewBinding(DistributionDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, and
    // names the field in the message.
    target.imgProductCommodityPicture = Utils.findRequiredViewAsType(source, R.id.img_product_commodity_picture, "field 'imgProductCommodityPicture'", ImageView.class);
    target.tvProductCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_product_commodity_name, "field 'tvProductCommodityName'", TextView.class);
    target.tvPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_purchasePrice, "field 'tvPurchasePrice'", TextView.class);
    target.recyclerDistributionList = Utils.findRequiredViewAsType(source, R.id.recycler_distribution_list, "field 'recyclerDistributionList'", RecyclerView.class);
    target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'tvSerialNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionDetailsActivity target = this.target;
    // Nulling target first means a second unbind finds null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgProductCommodityPicture = null;
    target.tvProductCommodityName = null;
    target.tvPurchasePrice = null;
    target.recyclerDistributionList = null;
    target.tvSerialNumber = null;
  }
}
