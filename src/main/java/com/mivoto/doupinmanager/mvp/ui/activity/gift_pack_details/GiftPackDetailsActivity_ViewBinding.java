/*
 * Wires GiftPackDetailsActivity's views in the ButterKnife style. The constructor looks up each
 * bound id in the source view, checks its type and assigns the matching field. tv_purchasing also
 * gets a debouncing click listener that forwards to the activity's onClick. unbind clears the
 * target reference, nulls every bound field and detaches that listener, and a second unbind call
 * throws IllegalStateException.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.gift_pack_details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivoto.doupinmanager.R;

public class GiftPackDetailsActivity_ViewBinding implements Unbinder {
    private GiftPackDetailsActivity target;

    private View viewTvPurchasing;

    @UiThread
    public GiftPackDetailsActivity_ViewBinding(GiftPackDetailsActivity target) {
        // With only an activity, the lookup root is the window's decor view, so every bound id
        // must exist in the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GiftPackDetailsActivity_ViewBinding(final GiftPackDetailsActivity target, View source) {
        this.target = target;

        target.imgDetailsPicture = Utils.findRequiredViewAsType(source, R.id.img_details_picture, "field 'imgDetailsPicture'", ImageView.class);
        target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
        target.recyclerPurchasingCoupon = Utils.findRequiredViewAsType(source, R.id.recycler_purchasing_coupon, "field 'recyclerPurchasingCoupon'", RecyclerView.class);
        target.recyclerGiftList = Utils.findRequiredViewAsType(source, R.id.recycler_gift_list, "field 'recyclerGiftList'", RecyclerView.class);
        // This view is both assigned to a field and used for the click forwarding, so it is found
        // once and then cast. The view is kept in viewTvPurchasing so unbind can remove the
        // listener.
        View view = Utils.findRequiredView(source, R.id.tv_purchasing, "field 'tvPurchasing' and method 'onClick'");
        target.tvPurchasing = Utils.castView(view, R.id.tv_purchasing, "field 'tvPurchasing'", TextView.class);
        viewTvPurchasing = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run
        // onClick twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llOperatingOptions = Utils.findRequiredViewAsType(source, R.id.ll_operating_options, "field 'llOperatingOptions'", LinearLayout.class);
        target.imgStick = Utils.findRequiredViewAsType(source, R.id.img_stick, "field 'imgStick'", ImageView.class);
        target.tvDefaultPrice = Utils.findRequiredViewAsType(source, R.id.tv_defaultPrice, "field 'tvDefaultPrice'", TextView.class);
        target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsv_content, "field 'nsvContent'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GiftPackDetailsActivity target = this.target;
        // target is nulled right after this check, so the binding can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgDetailsPicture = null;
        target.tvCommodityName = null;
        target.recyclerPurchasingCoupon = null;
        target.recyclerGiftList = null;
        target.tvPurchasing = null;
        target.llOperatingOptions = null;
        target.imgStick = null;
        target.tvDefaultPrice = null;
        target.nsvContent = null;

        // Removing the listener drops its reference to the target activity before the view
        // reference itself is cleared.
        viewTvPurchasing.setOnClickListener(null);
        viewTvPurchasing = null;
    }
}
