/*
 * Copies the product detail screen's views from the layout into the activity's fields. It routes
 * six clickable views (ll_detail_kefu, ll_detail_go_shopcar, tv_add_shopcar, tv_bug,
 * ll_specification, img_stick) to one handler, onClick1, which must tell them apart by the view it
 * is passed. Each listener is a DebouncingOnClickListener, which ignores further clicks on any
 * such listener until the main thread has run the re-enable it posts after a click. The clickable
 * views are also kept in this object's own fields so that unbind can detach their listeners. After
 * unbind the activity's bound fields are null.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.brand_commodity.brand_commodity_detail;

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

public class BrandCommodityDetailActivity_ViewBinding implements Unbinder {
  private BrandCommodityDetailActivity target;

  /**
   * Copies of the clickable views, kept here only so unbind can remove their listeners after the
   * activity's fields have been nulled.
   */
  private View llDetailKefuView;

  private View llDetailGoShopcarView;

  private View tvAddShopcarView;

  private View tvBugView;

  private View llSpecificationView;

  private View imgStickView;

  @UiThread
  public BrandCommodityDetailActivity_ViewBinding(BrandCommodityDetailActivity target) {
    // Searches from the window's decor view, so this works only after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it. Through those listeners the
   * views keep the activity reachable until unbind removes them.
   */
  @UiThread
  public BrandCommodityDetailActivity_ViewBinding(final BrandCommodityDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable lookup: the untyped view is fetched once, then cast into the typed
    // field and given a listener.
    View view;
    target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
    target.tvPurchasingCost = Utils.findRequiredViewAsType(source, R.id.tv_purchasing_cost, "field 'tvPurchasingCost'", TextView.class);
    target.llPurchasingCost = Utils.findRequiredViewAsType(source, R.id.ll_purchasing_cost, "field 'llPurchasingCost'", LinearLayout.class);
    target.tvPmarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_pmarket_price, "field 'tvPmarketPrice'", TextView.class);
    target.llPmarketPrice = Utils.findRequiredViewAsType(source, R.id.ll_pmarket_price, "field 'llPmarketPrice'", LinearLayout.class);
    target.tvInventory = Utils.findRequiredViewAsType(source, R.id.tv_inventory, "field 'tvInventory'", TextView.class);
    target.webviewCommodityDetail = Utils.findRequiredViewAsType(source, R.id.webview_commodity_detail, "field 'webviewCommodityDetail'", WebView.class);
    target.ivDetailsKefu = Utils.findRequiredViewAsType(source, R.id.iv_details_kefu, "field 'ivDetailsKefu'", ImageView.class);
    target.tvDetailsKefu = Utils.findRequiredViewAsType(source, R.id.tv_details_kefu, "field 'tvDetailsKefu'", TextView.class);
    // The description names both the field and onClick1, so the error for a missing id points at
    // both uses.
    view = Utils.findRequiredView(source, R.id.ll_detail_kefu, "field 'llDetailKefu' and method 'onClick1'");
    target.llDetailKefu = Utils.castView(view, R.id.ll_detail_kefu, "field 'llDetailKefu'", LinearLayout.class);
    llDetailKefuView = view;
    // Passes the clicked view through. It is the only way onClick1 learns which of the six views
    // fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    target.ivDetailsGoShopcar = Utils.findRequiredViewAsType(source, R.id.iv_details_go_shopcar, "field 'ivDetailsGoShopcar'", ImageView.class);
    target.tvDetailsGoShopcar = Utils.findRequiredViewAsType(source, R.id.tv_details_go_shopcar, "field 'tvDetailsGoShopcar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_detail_go_shopcar, "field 'llDetailGoShopcar' and method 'onClick1'");
    target.llDetailGoShopcar = Utils.castView(view, R.id.ll_detail_go_shopcar, "field 'llDetailGoShopcar'", LinearLayout.class);
    llDetailGoShopcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_shopcar, "field 'tvAddShopcar' and method 'onClick1'");
    target.tvAddShopcar = Utils.castView(view, R.id.tv_add_shopcar, "field 'tvAddShopcar'", TextView.class);
    tvAddShopcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bug, "field 'tvBug' and method 'onClick1'");
    target.tvBug = Utils.castView(view, R.id.tv_bug, "field 'tvBug'", TextView.class);
    tvBugView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    target.llOperatingOptions = Utils.findRequiredViewAsType(source, R.id.ll_operating_options, "field 'llOperatingOptions'", LinearLayout.class);
    target.tvSelectedSpecification = Utils.findRequiredViewAsType(source, R.id.tv_selected_specification, "field 'tvSelectedSpecification'", TextView.class);
    target.bannerCommodityDetail = Utils.findRequiredViewAsType(source, R.id.banner_commodity_detail, "field 'bannerCommodityDetail'", Banner.class);
    view = Utils.findRequiredView(source, R.id.ll_specification, "field 'llSpecification' and method 'onClick1'");
    target.llSpecification = Utils.castView(view, R.id.ll_specification, "field 'llSpecification'", LinearLayout.class);
    llSpecificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsv_content, "field 'nsvContent'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.img_stick, "field 'imgStick' and method 'onClick1'");
    target.imgStick = Utils.castView(view, R.id.img_stick, "field 'imgStick'", ImageView.class);
    imgStickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brandName, "field 'tvBrandName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // this.target is cleared before any field, so a repeat call fails at the null check instead of
    // nulling fields twice.
    BrandCommodityDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommodityName = null;
    target.tvPurchasingCost = null;
    target.llPurchasingCost = null;
    target.tvPmarketPrice = null;
    target.llPmarketPrice = null;
    target.tvInventory = null;
    target.webviewCommodityDetail = null;
    target.ivDetailsKefu = null;
    target.tvDetailsKefu = null;
    target.llDetailKefu = null;
    target.ivDetailsGoShopcar = null;
    target.tvDetailsGoShopcar = null;
    target.llDetailGoShopcar = null;
    target.tvAddShopcar = null;
    target.tvBug = null;
    target.llOperatingOptions = null;
    target.tvSelectedSpecification = null;
    target.bannerCommodityDetail = null;
    target.llSpecification = null;
    target.nsvContent = null;
    target.imgStick = null;
    target.tvBrandName = null;

    // Detaches listeners through the copies kept here. Without this the views would still hold the
    // activity through the captured target.
    llDetailKefuView.setOnClickListener(null);
    llDetailKefuView = null;
    llDetailGoShopcarView.setOnClickListener(null);
    llDetailGoShopcarView = null;
    tvAddShopcarView.setOnClickListener(null);
    tvAddShopcarView = null;
    tvBugView.setOnClickListener(null);
    tvBugView = null;
    llSpecificationView.setOnClickListener(null);
    llSpecificationView = null;
    imgStickView.setOnClickListener(null);
    imgStickView = null;
  }
}
