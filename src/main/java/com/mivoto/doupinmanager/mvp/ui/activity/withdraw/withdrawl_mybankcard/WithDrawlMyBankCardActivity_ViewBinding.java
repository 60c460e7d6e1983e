/*
 * Connects the activity's add entry and card list fields to views found under a root view. It also
 * forwards taps on the add entry to the activity's onClick. The constructor fills the fields and
 * installs the listener. unbind clears both and may run only once.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.withdraw.withdrawl_mybankcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivoto.doupinmanager.R;

public class WithDrawlMyBankCardActivity_ViewBinding implements Unbinder {
    private WithDrawlMyBankCardActivity target;

    private View llAddNewBankcarView;

    @UiThread
    public WithDrawlMyBankCardActivity_ViewBinding(WithDrawlMyBankCardActivity target) {
        // Searches the window's decor view, so the activity's layout must already be set. If a
        // required view is missing, findRequiredView throws instead of leaving the field null.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithDrawlMyBankCardActivity_ViewBinding(final WithDrawlMyBankCardActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_add_new_bankcar, "field 'llAddNewBankcar' and method 'onClick'");
        target.llAddNewBankcar = Utils.castView(view, R.id.ll_add_new_bankcar, "field 'llAddNewBankcar'", LinearLayout.class);
        llAddNewBankcarView = view;
        // A debouncing listener drops rapid repeated taps, so a double tap opens the add-card
        // screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerWithdrawMyBankcar = Utils.findRequiredViewAsType(source, R.id.recycler_withdraw_my_bankcar, "field 'recyclerWithdrawMyBankcar'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithDrawlMyBankCardActivity target = this.target;
        // The cleared target marks the binding as spent, so a second unbind fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llAddNewBankcar = null;
        target.recyclerWithdrawMyBankcar = null;

        // Removing the listener stops later taps from reaching the released activity.
        llAddNewBankcarView.setOnClickListener(null);
        llAddNewBankcarView = null;
    }
}
