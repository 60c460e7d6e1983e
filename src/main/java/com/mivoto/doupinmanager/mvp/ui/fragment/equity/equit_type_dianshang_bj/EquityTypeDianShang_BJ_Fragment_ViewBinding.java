/*
 * Fills the four @BindView fields of EquityTypeDianShang_BJ_Fragment from a view tree and later
 * clears them. The constructor looks up each view by id and casts it to the field's type. unbind
 * nulls those fields and drops the stored fragment.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.equity.equit_type_dianshang_bj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivoto.doupinmanager.R;

public class EquityTypeDianShang_BJ_Fragment_ViewBinding implements Unbinder {
    private EquityTypeDianShang_BJ_Fragment target;

    @UiThread
    public EquityTypeDianShang_BJ_Fragment_ViewBinding(EquityTypeDianShang_BJ_Fragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the tree or the view has another
        // type. The error text names the field, and the layout must contain all four ids.
        target.tvEquityType = Utils.findRequiredViewAsType(source, R.id.tv_equity_type, "field 'tvEquityType'", TextView.class);
        target.tvEquity = Utils.findRequiredViewAsType(source, R.id.tv_equity_, "field 'tvEquity'", TextView.class);
        target.llEquity = Utils.findRequiredViewAsType(source, R.id.ll_equity, "field 'llEquity'", LinearLayout.class);
        target.recyclerEquity = Utils.findRequiredViewAsType(source, R.id.recycler_equity, "field 'recyclerEquity'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EquityTypeDianShang_BJ_Fragment target = this.target;
        // After a first unbind, target is null, so a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared first, so this binding stops holding the fragment even
        // though it keeps the local copy just long enough to null its fields.
        this.target = null;

        target.tvEquityType = null;
        target.tvEquity = null;
        target.llEquity = null;
        target.recyclerEquity = null;
    }
}
