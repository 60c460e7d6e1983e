/*
 * Binds the share-detail activity's fields to views in its layout and sends taps on four of them
 * to the activity's single onClick1 handler. Construction looks up every view by id and fails at
 * once if the layout lacks one. unbind then clears the same fields and detaches the listeners. The
 * four extra View fields exist only so unbind can reach the views whose listeners it must remove.
 * The binding must be unbound once and never again.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.brand_commodity.brand_commodity_detail_share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivoto.doupinmanager.R;
import com.youth.banner.Banner;

public class BrandCommodityDetailShareActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private BrandCommodityDetailShareActivity target;

  /**
   * Holds the specification row so unbind can remove its click listener; the three View fields
   * below serve the same purpose for their views.
   */
  private View llSpecificationView;

  private View tvShareView;

  private View imgStickView;

  private View llServerView;

  @UiThread
  public BrandCommodityDetailShareActivity_ViewBinding(BrandCommodityDetailShareActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandCommodityDetailShareActivity_ViewBinding(final BrandCommodityDetailShareActivity target,
      View source) {
    this.target = target;

    // Reused for each of the four clickable views: the raw View is fetched first so it can be cast
    // into the activity field and also keep its listener.
    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // quoted text names the field in the message.
    target.bannerCommodityDetail = Utils.findRequiredViewAsType(source, R.id.banner_commodity_detail, "field 'bannerCommodityDetail'", Banner.class);
    target.tvCommodityPresentPrice = Utils.findRequiredViewAsType(source, R.id.tv_commodity_present_price, "field 'tvCommodityPresentPrice'", TextView.class);
    target.tvCommodityOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_commodity_original_price, "field 'tvCommodityOriginalPrice'", TextView.class);
    target.tvCommodityNumberSold = Utils.findRequiredViewAsType(source, R.id.tv_commodity_number_sold, "field 'tvCommodityNumberSold'", TextView.class);
    target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
    target.tvSelectedSpecification = Utils.findRequiredViewAsType(source, R.id.tv_selected_specification, "field 'tvSelectedSpecification'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_specification, "field 'llSpecification' and method 'onClick1'");
    target.llSpecification = Utils.castView(view, R.id.ll_specification, "field 'llSpecification'", LinearLayout.class);
    llSpecificationView = view;
    // All four listeners call onClick1 with the tapped view, which is the handler's only way to
    // tell them apart; the debouncing base class drops repeat clicks that arrive too close
    // together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    target.webviewCommodityDetail = Utils.findRequiredViewAsType(source, R.id.webview_commodity_detail, "field 'webviewCommodityDetail'", WebView.class);
    target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsv_content, "field 'nsvContent'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick1'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    target.llOperatingOptions = Utils.findRequiredViewAsType(source, R.id.ll_operating_options, "field 'llOperatingOptions'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_stick, "field 'imgStick' and method 'onClick1'");
    target.imgStick = Utils.castView(view, R.id.img_stick, "field 'imgStick'", ImageView.class);
    imgStickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_server, "field 'llServer' and method 'onClick1'");
    target.llServer = Utils.castView(view, R.id.ll_server, "field 'llServer'", LinearLayout.class);
    llServerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    target.llFreight = Utils.findRequiredViewAsType(source, R.id.ll_freight, "field 'llFreight'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandCommodityDetailShareActivity target = this.target;
    // The field is copied and then nulled before clearing, so a second unbind finds null and
    // throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerCommodityDetail = null;
    target.tvCommodityPresentPrice = null;
    target.tvCommodityOriginalPrice = null;
    target.tvCommodityNumberSold = null;
    target.tvCommodityName = null;
    target.tvSelectedSpecification = null;
    target.llSpecification = null;
    target.webviewCommodityDetail = null;
    target.nsvContent = null;
    target.tvShare = null;
    target.llOperatingOptions = null;
    target.imgStick = null;
    target.text1 = null;
    target.llServer = null;
    target.llFreight = null;

    // The anonymous listeners capture the activity, so they are detached here before the view
    // references are dropped.
    llSpecificationView.setOnClickListener(null);
    llSpecificationView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    imgStickView.setOnClickListener(null);
    imgStickView = null;
    llServerView.setOnClickListener(null);
    llServerView = null;
  }
}
