/*
 * Binds the views of the management center layout to the activity's fields and hooks two of them
 * to the activity's click handler, then undoes all of it in unbind. The constructor looks up each
 * view by resource id in the given root and writes it straight into the target's fields. The
 * invitation-code copy text and the privileges row are also kept in this object's own fields,
 * because unbind must remove their listeners after the activity's references are cleared. unbind
 * may run only once per instance.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.management_center;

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

public class ManagementCenterActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, and a null here marks the bindings as already
   * cleared.
   */
  private ManagementCenterActivity target;

  /**
   * Raw view behind tvCopyInvitationCode, held here so unbind can still reach it to remove the
   * click listener.
   */
  private View tvCopyInvitationCodeView;

  private View llEnjoyPrivilegesView;

  @UiThread
  public ManagementCenterActivity_ViewBinding(ManagementCenterActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementCenterActivity_ViewBinding(final ManagementCenterActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not in the layout or the view is not a TextView;
    // the quoted text only names the field in that error.
    target.tvInvitationCode = Utils.findRequiredViewAsType(source, R.id.tv_invitation_code, "field 'tvInvitationCode'", TextView.class);
    // Looked up as a plain View first and cast separately, so the same reference can be stored for
    // listener removal and also given a listener.
    view = Utils.findRequiredView(source, R.id.tv_copy_invitation_code, "field 'tvCopyInvitationCode' and method 'onClick'");
    target.tvCopyInvitationCode = Utils.castView(view, R.id.tv_copy_invitation_code, "field 'tvCopyInvitationCode'", TextView.class);
    tvCopyInvitationCodeView = view;
    // DebouncingOnClickListener passes a click to doClick only when no earlier click is still
    // pending, so a quick double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same target.onClick, which must tell them apart by the
        // view passed in.
        target.onClick(p0);
      }
    });
    target.tvAccountBalance = Utils.findRequiredViewAsType(source, R.id.tv_account_balance, "field 'tvAccountBalance'", TextView.class);
    target.llAccountBalance = Utils.findRequiredViewAsType(source, R.id.ll_account_balance, "field 'llAccountBalance'", LinearLayout.class);
    target.tvTodayEarnings = Utils.findRequiredViewAsType(source, R.id.tv_today_earnings, "field 'tvTodayEarnings'", TextView.class);
    target.llTodayEarnings = Utils.findRequiredViewAsType(source, R.id.ll_today_earnings, "field 'llTodayEarnings'", LinearLayout.class);
    target.tvMonthEarnings = Utils.findRequiredViewAsType(source, R.id.tv_month_earnings, "field 'tvMonthEarnings'", TextView.class);
    target.llMonthEarnings = Utils.findRequiredViewAsType(source, R.id.ll_month_earnings, "field 'llMonthEarnings'", LinearLayout.class);
    target.recyclerPrivilege = Utils.findRequiredViewAsType(source, R.id.recycler_privilege, "field 'recyclerPrivilege'", RecyclerView.class);
    target.recyclerMembersHonor = Utils.findRequiredViewAsType(source, R.id.recycler_members_honor, "field 'recyclerMembersHonor'", RecyclerView.class);
    target.imgUserAvatar = Utils.findRequiredViewAsType(source, R.id.img_user_avatar, "field 'imgUserAvatar'", ImageView.class);
    target.imgUserEstate = Utils.findRequiredViewAsType(source, R.id.img_user_estate, "field 'imgUserEstate'", ImageView.class);
    target.imgMemberTypeBg = Utils.findRequiredViewAsType(source, R.id.img_member_type_bg, "field 'imgMemberTypeBg'", ImageView.class);
    target.nsvLayout = Utils.findRequiredViewAsType(source, R.id.nsv_layout, "field 'nsvLayout'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_enjoy_privileges, "field 'llEnjoyPrivileges' and method 'onClick'");
    target.llEnjoyPrivileges = Utils.castView(view, R.id.ll_enjoy_privileges, "field 'llEnjoyPrivileges'", LinearLayout.class);
    llEnjoyPrivilegesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAccountBalanceExplain = Utils.findRequiredViewAsType(source, R.id.tv_account_balance_explain, "field 'tvAccountBalanceExplain'", TextView.class);
    target.tvTodayEarningsExplain = Utils.findRequiredViewAsType(source, R.id.tv_today_earnings_explain, "field 'tvTodayEarningsExplain'", TextView.class);
    target.tvMonthEarningsExplain = Utils.findRequiredViewAsType(source, R.id.tv_month_earnings_explain, "field 'tvMonthEarningsExplain'", TextView.class);
    target.imgEstateMedal = Utils.findRequiredViewAsType(source, R.id.img_estate_medal, "field 'imgEstateMedal'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementCenterActivity target = this.target;
    // A second unbind on the same binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below so any later unbind call hits the check above.
    this.target = null;

    target.tvInvitationCode = null;
    target.tvCopyInvitationCode = null;
    target.tvAccountBalance = null;
    target.llAccountBalance = null;
    target.tvTodayEarnings = null;
    target.llTodayEarnings = null;
    target.tvMonthEarnings = null;
    target.llMonthEarnings = null;
    target.recyclerPrivilege = null;
    target.recyclerMembersHonor = null;
    target.imgUserAvatar = null;
    target.imgUserEstate = null;
    target.imgMemberTypeBg = null;
    target.nsvLayout = null;
    target.llEnjoyPrivileges = null;
    target.tvAccountBalanceExplain = null;
    target.tvTodayEarningsExplain = null;
    target.tvMonthEarningsExplain = null;
    target.imgEstateMedal = null;

    // Removing the listeners drops the anonymous listeners, which hold a reference to the
    // activity, from the views.
    tvCopyInvitationCodeView.setOnClickListener(null);
    tvCopyInvitationCodeView = null;
    llEnjoyPrivilegesView.setOnClickListener(null);
    llEnjoyPrivilegesView = null;
  }
}
