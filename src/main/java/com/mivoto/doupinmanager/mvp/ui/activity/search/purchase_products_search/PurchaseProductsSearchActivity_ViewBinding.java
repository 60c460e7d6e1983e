/*
 * Sets each of the activity's six view fields by finding its id under a root view and checking its
 * type, and sets them back to null on unbind. The one-argument constructor uses the activity
 * window's decor view as that root. After unbind the target is forgotten, so a second unbind
 * throws IllegalStateException instead of clearing anything.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.search.purchase_products_search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvibex.baselibs.widget.SearchEditText;
import com.lanvibex.baselibs.widget.search.SearchView;
import com.kennyc.view.MultiStateView;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.widget.CombSortVew;

public class PurchaseProductsSearchActivity_ViewBinding implements Unbinder {
  private PurchaseProductsSearchActivity target;

  @UiThread
  public PurchaseProductsSearchActivity_ViewBinding(PurchaseProductsSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseProductsSearchActivity_ViewBinding(PurchaseProductsSearchActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.recyclerSearch = Utils.findRequiredViewAsType(source, R.id.recycler_search, "field 'recyclerSearch'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.combSortView = Utils.findRequiredViewAsType(source, R.id.comb_sort_view, "field 'combSortView'", CombSortVew.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.edSeacch = Utils.findRequiredViewAsType(source, R.id.ed_seacch, "field 'edSeacch'", SearchEditText.class);
    target.llInputSearch = Utils.findRequiredViewAsType(source, R.id.ll_input_search, "field 'llInputSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseProductsSearchActivity target = this.target;
    // The target is cleared just below, so this check makes any repeated unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerSearch = null;
    target.searchView = null;
    target.combSortView = null;
    target.multiStateView = null;
    target.edSeacch = null;
    target.llInputSearch = null;
  }
}
