/*
 * Binds MyEarningsActivity's views by id and wires five clickable views to the activity's single
 * onClick handler: the three earnings tiles, the withdraw label and the back button. Every lookup
 * is required, so ButterKnife throws IllegalStateException, naming the field, when an id is
 * missing or has another widget type. The constructor therefore has to run after the layout is in
 * place. unbind undoes both halves: it nulls the activity's view fields, then detaches the
 * listeners through the view references this class kept.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.earnings.my_earnings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivoto.doupinmanager.R;

/**
 * Fills the MyEarningsActivity view fields and routes taps on the three earnings tiles, the
 * withdraw label and the back button to onClick.
 */
public class MyEarningsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind, so a null here marks the binding as released, and a second unbind
     * throws.
     */
    private MyEarningsActivity target;

    /**
     * Each click-bound view is also kept here, apart from the activity field, so unbind can still
     * remove its listener after that field has been nulled.
     */
    private View llPddEarningsView;

    private View tvWithdrawView;

    private View llJdEarningsView;

    private View llMemberEarningsView;

    /**
     * return_left has no field on the activity, so this is the only reference through which unbind
     * can detach its listener.
     */
    private View returnLeftView;

    @UiThread
    public MyEarningsActivity_ViewBinding(MyEarningsActivity target) {
        // Searches from the window's decor view, so each id below may sit anywhere in the
        // activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyEarningsActivity_ViewBinding(final MyEarningsActivity target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the exception message. A layout without
        // ll_pdd_earnings fails here at bind time, not later with a null field.
        view = Utils.findRequiredView(source, R.id.ll_pdd_earnings, "field 'llPddEarnings' and method 'onClick'");
        target.llPddEarnings = Utils.castView(view, R.id.ll_pdd_earnings, "field 'llPddEarnings'", LinearLayout.class);
        llPddEarningsView = view;
        // DebouncingOnClickListener drops further taps until the main thread handles its next
        // message, so a quick double tap reaches onClick once. All five listeners call the same
        // onClick with the tapped view, so the activity must tell them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_jd_earnings, "field 'llJdEarnings' and method 'onClick'");
        target.llJdEarnings = Utils.castView(view, R.id.ll_jd_earnings, "field 'llJdEarnings'", LinearLayout.class);
        llJdEarningsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_member_earnings, "field 'llMemberEarnings' and method 'onClick'");
        target.llMemberEarnings = Utils.castView(view, R.id.ll_member_earnings, "field 'llMemberEarnings'", LinearLayout.class);
        llMemberEarningsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tvMoney through tvHeji, including the radio group and its buttons, are bound as fields
        // only and get no listener from this class.
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvA = Utils.findRequiredViewAsType(source, R.id.tv_a, "field 'tvA'", TextView.class);
        target.rbTodayEarnings = Utils.findRequiredViewAsType(source, R.id.rb_today_earnings, "field 'rbTodayEarnings'", RadioButton.class);
        target.rbMonthEarnings = Utils.findRequiredViewAsType(source, R.id.rb_month_earnings, "field 'rbMonthEarnings'", RadioButton.class);
        target.rgEarnings = Utils.findRequiredViewAsType(source, R.id.rg_earnings, "field 'rgEarnings'", RadioGroup.class);
        target.tvDansu = Utils.findRequiredViewAsType(source, R.id.tv_dansu, "field 'tvDansu'", TextView.class);
        target.tvHeji = Utils.findRequiredViewAsType(source, R.id.tv_heji, "field 'tvHeji'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onClick'");
        target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
        tvWithdrawView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvEstimatedIncome = Utils.findRequiredViewAsType(source, R.id.tv_estimated_income, "field 'tvEstimatedIncome'", TextView.class);
        target.tvAccountBalance = Utils.findRequiredViewAsType(source, R.id.tv_accountBalance, "field 'tvAccountBalance'", TextView.class);
        target.flEarning = Utils.findRequiredViewAsType(source, R.id.fl_earning, "field 'flEarning'", FrameLayout.class);
        // Found only so a listener can be attached, which is why the description names the method
        // and no field.
        view = Utils.findRequiredView(source, R.id.return_left, "method 'onClick'");
        returnLeftView = view;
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
        MyEarningsActivity target = this.target;
        // Fails fast on a repeated call instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llPddEarnings = null;
        target.llJdEarnings = null;
        target.llMemberEarnings = null;
        target.tvMoney = null;
        target.tvA = null;
        target.rbTodayEarnings = null;
        target.rbMonthEarnings = null;
        target.rgEarnings = null;
        target.tvDansu = null;
        target.tvHeji = null;
        target.tvWithdraw = null;
        target.tvEstimatedIncome = null;
        target.tvAccountBalance = null;
        target.flEarning = null;

        // Listeners are removed after the fields are nulled, through the views kept locally, so a
        // late tap on a view that outlives the activity no longer calls into it.
        llPddEarningsView.setOnClickListener(null);
        llPddEarningsView = null;
        tvWithdrawView.setOnClickListener(null);
        tvWithdrawView = null;
        llJdEarningsView.setOnClickListener(null);
        llJdEarningsView = null;
        llMemberEarningsView.setOnClickListener(null);
        llMemberEarningsView = null;
        returnLeftView.setOnClickListener(null);
        returnLeftView = null;
    }
}
