/*
 * Runs the shopkeeper hub screen: balance, today's and this month's earnings, the invitation code,
 * member-type styling and two four-tile grids that open related screens. initView reads cached
 * user fields from SharedUtil and styles the header. initData builds the logout dialog and tile
 * grids, starts an XUpdate version check and requests several text settings from the presenter.
 * onResume asks the presenter for balance and user info each time the screen returns, and the
 * answers arrive through amountData, userInfo or userInfoFail. Logging out, from the toolbar popup
 * or a "refresh_token_invalid" event, clears stored user values, finishes all activities and
 * starts LoginActivity in a new task.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.management_center;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvibex.baselibs.bean.event.MessageEvent;
import com.lanvibex.baselibs.utils.AppManager;
import com.lanvibex.baselibs.utils.AppUtils;
import com.lanvibex.baselibs.utils.DisplayUtils;
import com.lanvibex.baselibs.utils.IntentUtil;
import com.lanvibex.baselibs.utils.SharedUtil;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.adapter.MemberPrivilegeMenuAdapter;
import com.mivoto.doupinmanager.app.App;
import com.mivoto.doupinmanager.base.BaseMvpActivity;
import com.mivoto.doupinmanager.bean.CustomUpdateParser;
import com.mivoto.doupinmanager.bean.MemberPrivilegeMenu;
import com.mivoto.doupinmanager.bean.respon.AccountInformationResponBean;
import com.mivoto.doupinmanager.bean.respon.UserInfoResponseBean;
import com.mivoto.doupinmanager.mvp.ui.activity.earnings.my_earnings.MyEarningsActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.equity_card_package.EquityCardPackageActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.equity_introduce.EquityIntroduceActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.inventory_assets.InventoryAssetsActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.login.LoginActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.my_fans.MyFansActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.withdraw.can_withdraw.WithDrawlActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.x5_webview.X5WebViewActivity;
import com.mivoto.doupinmanager.util.DouPinUserUtil;
import com.mivoto.doupinmanager.widget.dialog.CommonlyDefaultDialog;
import com.xuexiang.xupdate.XUpdate;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter delivers its responses through the contract's View callbacks below, which redraw
 * the header from the fields this class keeps.
 */
public class ManagementCenterActivity extends BaseMvpActivity<ManagementCenterPresenter> implements ManagementCenterContract.View {

    /**
     * Time in ms of the last back press that showed the exit hint; it starts at zero, so the first
     * press always shows the hint.
     */
    private long tempTime; //双击退出时间控制

    @BindView(R.id.img_user_avatar)
    ImageView imgUserAvatar;//用户头像
    @BindView(R.id.tv_invitation_code)
    TextView tvInvitationCode;//邀请码
    @BindView(R.id.tv_copy_invitation_code)
    TextView tvCopyInvitationCode; //复制邀请码
    @BindView(R.id.img_user_estate)
    ImageView imgUserEstate; //用户身份

    @BindView(R.id.img_member_type_bg)
    ImageView imgMemberTypeBg;//会员背景

    /**
     * Stays null until initData builds it, which is why the popup's logout item checks for null
     * before showing it.
     */
    private CommonlyDefaultDialog mLogoutDialog; //注销弹框
    @BindView(R.id.img_estate_medal)
    ImageView imgEstateMedal; //不同用户等级勋章

    @BindView(R.id.tv_account_balance)
    TextView tvAccountBalance;//账户余额表示
    @BindView(R.id.tv_account_balance_explain)
    TextView tvAccountBalanceExplain;//账户余额表示

    @BindView(R.id.tv_today_earnings)
    TextView tvTodayEarnings;//今日收益
    @BindView(R.id.tv_today_earnings_explain)
    TextView tvTodayEarningsExplain;//今日收益表示

    @BindView(R.id.tv_month_earnings)
    TextView tvMonthEarnings;//本月收益
    @BindView(R.id.tv_month_earnings_explain)
    TextView tvMonthEarningsExplain;//本月收益表示

    @BindView(R.id.ll_account_balance)
    LinearLayout llAccountBalance;//账户余额
    @BindView(R.id.ll_today_earnings)
    LinearLayout llTodayEarnings;//今日收益
    @BindView(R.id.ll_month_earnings)
    LinearLayout llMonthEarnings;//本月收益


    @BindView(R.id.ll_enjoy_privileges)
    LinearLayout llEnjoyPrivileges;//享受特权

    @BindView(R.id.recycler_privilege)
    RecyclerView recyclerPrivilege;//权益工具
    /**
     * Fed from mPrivilegeName and mPrivilegePicture; tile positions in its click listener follow
     * the order of those arrays.
     */
    MemberPrivilegeMenuAdapter mMemberPrivilegeMenuAdapter;

    @BindView(R.id.recycler_members_honor)
    RecyclerView recyclerMembersHonor;//我的荣誉
    MemberPrivilegeMenuAdapter mMemberHonorMenuAdapter;


    @BindView(R.id.nsv_layout)
    NestedScrollView nsvLayout;//滑动

    /**
     * Rebuilt on every toolbar click; the field keeps the latest popup so its item listeners can
     * dismiss it.
     */
    private PopupWindow popWindow;

    /**
     * 界面跳转
     */
    public static void goManagementCenter(Context context) {
        IntentUtil.startActivity(context, ManagementCenterActivity.class);
    }

    @Override
    protected ManagementCenterPresenter createPresenter() {
        return new ManagementCenterPresenter();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_management_center;
    }

    @Override
    protected void initToolbar() {
        setLeftTvHide().setTitle("掌柜中心");
        // The right toolbar icon opens the about/logout popup anchored under that icon.
        setRightIv(R.mipmap.apostrophe)
                .setRightIvClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        upPopwindow(v);
                    }
                });

    }

    /**
     * Builds a fresh 118x76 dp popup each call; the background drawable is set so that outside
     * touches can dismiss it, and setFocusable lets the back key close it.
     */
    private void upPopwindow(View v) {

        View upView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_log_out, null);

        popWindow = new PopupWindow(upView, DisplayUtils.dip2px(this, 118), DisplayUtils.dip2px(this, 76));
        popWindow.setTouchable(true);
        popWindow.setFocusable(true);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setOutsideTouchable(true);
        popWindow.setAnimationStyle(android.R.style.Animation_Translucent);

        // Dims the window while the popup shows; every exit path (both item clicks and the dismiss
        // listener) restores alpha 1.
        setBackgroundAlpha(this, 0.7f);

        upView.findViewById(R.id.ll_about).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setBackgroundAlpha(ManagementCenterActivity.this, 1f);
                popWindow.dismiss();

                X5WebViewActivity.loadUrl(ManagementCenterActivity.this,
                        "https://www.app-host.example/vue/#/article?code=zg_aboutus", "关于我们");

            }
        });

        upView.findViewById(R.id.ll_log_out).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setBackgroundAlpha(ManagementCenterActivity.this, 1f);
                popWindow.dismiss();

                // Shows the dialog only if initData has built it and it is not already on screen,
                // so repeated taps do not stack it.
                if (mLogoutDialog != null && !mLogoutDialog.isShowing()) {
                    mLogoutDialog.show();
                }
            }
        });

        // popupWidth is the width passed to the constructor (118 dp in pixels); ivRight is
        // measured after the popup is built but before it is shown.
        int popupWidth = popWindow.getWidth();
        int[] location = new int[2];
        int xWidth = ivRight.getWidth();
        int yHeight = ivRight.getHeight();
        ivRight.getLocationOnScreen(location);


        Log.e("upPopwindow", "location" + location[0] + "-----" + location[1] + "-----" + "DisplayUtils" + DisplayUtils.getScreenWidth(this));
        // Right-aligns the popup with the icon: icon at x=980, width 100, popup 354 px gives xPos
        // = 980 + 100 - 354 = 726, so both right edges sit at 1080; the y value overlaps the
        // icon's bottom by 8 px.
        int xPos = location[0] + xWidth - popupWidth;
        //将popWindow显示在右侧图标下方，右边缘对齐
        popWindow.showAtLocation(ivRight, Gravity.NO_GRAVITY, xPos, location[1] + yHeight - 8);

        // Covers dismissals that skip the item handlers, such as an outside touch or the back key,
        // so the dim never remains.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(ManagementCenterActivity.this, 1f);
            }
        });


    }

    /**
     * Finishes every activity first, then blanks the token, refresh token, member id and profile
     * fields and resets memberType to 0. LoginActivity is started from the application context,
     * which needs FLAG_ACTIVITY_NEW_TASK because that context is not an Activity.
     */
    private void log_out() {
        //清空各项用户标识
        AppManager.getInstance().finishAllActivity();
        DouPinUserUtil.setAccess_token("");
        DouPinUserUtil.setRefresh_token("");
        DouPinUserUtil.setMemberId("");

        DouPinUserUtil.setAvatarUrl("");
        DouPinUserUtil.setNickName("");
        DouPinUserUtil.setMemberType(0);
        DouPinUserUtil.setInvitation_code("");
        DouPinUserUtil.setMobile("");

        //跳转至重新登录界面
        Intent login = new Intent(App.getContext(), LoginActivity.class);
        login.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getContext().startActivity(login);


    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 透明度 0.0-1.0
     */
    public static void setBackgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        if (bgAlpha == 1) {
            context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        context.getWindow().setAttributes(lp);
    }

    /**
     * 个人中心页面退出登录dialog
     */
    private void initLogOutDialog() {
        mLogoutDialog = new CommonlyDefaultDialog(this)
                .setConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        log_out();
                    }
                }).setPromptContent("真的要退出登录？")
                .setLeftText("确认")
                .setRightText("取消");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The cached user fields are loaded here, before the presenter requests, so the header
        // shows stored values right away and onResume has member_id and token to send.
        super.initView(savedInstanceState);

        initUserInfo();

    }

    @Override
    protected void initData() {

        // When the launching intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, this instance closes
        // at once and none of the dialog, grid, update or presenter setup below runs.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            Log.d("MainActivity", "onCreate intent flag FLAG_ACTIVITY_BROUGHT_TO_FRONT");
            finish();
            return;
        } else {


            initLogOutDialog(); //退出登录弹框dialog


            //账户会员权益样式
            memberPrivilegeMenus = new ArrayList<>();


            // The names array sets the tile count and each picture is taken by the same index, so
            // both arrays must keep the same length and order.
            for (int i = 0; i < mPrivilegeName.length; i++) {
                String mtoolName = mPrivilegeName[i];
                int mtoolPicture = mPrivilegePicture[i];

                memberPrivilegeMenus.add(new MemberPrivilegeMenu(mtoolName, mtoolPicture));
            }

            mMemberPrivilegeMenuAdapter = new MemberPrivilegeMenuAdapter();

            // Four columns, so the four tiles fill one row.
            recyclerPrivilege.setLayoutManager(new GridLayoutManager(this, 4));
            recyclerPrivilege.setAdapter(mMemberPrivilegeMenuAdapter);

            mMemberPrivilegeMenuAdapter.setNewData(memberPrivilegeMenus);


            // Positions follow mPrivilegeName: 0 earnings detail, 1 card package, 2 fans, 3
            // (poster material) only shows a "coming soon" message. Reordering the arrays means
            // updating these branches.
            mMemberPrivilegeMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    if (position == 0) {

                        MyEarningsActivity.start(ManagementCenterActivity.this);

                    } else if (position == 1) {

                        EquityCardPackageActivity.start(ManagementCenterActivity.this);

                    } else if (position == 2) {

                        MyFansActivity.start(ManagementCenterActivity.this);

                    } else if (position == 3) {
                        showDefaultMsg("敬请期待");

                    }
                }
            });

            memberHonorMenus = new ArrayList<>();

            // Same index pairing as the privilege grid: mHonorName drives the count and
            // mHonorPicture must match it.
            for (int i = 0; i < mHonorName.length; i++) {
                String mtoolName = mHonorName[i];
                int mtoolPicture = mHonorPicture[i];

                memberHonorMenus.add(new MemberPrivilegeMenu(mtoolName, mtoolPicture));
            }

            mMemberHonorMenuAdapter = new MemberPrivilegeMenuAdapter();

            recyclerMembersHonor.setLayoutManager(new GridLayoutManager(this, 4));
            recyclerMembersHonor.setAdapter(mMemberHonorMenuAdapter);

            mMemberHonorMenuAdapter.setNewData(memberHonorMenus);


            // Only tile 0 ("商城店铺") opens a screen: the inventory hub.
            mMemberHonorMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (position == 0) InventoryAssetsActivity.start(ManagementCenterActivity.this);
                }
            });


            // 检查更新 检查升级
            int versionCode = AppUtils.getVersionCode(this);
            // The current versionCode is sent as a query parameter, with packageType and
            // versionType fixed at 1. CustomUpdateParser turns the JSON reply into update info.
            // The system property doupin.appHost points the host at another server.
            XUpdate.newBuild(this)
                    .updateUrl(System.getProperty("doupin.appHost", "https://www.app-host.example") + "/bk/admin-service/v2/open/version/findVersion" + "?" + "versionCode=" + versionCode + '&' + "packageType=1" + '&' + "versionType=" + 1)
                    .updateParser(new CustomUpdateParser()) // 自定义解析器解析返回的json数据
                    .promptThemeColor(getResources().getColor(R.color.update_theme_color))
                    .promptTopResId(R.mipmap.bg_update_top)
                    .promptWidthRatio(0.8F)
                    .update();


            //获取默认储蓄卡号
            mPresenter.getDefaultBankCardNum("defaultBankCardNum");

            //提现说明
            mPresenter.getRetailerWithdrawDesc("retailer_withdraw_desc");

            //新宝签约地址
            mPresenter.getXinBaoSignRedirectUrl("xinBaoSignRedirectUrl");

            //提现申请成功提示
            mPresenter.getWithdrawApplySuccessDesc("zg_withdraw_apply_success_desc");

            //输入金额-web
            mPresenter.getWithdrawInputDesc("zg_withdraw_input_desc");

        }


    }

    @Override
    protected void onResume() {
        // Runs on every return to the screen, so balance and profile refresh after withdrawals or
        // edits made on other screens.
        super.onResume();

        //账户余额
        mPresenter.getAmount(member_id, token);

        //用户基本信息
        mPresenter.getUserInfo(member_id, token);

    }

    @Override
    protected void initListener() {
        // Tapping the balance block opens the withdrawal screen.
        llAccountBalance.setOnClickListener(v -> WithDrawlActivity.start(this));
    }


    @Override
    protected boolean showTitleBar() {
        return true;
    }


    @Override
    public void onEvent(final MessageEvent messageEvent) {
        synchronized (this) {

            super.onEvent(messageEvent);
            if (messageEvent != null && "refresh_token_invalid".equals(messageEvent.getMessage())) {
                synchronized (this) {

                    //清空各项用户标识
                    AppManager.getInstance().finishAllActivity();
                    DouPinUserUtil.setAccess_token("");
                    DouPinUserUtil.setRefresh_token("");
                    DouPinUserUtil.setMemberId("");

                    DouPinUserUtil.setAvatarUrl("");
                    DouPinUserUtil.setNickName("");
                    DouPinUserUtil.setMemberType(0);
                    DouPinUserUtil.setInvitation_code("");
                    DouPinUserUtil.setMobile("");

                    //跳转至重新登录界面
                    Intent login = new Intent(App.getContext(), LoginActivity.class);
                    login.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    App.getContext().startActivity(login);

                }

            }
        }
    }


    @Override
    public void amountData(AccountInformationResponBean accountInformationResponBean) {

        if (accountInformationResponBean != null) {

            double amount = accountInformationResponBean.getAmount();
            double todaySum = accountInformationResponBean.getTodaySum();
            double monthSum = accountInformationResponBean.getMonthSum();

            //赋值
            tvAccountBalance.setText(String.format("%.2f", amount) + "");
            tvTodayEarnings.setText(String.format("%.2f", todaySum) + "");
            tvMonthEarnings.setText(String.format("%.2f", monthSum) + "");


        }

    }

    @Override
    public void userInfo(UserInfoResponseBean userInfoResponseBean) {

        if (userInfoResponseBean != null) {

            //用户基本信息
            member_id = SharedUtil.read("memberId", "");
            token = SharedUtil.read("access_token", "");
            avatarUrl = SharedUtil.read("avatarUrl", "");
            invitation_code = SharedUtil.read("Invitation_code", "");

            // Defaults: memberType -1 matches no styling branch, and level 0 leaves the medal
            // hidden.
            memberType = SharedUtil.read("memberType", -1);
            level = SharedUtil.read("level", 0);
            sex = SharedUtil.read("sex", 0);

            //0-全部，1-普通用户，2-客商，3-店商，4-管理员
            //用户等级(1-黄冕，2-碧冕，3-钻冕)

            RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
            // Glide loads the avatar URL into the view with a circular crop.
            Glide.with(this)
                    .load(avatarUrl)
                    .apply(mRequestOptions)
                    .into(imgUserAvatar);

            tvInvitationCode.setText("邀请码：" + invitation_code);

            setDifferentStateTextColor(memberType, level);

        }


    }

    @Override
    public void userInfoFail() {
        // On failure the header is restyled from the memberType and level already held in the
        // fields.
        setDifferentStateTextColor(memberType, level);
    }


    /**
     * Type 1 only hides the medal. Types 2 and 3 swap the badge and background images and give the
     * three amounts light text with a shadow (radius 3, offset 0,1); only type 3 shows a level
     * medal. Any other type, including the default -1, changes nothing.
     */
    private void setDifferentStateTextColor(int memberType, int level) {

        if (memberType == 1) {
            imgEstateMedal.setVisibility(View.GONE);
        } else if (memberType == 2) {

            imgEstateMedal.setVisibility(View.GONE);

            imgUserEstate.setImageDrawable(getResources().getDrawable(R.mipmap.bg_state_keshang));
            imgMemberTypeBg.setBackgroundDrawable(getResources().getDrawable(R.mipmap.bg_keshang));

            tvAccountBalance.setTextColor(getResources().getColor(R.color.color_fffbf1));
            tvAccountBalance.setShadowLayer(3f, 0.0f, 1.0f, getResources().getColor(R.color.color_bc9147));
            tvAccountBalanceExplain.setTextColor(getResources().getColor(R.color.color_fff8d7));

            tvTodayEarnings.setTextColor(getResources().getColor(R.color.color_fffbf1));
            tvTodayEarnings.setShadowLayer(3f, 0.0f, 1.0f, getResources().getColor(R.color.color_bc9147));
            tvTodayEarningsExplain.setTextColor(getResources().getColor(R.color.color_fff8d7));

            tvMonthEarnings.setTextColor(getResources().getColor(R.color.color_fffbf1));
            tvMonthEarnings.setShadowLayer(3f, 0.0f, 1.0f, getResources().getColor(R.color.color_bc9147));
            tvMonthEarningsExplain.setTextColor(getResources().getColor(R.color.color_fff8d7));

        } else if (memberType == 3) {

            imgUserEstate.setImageDrawable(getResources().getDrawable(R.mipmap.bg_state_dianshang));
            imgMemberTypeBg.setBackgroundDrawable(getResources().getDrawable(R.mipmap.bg_dianshang));

            tvAccountBalance.setTextColor(getResources().getColor(R.color.color_fffbf1));
            tvAccountBalance.setShadowLayer(3f, 0.0f, 1.0f, getResources().getColor(R.color.color_bc9147));
            tvAccountBalanceExplain.setTextColor(getResources().getColor(R.color.color_fff8d7));

            tvTodayEarnings.setTextColor(getResources().getColor(R.color.color_fffbf1));
            tvTodayEarnings.setShadowLayer(3f, 0.0f, 1.0f, getResources().getColor(R.color.color_bc9147));
            tvTodayEarningsExplain.setTextColor(getResources().getColor(R.color.color_fff8d7));

            tvMonthEarnings.setTextColor(getResources().getColor(R.color.color_fffbf1));
            tvMonthEarnings.setShadowLayer(3f, 0.0f, 1.0f, getResources().getColor(R.color.color_bc9147));
            tvMonthEarningsExplain.setTextColor(getResources().getColor(R.color.color_fff8d7));

            // Hidden first, so a level outside 1 to 3 leaves the medal off; levels 1, 2 and 3 each
            // pick their own medal image.
            imgEstateMedal.setVisibility(View.GONE);
            if (level == 0) {
                imgEstateMedal.setVisibility(View.GONE);
            } else if (level == 1) {
                imgEstateMedal.setVisibility(View.VISIBLE);
                imgEstateMedal.setImageResource(R.mipmap.estate_medal_hj);
            } else if (level == 2) {
                imgEstateMedal.setVisibility(View.VISIBLE);
                imgEstateMedal.setImageResource(R.mipmap.estate_medal_bj);
            } else if (level == 3) {
                imgEstateMedal.setVisibility(View.VISIBLE);
                imgEstateMedal.setImageResource(R.mipmap.estate_medal_zs);
            }


        }

    }

    /**
     * 初始化相关信息
     */
    private void initUserInfo() {

        // Any exception is printed and the remaining steps are skipped, so later fields and views
        // may keep their old values.
        try {

            //用户基本信息
            member_id = SharedUtil.read("memberId", "");
            token = SharedUtil.read("access_token", "");
            avatarUrl = SharedUtil.read("avatarUrl", "");
            invitation_code = SharedUtil.read("Invitation_code", "");

            memberType = SharedUtil.read("memberType", -1);
            level = SharedUtil.read("level", 0);
            sex = SharedUtil.read("sex", 0);

            //用户等级(1-黄冕，2-碧冕，3-钻冕)

            RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
            Glide.with(this)
                    .load(avatarUrl)
                    .apply(mRequestOptions)
                    .into(imgUserAvatar);

            tvInvitationCode.setText("邀请码：" + invitation_code);

            setDifferentStateTextColor(memberType, level);


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Index-aligned with mPrivilegePicture and with the position checks in the privilege click
     * listener.
     */
    private String[] mPrivilegeName = {
            "收益明细",
            "权益卡包",
            "我的粉丝",
            "海报素材"
    };

    private int[] mPrivilegePicture = {
            R.mipmap.my_earnings,
            R.mipmap.equity_card_package,
            R.mipmap.my_fans_menu,
            R.mipmap.haibao
    };


    /**
     * Index-aligned with mHonorPicture; position 0 is the only tile whose tap opens a screen.
     */
    private String[] mHonorName = {
            "商城店铺",
            "实体店铺",
            "会员身份",
            "商城证书"
    };

    private int[] mHonorPicture = {
            R.mipmap.mall_stores,
            R.mipmap.mortar_store,
            R.mipmap.membership,
            R.mipmap.mall_certification
    };

    /**
     * Filled in initData and handed to the adapters through setNewData.
     */
    private List<MemberPrivilegeMenu> memberPrivilegeMenus;
    private List<MemberPrivilegeMenu> memberHonorMenus;

    /**
     * Filled from SharedUtil by initUserInfo and userInfo; onResume sends member_id and token with
     * its requests.
     */
    private String member_id;
    private String token;
    private String avatarUrl;
    private String invitation_code;

    private int memberType;//用户类型
    private int level;//用户等级
    private int sex;//性别

    /**
     * ButterKnife routes taps on both bound views to this method; any other id falls through to
     * the default branch.
     */
    @OnClick({R.id.ll_enjoy_privileges, R.id.tv_copy_invitation_code})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_enjoy_privileges://享受特权

                EquityIntroduceActivity.goEquityIntroduce(this);

                break;
            case R.id.tv_copy_invitation_code://复制邀请码

                // Copies the invitation code held in the field, as last read from SharedUtil, and
                // confirms with a message.
                ClipboardManager copy = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                copy.setText(invitation_code + "");
                showDefaultMsg("复制成功");

                break;

            default:

                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's ACTION_DOWN is handled. A press more than 2000 ms after the last
        // hint shows the hint and records the time; a press within 2000 ms exits the app. E.g. a
        // hint at t=10000, then a press at 11500 (1500 ms later) exits, while a press at 12500
        // (2500 ms later) shows the hint again.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - tempTime) > 2000) {
                showToast("再按一次返回键退出应用");
                tempTime = System.currentTimeMillis();
            } else {
                AppManager.getInstance().appExit(App.getInstance());
            }
            // Returning true consumes the back press, so the default handling never closes the
            // activity by itself.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
