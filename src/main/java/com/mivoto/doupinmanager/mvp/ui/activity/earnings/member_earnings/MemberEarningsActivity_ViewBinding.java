/*
 * Wires the member earnings activity's tab strip and pager fields to the views with ids
 * stl_earnings and vp_fragment_index_display, and nulls them again on unbind. A missing view, or
 * one of the wrong type, makes the lookup throw with the field named in the message.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.earnings.member_earnings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.widget.WrappedViewPager;

public class MemberEarningsActivity_ViewBinding implements Unbinder {
    private MemberEarningsActivity target;

    @UiThread
    public MemberEarningsActivity_ViewBinding(MemberEarningsActivity target) {
        // Without an explicit root, the window's decor view is searched, which covers the whole
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MemberEarningsActivity_ViewBinding(MemberEarningsActivity target, View source) {
        this.target = target;

        target.stlEarnings = Utils.findRequiredViewAsType(source, R.id.stl_earnings, "field 'stlEarnings'", SlidingTabLayout.class);
        target.vpFragmentIndexDisplay = Utils.findRequiredViewAsType(source, R.id.vp_fragment_index_display, "field 'vpFragmentIndexDisplay'", WrappedViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberEarningsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Because target is nulled before the fields, a repeated unbind hits the check above and
        // throws.
        this.target = null;

        target.stlEarnings = null;
        target.vpFragmentIndexDisplay = null;
    }
}
