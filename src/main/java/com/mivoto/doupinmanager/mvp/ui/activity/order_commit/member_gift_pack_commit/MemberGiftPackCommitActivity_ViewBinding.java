/*
 * Binds MemberGiftPackCommitActivity's eleven order views by id. Taps on tv_submit_order, the only
 * clickable one, go to the activity's onClick. Every lookup is required, so a layout that lacks
 * one of these ids, or holds it with another widget type, fails with IllegalStateException during
 * construction. unbind first nulls the activity fields, then clears the submit label's listener
 * through the reference kept here.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.order_commit.member_gift_pack_commit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivoto.doupinmanager.R;

/**
 * Fills the order summary fields of MemberGiftPackCommitActivity and sends taps on the submit
 * label to onClick.
 */
public class MemberGiftPackCommitActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled first in unbind; null means already unbound.
     */
    private MemberGiftPackCommitActivity target;

    /**
     * Holds the submit label so unbind can remove its listener after target.tvSubmitOrder has been
     * nulled.
     */
    private View tvSubmitOrderView;

    @UiThread
    public MemberGiftPackCommitActivity_ViewBinding(MemberGiftPackCommitActivity target) {
        // Searches from the window's decor view, so the ids can be anywhere in the activity's view
        // tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MemberGiftPackCommitActivity_ViewBinding(final MemberGiftPackCommitActivity target, View source) {
        this.target = target;

        View view;
        // These ten views, rlContent through rlOperation, are bound for display only and receive
        // no listener.
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
        target.imgCommodityPicture = Utils.findRequiredViewAsType(source, R.id.img_commodity_picture, "field 'imgCommodityPicture'", ImageView.class);
        target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
        target.tvCommodityPurchasingPrice = Utils.findRequiredViewAsType(source, R.id.tv_commodity_purchasing_price, "field 'tvCommodityPurchasingPrice'", TextView.class);
        target.tvCommodityPurchaseQuantity = Utils.findRequiredViewAsType(source, R.id.tv_commodity_purchase_quantity, "field 'tvCommodityPurchaseQuantity'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
        target.rlOperation = Utils.findRequiredViewAsType(source, R.id.rl_operation, "field 'rlOperation'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_submit_order, "field 'tvSubmitOrder' and method 'onClick'");
        target.tvSubmitOrder = Utils.castView(view, R.id.tv_submit_order, "field 'tvSubmitOrder'", TextView.class);
        tvSubmitOrderView = view;
        // The debounce lets only the first of several quick taps through until the main thread
        // runs its next message, so a fast double tap does not reach onClick twice.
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
        MemberGiftPackCommitActivity target = this.target;
        // Throws on a repeated unbind rather than touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlContent = null;
        target.imgCommodityPicture = null;
        target.tvCommodityName = null;
        target.tvCommodityPurchasingPrice = null;
        target.tvCommodityPurchaseQuantity = null;
        target.tvRemark = null;
        target.tvTotalAmount = null;
        target.tvTotal = null;
        target.tvTotalNum = null;
        target.rlOperation = null;
        target.tvSubmitOrder = null;

        // With the listener removed, a tap after unbind can no longer call onClick on the released
        // activity.
        tvSubmitOrderView.setOnClickListener(null);
        tvSubmitOrderView = null;
    }
}
