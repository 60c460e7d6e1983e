/*
 * Binds the activity's tab strip and pager fields to the views with ids stl_earnings and
 * vp_fragment_index_display, and clears them on unbind. Each lookup throws if the view is missing
 * or has another type, and the message names the field.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.earnings.jd_earnings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.widget.WrappedViewPager;

public class JDEarningsActivity_ViewBinding implements Unbinder {
    private JDEarningsActivity target;

    @UiThread
    public JDEarningsActivity_ViewBinding(JDEarningsActivity target) {
        // With no root given, the search covers the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JDEarningsActivity_ViewBinding(JDEarningsActivity target, View source) {
        this.target = target;

        target.stlEarnings = Utils.findRequiredViewAsType(source, R.id.stl_earnings, "field 'stlEarnings'", SlidingTabLayout.class);
        target.vpFragmentIndexDisplay = Utils.findRequiredViewAsType(source, R.id.vp_fragment_index_display, "field 'vpFragmentIndexDisplay'", WrappedViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JDEarningsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw instead of nulling the fields twice.
        this.target = null;

        target.stlEarnings = null;
        target.vpFragmentIndexDisplay = null;
    }
}
