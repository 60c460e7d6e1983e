/*
 * Looks up each ID under the source view and assigns the result to the matching
 * WithDrawlCommitApplyActivity field. For the four tappable views it also keeps a private
 * reference and installs a debouncing listener that forwards the tapped view to target.onClick.
 * unbind reverses both steps: it sets every activity field to null, then detaches the four
 * listeners through the private references. It needs those references because the activity fields
 * are already null by then, and one of the views has no activity field at all.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.withdraw_new.withdraw_commit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvibex.baselibs.widget.ReturnButton;
import com.mivoto.doupinmanager.R;

/**
 * Fills the WithDrawlCommitApplyActivity view fields and routes taps on submit, add card, back and
 * the records entry to onClick.
 */
public class WithDrawlCommitApplyActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind reads it once, then clears it so a repeated
     * call fails.
     */
    private WithDrawlCommitApplyActivity target;

    /**
     * Assigned in the constructor next to its setOnClickListener call and nulled in unbind right
     * after its listener is removed.
     */
    private View tvWithdrawSubmittedView;

    private View llAddNewBankcarView;

    private View returnLeftView;

    private View flRight1View;

    @UiThread
    public WithDrawlCommitApplyActivity_ViewBinding(WithDrawlCommitApplyActivity target) {
        // Uses the decor view as the search root, so the content layout must be in place before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithDrawlCommitApplyActivity_ViewBinding(final WithDrawlCommitApplyActivity target, View source) {
        this.target = target;

        View view;
        target.tvWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money, "field 'tvWithdrawMoney'", TextView.class);
        target.flBar = Utils.findRequiredViewAsType(source, R.id.fl_bar, "field 'flBar'", FrameLayout.class);
        target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        // findRequiredView fails with an error that quotes this description when the ID is absent;
        // castView then checks that the view is a ReturnButton.
        view = Utils.findRequiredView(source, R.id.return_left, "field 'returnLeft' and method 'onClick'");
        target.returnLeft = Utils.castView(view, R.id.return_left, "field 'returnLeft'", ReturnButton.class);
        returnLeftView = view;
        // DebouncingOnClickListener drops taps that arrive before the main thread has handled the
        // previous one, so rapid repeated taps do not each reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same onClick, passing the tapped view as its
                // argument.
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_right1, "field 'flRight1' and method 'onClick'");
        target.flRight1 = Utils.castView(view, R.id.fl_right1, "field 'flRight1'", FrameLayout.class);
        flRight1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // topView is kept as a plain View, so no type check is made on it.
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
        target.recyclerBankcarList = Utils.findRequiredViewAsType(source, R.id.recycler_bankcar_list, "field 'recyclerBankcarList'", RecyclerView.class);
        target.editWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.edit_withdraw_money, "field 'editWithdrawMoney'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_withdraw_submitted, "field 'tvWithdrawSubmitted' and method 'onClick'");
        target.tvWithdrawSubmitted = Utils.castView(view, R.id.tv_withdraw_submitted, "field 'tvWithdrawSubmitted'", TextView.class);
        tvWithdrawSubmittedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This view has no activity field; llAddNewBankcarView is the only reference to it, kept
        // so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.ll_add_new_bankcar, "method 'onClick'");
        llAddNewBankcarView = view;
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
        WithDrawlCommitApplyActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvWithdrawMoney = null;
        target.flBar = null;
        target.llTitleBar = null;
        target.ivRight = null;
        target.returnLeft = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.flRight1 = null;
        target.topView = null;
        target.rlBar = null;
        target.recyclerBankcarList = null;
        target.editWithdrawMoney = null;
        target.tvWithdrawSubmitted = null;

        // Removing the listeners stops the views from holding anonymous listeners that capture the
        // activity.
        tvWithdrawSubmittedView.setOnClickListener(null);
        tvWithdrawSubmittedView = null;
        llAddNewBankcarView.setOnClickListener(null);
        llAddNewBankcarView = null;
        returnLeftView.setOnClickListener(null);
        returnLeftView = null;
        flRight1View.setOnClickListener(null);
        flRight1View = null;
    }
}
