/*
 * Connects PurchasingSearchActivity's annotated view fields to views in its layout and releases
 * them again. The one-argument constructor searches the window's decor view, while the
 * two-argument one looks up each id under the given root, casts the view to the field's type and
 * stores it on the target. unbind clears those fields and the target reference, and a second call
 * throws.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.search.purchasing_search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvibex.baselibs.widget.EditTextSearch;
import com.lanvibex.baselibs.widget.search.SearchView;
import com.kennyc.view.MultiStateView;
import com.mivoto.doupinmanager.R;

public class PurchasingSearchActivity_ViewBinding implements Unbinder {
  private PurchasingSearchActivity target;

  @UiThread
  public PurchasingSearchActivity_ViewBinding(PurchasingSearchActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchasingSearchActivity_ViewBinding(PurchasingSearchActivity target, View source) {
    this.target = target;

    // Each lookup requires a view with this id and type; the quoted field name describes the
    // binding in the failure message.
    target.recyclerSearch = Utils.findRequiredViewAsType(source, R.id.recycler_search, "field 'recyclerSearch'", RecyclerView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'searchText'", EditTextSearch.class);
    target.llInputSearch = Utils.findRequiredViewAsType(source, R.id.ll_input_search, "field 'llInputSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchasingSearchActivity target = this.target;
    // Because target is set to null just after this check, the check is what rejects a repeated
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerSearch = null;
    target.multiStateView = null;
    target.searchView = null;
    target.searchText = null;
    target.llInputSearch = null;
  }
}
