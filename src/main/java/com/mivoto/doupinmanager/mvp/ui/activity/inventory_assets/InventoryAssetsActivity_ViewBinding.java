/*
 * Connects the annotated fields of InventoryAssetsActivity to the views in its layout and routes
 * clicks on three of those views to the activity's onClick. The constructor looks up each view by
 * id under a root view, stores it in the target's field and keeps its own references to the three
 * clickable views. unbind later nulls every field and removes those three listeners. Binding must
 * happen after the layout is in place, because the lookups search the existing view tree, and
 * unbind may run only once.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.inventory_assets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvibex.baselibs.widget.RoundImageView;
import com.mivoto.doupinmanager.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InventoryAssetsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private InventoryAssetsActivity target;

  /**
   * Kept here as well as in the target, so unbind can still remove the listener after it has
   * nulled the target's fields. The same holds for the other two view references below.
   */
  private View tvMyStoreView;

  private View llPurchaseProductsSearchView;

  private View tvSearchMoreView;

  @UiThread
  public InventoryAssetsActivity_ViewBinding(InventoryAssetsActivity target) {
    // With only the activity given, the root is its window's decor view, so every id is searched
    // across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InventoryAssetsActivity_ViewBinding(final InventoryAssetsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type. A layout that drops one of these ids therefore fails at binding instead of
    // leaving a null field.
    target.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tv_user_nickname, "field 'tvUserNickname'", TextView.class);
    target.tvAdvancement = Utils.findRequiredViewAsType(source, R.id.tv_advancement, "field 'tvAdvancement'", TextView.class);
    target.tvAssets = Utils.findRequiredViewAsType(source, R.id.tv_assets, "field 'tvAssets'", TextView.class);
    target.llAssets = Utils.findRequiredViewAsType(source, R.id.ll_assets, "field 'llAssets'", LinearLayout.class);
    target.tvStocksNum = Utils.findRequiredViewAsType(source, R.id.tv_stocksNum, "field 'tvStocksNum'", TextView.class);
    target.llStocksNum = Utils.findRequiredViewAsType(source, R.id.ll_stocksNum, "field 'llStocksNum'", LinearLayout.class);
    target.tvPurchaseNum = Utils.findRequiredViewAsType(source, R.id.tv_purchaseNum, "field 'tvPurchaseNum'", TextView.class);
    target.llPurchaseNum = Utils.findRequiredViewAsType(source, R.id.ll_purchaseNum, "field 'llPurchaseNum'", LinearLayout.class);
    target.tvOutStock = Utils.findRequiredViewAsType(source, R.id.tv_outStock, "field 'tvOutStock'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll_, "field 'll'", LinearLayout.class);
    target.recyclerAlreadyProduct = Utils.findRequiredViewAsType(source, R.id.recycler_already_product, "field 'recyclerAlreadyProduct'", RecyclerView.class);
    target.imgUserAvatar = Utils.findRequiredViewAsType(source, R.id.img_user_avatar, "field 'imgUserAvatar'", ImageView.class);
    // The view is found first and cast separately, so the same instance can go into the field, be
    // kept for unbind and receive the click listener.
    view = Utils.findRequiredView(source, R.id.tv_my_store, "field 'tvMyStore' and method 'onClick'");
    target.tvMyStore = Utils.castView(view, R.id.tv_my_store, "field 'tvMyStore'", TextView.class);
    tvMyStoreView = view;
    // The debouncing listener ignores further taps until the current one has been handled, so a
    // quick double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_purchase_products_search, "field 'llPurchaseProductsSearch' and method 'onClick'");
    target.llPurchaseProductsSearch = Utils.castView(view, R.id.ll_purchase_products_search, "field 'llPurchaseProductsSearch'", LinearLayout.class);
    llPurchaseProductsSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgUserAvatar1 = Utils.findRequiredViewAsType(source, R.id.img_user_avatar1, "field 'imgUserAvatar1'", RoundImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_search_more, "field 'tvSearchMore' and method 'onClick'");
    target.tvSearchMore = Utils.castView(view, R.id.tv_search_more, "field 'tvSearchMore'", TextView.class);
    tvSearchMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgUserEstate = Utils.findRequiredViewAsType(source, R.id.img_user_estate, "field 'imgUserEstate'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryAssetsActivity target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding stops referring to the activity.
    this.target = null;

    target.tvUserNickname = null;
    target.tvAdvancement = null;
    target.tvAssets = null;
    target.llAssets = null;
    target.tvStocksNum = null;
    target.llStocksNum = null;
    target.tvPurchaseNum = null;
    target.llPurchaseNum = null;
    target.tvOutStock = null;
    target.ll = null;
    target.recyclerAlreadyProduct = null;
    target.imgUserAvatar = null;
    target.tvMyStore = null;
    target.llPurchaseProductsSearch = null;
    target.imgUserAvatar1 = null;
    target.tvSearchMore = null;
    target.imgUserEstate = null;
    target.refreshLayout = null;

    // Removing the listeners drops the anonymous listeners, each of which holds the activity as
    // its target.
    tvMyStoreView.setOnClickListener(null);
    tvMyStoreView = null;
    llPurchaseProductsSearchView.setOnClickListener(null);
    llPurchaseProductsSearchView = null;
    tvSearchMoreView.setOnClickListener(null);
    tvSearchMoreView = null;
  }
}
