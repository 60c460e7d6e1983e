/*
 * Binds PurchasingActivity's views by id: two RecyclerViews, a MultiStateView, imgSearch, and
 * three clickable views. The clickable ones are the gift pack image, the search row and
 * imgShopcar, and their taps all go to the activity's single onClick. Each lookup is required, so
 * a missing id or a wrong widget type throws IllegalStateException in the constructor. unbind
 * nulls the seven fields on the activity, then removes the three listeners through references kept
 * in this class.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.purchasing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.mivoto.doupinmanager.R;

/**
 * Fills the PurchasingActivity view fields and routes clicks on the gift pack image, the search
 * row and the cart icon to onClick.
 */
public class PurchasingActivity_ViewBinding implements Unbinder {
  /**
   * Nulled first in unbind; a null value means the binding was released, and a second unbind
   * throws.
   */
  private PurchasingActivity target;

  /**
   * These three views are kept so unbind can clear their listeners after the activity's fields are
   * nulled.
   */
  private View imgGiftPackView;

  private View llSearchCommodityView;

  private View imgShopcarView;

  @UiThread
  public PurchasingActivity_ViewBinding(PurchasingActivity target) {
    // Uses the decor view, so ids are searched across the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchasingActivity_ViewBinding(final PurchasingActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerCommodityFirstClassify = Utils.findRequiredViewAsType(source, R.id.recycler_commodity_first_classify, "field 'recyclerCommodityFirstClassify'", RecyclerView.class);
    target.recyclerCommoditySubclassification = Utils.findRequiredViewAsType(source, R.id.recycler_commodity_subclassification, "field 'recyclerCommoditySubclassification'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_gift_pack, "field 'imgGiftPack' and method 'onClick'");
    target.imgGiftPack = Utils.castView(view, R.id.img_gift_pack, "field 'imgGiftPack'", ImageView.class);
    imgGiftPackView = view;
    // Debounced: taps after the first are ignored until the main thread runs its next message. The
    // three listeners share onClick, which must tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search_commodity, "field 'llSearchCommodity' and method 'onClick'");
    target.llSearchCommodity = Utils.castView(view, R.id.ll_search_commodity, "field 'llSearchCommodity'", LinearLayout.class);
    llSearchCommodityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    // imgSearch is bound as a field only and gets no listener here.
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imgSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_shopcar, "field 'imgShopcar' and method 'onClick'");
    target.imgShopcar = Utils.castView(view, R.id.img_shopcar, "field 'imgShopcar'", ImageView.class);
    imgShopcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchasingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerCommodityFirstClassify = null;
    target.recyclerCommoditySubclassification = null;
    target.imgGiftPack = null;
    target.llSearchCommodity = null;
    target.multiStateView = null;
    target.imgSearch = null;
    target.imgShopcar = null;

    // Removing the listeners keeps late taps from calling onClick on an activity whose fields are
    // now null.
    imgGiftPackView.setOnClickListener(null);
    imgGiftPackView = null;
    llSearchCommodityView.setOnClickListener(null);
    llSearchCommodityView = null;
    imgShopcarView.setOnClickListener(null);
    imgShopcarView = null;
  }
}
