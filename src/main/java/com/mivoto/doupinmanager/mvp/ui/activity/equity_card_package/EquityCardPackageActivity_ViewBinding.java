/*
 * Wires EquityCardPackageActivity's @BindView fields and its @OnClick handler to views in the
 * layout. Each view is found by its ID and cast to the field's type, and the Utils lookups throw
 * an IllegalStateException naming the field when a view is missing. The constructor binds
 * everything once. unbind clears every field and listener, and a second call to unbind throws. The
 * two clickable views are also kept in fields of this class so unbind can detach their listeners.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.equity_card_package;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

public class EquityCardPackageActivity_ViewBinding implements Unbinder {
  private EquityCardPackageActivity target;

  /**
   * Kept only so unbind can remove the click listener; the matching field on the target is cleared
   * separately.
   */
  private View viewCopyInvitationCode;

  private View viewReturnLeft;

  @UiThread
  public EquityCardPackageActivity_ViewBinding(EquityCardPackageActivity target) {
    // Binds against the window's decor view, so any ID in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquityCardPackageActivity_ViewBinding(final EquityCardPackageActivity target, View source) {
    this.target = target;

    target.imgUserAvatar = Utils.findRequiredViewAsType(source, R.id.img_user_avatar, "field 'imgUserAvatar'", ImageView.class);
    target.imgUserEstate = Utils.findRequiredViewAsType(source, R.id.img_user_estate, "field 'imgUserEstate'", ImageView.class);
    target.tvInvitationCode = Utils.findRequiredViewAsType(source, R.id.tv_invitation_code, "field 'tvInvitationCode'", TextView.class);
    // One lookup serves both the field and the click handler, and its description names both uses
    // so an error for a missing view reports each of them.
    View view = Utils.findRequiredView(source, R.id.tv_copy_invitation_code, "field 'tvCopyInvitationCode' and method 'onClick'");
    target.tvCopyInvitationCode = Utils.castView(view, R.id.tv_copy_invitation_code, "field 'tvCopyInvitationCode'", TextView.class);
    viewCopyInvitationCode = view;
    // Forwards the debounced click to onClick, which tells the copy button from the back button by
    // view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAccountBalance = Utils.findRequiredViewAsType(source, R.id.tv_account_balance, "field 'tvAccountBalance'", TextView.class);
    target.llAccountBalance = Utils.findRequiredViewAsType(source, R.id.ll_account_balance, "field 'llAccountBalance'", LinearLayout.class);
    target.tvTodayEarnings = Utils.findRequiredViewAsType(source, R.id.tv_today_earnings, "field 'tvTodayEarnings'", TextView.class);
    target.llTodayEarnings = Utils.findRequiredViewAsType(source, R.id.ll_today_earnings, "field 'llTodayEarnings'", LinearLayout.class);
    target.tvMonthEarnings = Utils.findRequiredViewAsType(source, R.id.tv_month_earnings, "field 'tvMonthEarnings'", TextView.class);
    target.llMonthEarnings = Utils.findRequiredViewAsType(source, R.id.ll_month_earnings, "field 'llMonthEarnings'", LinearLayout.class);
    target.imgMemberTypeBg = Utils.findRequiredViewAsType(source, R.id.img_member_type_bg, "field 'imgMemberTypeBg'", ImageView.class);
    target.tvAccountBalanceExplain = Utils.findRequiredViewAsType(source, R.id.tv_account_balance_explain, "field 'tvAccountBalanceExplain'", TextView.class);
    target.tvTodayEarningsExplain = Utils.findRequiredViewAsType(source, R.id.tv_today_earnings_explain, "field 'tvTodayEarningsExplain'", TextView.class);
    target.tvMonthEarningsExplain = Utils.findRequiredViewAsType(source, R.id.tv_month_earnings_explain, "field 'tvMonthEarningsExplain'", TextView.class);
    target.recyclerEquityType = Utils.findRequiredViewAsType(source, R.id.recycler_equity_type, "field 'recyclerEquityType'", RecyclerView.class);
    target.imgEstateMedal = Utils.findRequiredViewAsType(source, R.id.img_estate_medal, "field 'imgEstateMedal'", ImageView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    // view is reused for the back button, which, like the copy button, is stored so unbind can
    // clear its listener.
    view = Utils.findRequiredView(source, R.id.return_left, "field 'rbLeft' and method 'onClick'");
    target.rbLeft = Utils.castView(view, R.id.return_left, "field 'rbLeft'", ReturnButton.class);
    viewReturnLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.flRight = Utils.findRequiredViewAsType(source, R.id.fl_right, "field 'flRight'", FrameLayout.class);
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    target.flBar = Utils.findRequiredViewAsType(source, R.id.fl_bar, "field 'flBar'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquityCardPackageActivity target = this.target;
    // target also works as the bound flag. Because it is nulled first, a second unbind fails here
    // instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUserAvatar = null;
    target.imgUserEstate = null;
    target.tvInvitationCode = null;
    target.tvCopyInvitationCode = null;
    target.tvAccountBalance = null;
    target.llAccountBalance = null;
    target.tvTodayEarnings = null;
    target.llTodayEarnings = null;
    target.tvMonthEarnings = null;
    target.llMonthEarnings = null;
    target.imgMemberTypeBg = null;
    target.tvAccountBalanceExplain = null;
    target.tvTodayEarningsExplain = null;
    target.tvMonthEarningsExplain = null;
    target.recyclerEquityType = null;
    target.imgEstateMedal = null;
    target.frameLayout = null;
    target.topView = null;
    target.rbLeft = null;
    target.tvTitle = null;
    target.llTitleBar = null;
    target.tvRight = null;
    target.ivRight = null;
    target.flRight = null;
    target.rlBar = null;
    target.flBar = null;

    // Detaching the listeners releases the anonymous listener classes, which keep a reference to
    // the activity through target.
    viewCopyInvitationCode.setOnClickListener(null);
    viewCopyInvitationCode = null;
    viewReturnLeft.setOnClickListener(null);
    viewReturnLeft = null;
  }
}
