/*
 * Shows the signed-in member's equity card page: a header with avatar, invitation code and three
 * balance figures, a horizontal strip of five equity tabs, and a frame below that shows one
 * fragment per tab. initView builds the five fragments in initFragment and loads cached member
 * fields in initUserInfo, which also styles the header by memberType and level. initData then asks
 * the presenter for the amounts, fills the tab strip and picks the starting tab from the same
 * memberType and level. The presenter answers through amountData. Tab switching goes through
 * showFragment, so the tab index, oldPostion and currentFragment must stay in step.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.equity_card_package;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvibex.baselibs.utils.SharedUtil;
import com.lanvibex.baselibs.widget.ReturnButton;
import com.gyf.immersionbar.ImmersionBar;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.adapter.EquityTypeAdapter;
import com.mivoto.doupinmanager.base.BaseMvpActivity;
import com.mivoto.doupinmanager.bean.EquityTypeBean;
import com.mivoto.doupinmanager.bean.respon.AccountInformationResponBean;
import com.mivoto.doupinmanager.mvp.ui.fragment.equity.equit_type_dianshang.EquityTypeDianShangFragment;
import com.mivoto.doupinmanager.mvp.ui.fragment.equity.equit_type_dianshang_bj.EquityTypeDianShang_BJ_Fragment;
import com.mivoto.doupinmanager.mvp.ui.fragment.equity.equit_type_dianshang_hj.EquityTypeDianShang_HJ_Fragment;
import com.mivoto.doupinmanager.mvp.ui.fragment.equity.equit_type_dianshang_zs.EquityTypeDianShang_ZS_Fragment;
import com.mivoto.doupinmanager.mvp.ui.fragment.equity.equit_type_keshang.EquityTypeKeShangFragment;

import java.util.ArrayList;

public class EquityCardPackageActivity extends BaseMvpActivity<EquityCardPackagePresnter> implements EquityCardPackageContract.View {
    @BindView(R.id.img_user_avatar)
    ImageView imgUserAvatar;
    @BindView(R.id.img_user_estate)
    ImageView imgUserEstate;
    @BindView(R.id.tv_invitation_code)
    TextView tvInvitationCode;
    @BindView(R.id.tv_copy_invitation_code)
    TextView tvCopyInvitationCode;
    @BindView(R.id.tv_account_balance)
    TextView tvAccountBalance;
    @BindView(R.id.ll_account_balance)
    LinearLayout llAccountBalance;
    @BindView(R.id.tv_today_earnings)
    TextView tvTodayEarnings;
    @BindView(R.id.ll_today_earnings)
    LinearLayout llTodayEarnings;
    @BindView(R.id.tv_month_earnings)
    TextView tvMonthEarnings;
    @BindView(R.id.ll_month_earnings)
    LinearLayout llMonthEarnings;
    @BindView(R.id.img_member_type_bg)
    ImageView imgMemberTypeBg;
    @BindView(R.id.tv_account_balance_explain)
    TextView tvAccountBalanceExplain;
    @BindView(R.id.tv_today_earnings_explain)
    TextView tvTodayEarningsExplain;
    @BindView(R.id.tv_month_earnings_explain)
    TextView tvMonthEarningsExplain;
    @BindView(R.id.recycler_equity_type)
    RecyclerView recyclerEquityType;
    @BindView(R.id.img_estate_medal)
    ImageView imgEstateMedal;
    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.return_left)
    ReturnButton rbLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.fl_right)
    FrameLayout flRight;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.fl_bar)
    FrameLayout flBar;


    /**
     * Filled from SharedUtil by initUserInfo. memberType defaults to -1 and level to 0 when
     * nothing is stored, and the two together drive both the header styling and the starting tab.
     */
    private int memberType;
    private int level;
    private int sex;
    private String avatarUrl;
    private String invitation_code;
    private String token;
    private String member_id;
    private FragmentManager manager;


    /**
     * Launches this screen from the given activity with no extras; everything it shows comes from
     * SharedUtil and the presenter.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, EquityCardPackageActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected EquityCardPackagePresnter createPresenter() {
        return new EquityCardPackagePresnter();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_equity_card_package;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setLeftTv(null)
                .setTitle("权益卡包");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Colors the status and navigation bars white and uses top_view as the status-bar spacer.
        ImmersionBar.with(this).reset()
                .statusBarView(R.id.top_view)
                .statusBarColorTransform(R.color.white)
                .navigationBarColor(R.color.white)
                .init();
        // initData needs both of these to have run first: it uses the fragment fields from
        // initFragment, and it reads memberType, level, member_id and token from initUserInfo.
        initFragment();
        initUserInfo();
    }

    @Override
    protected void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        //获取账户余额，今日、本月收益
        mPresenter.getAmount(member_id, token);
        //解决RecyclerView更新时的闪烁问题
        ((SimpleItemAnimator) recyclerEquityType.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter gets its five tabs only later, at setNewData. The click listener is wired
        // before that and reads the list back through adapter.getData() at click time.
        EquityTypeAdapter equityTypeAdapter = new EquityTypeAdapter();
        LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerEquityType.setLayoutManager(layout);
        recyclerEquityType.setAdapter(equityTypeAdapter);
        equityTypeAdapter.setEquityTypeSelectListener(new EquityTypeAdapter.EquityTypeSelectListener() {
            @Override
            public void equityTypeSelect(String equitTypeName) {

            }
        });
        // A tap on the tab already selected does nothing. Any other tap clears every selected
        // flag, marks the tapped tab, redraws the strip and shows the matching fragment. Positions
        // 0 to 4 follow the order the tabs are added below, so reordering that list means
        // reordering these cases too.
        equityTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (oldPostion != position) {
                    oldPostion = position;
                    ArrayList<EquityTypeBean> data = (ArrayList<EquityTypeBean>) adapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setSelected(false);
                    }
                    data.get(position).setSelected(true);
                    equityTypeAdapter.notifyDataSetChanged();
                    switch (position) {
                        case 0:
                            showFragment(equityTypeKeShangFragment);
                            break;
                        case 1:
                            showFragment(equityTypeDianShangFragment);
                            break;
                        case 2:
                            showFragment(equityTypeDianShang_HJ_Fragment);
                            break;
                        case 3:
                            showFragment(equityTypeDianShang_BJ_Fragment);
                            break;
                        case 4:
                            showFragment(equityTypeDianShang_ZS_Fragment);
                            break;
                    }
                }
            }
        });
        // This order fixes the positions used by the click switch and by the starting-tab logic.
        // Tab 0 is 客商, tab 1 is 店商, and tabs 2 to 4 are the 黄金, 铂金 and 钻石 tiers.
        ArrayList<EquityTypeBean> equityTypedata = new ArrayList<>();
        equityTypedata.add(new EquityTypeBean(R.mipmap.icon_equity_card_keshang, "客商权益", false));
        equityTypedata.add(new EquityTypeBean(R.mipmap.icon_equity_card_dianshang, "店商权益", false));
        equityTypedata.add(new EquityTypeBean(R.mipmap.icon_equity_card_dianshang_hj, "黄金店商权益", false));
        equityTypedata.add(new EquityTypeBean(R.mipmap.icon_equity_card_dianshang_bj, "铂金店商权益", false));
        equityTypedata.add(new EquityTypeBean(R.mipmap.icon_equity_card_dianshang_zs, "钻石店商权益", false));
        equityTypeAdapter.setNewData(equityTypedata);

        //设置选中样式
        if (memberType != 1) {
            // memberType 2 opens tab 0. memberType 3 opens tab level + 1; for example, level 2
            // gives tab 3 and the 铂金 fragment. Any other memberType, including the -1 default, or
            // a level outside 0..3, leaves oldPostion at 0 and gets tab 0's fragment below.
            if (memberType == 2) {
                showFragment(equityTypeKeShangFragment);
                oldPostion = 0;
            } else if (memberType == 3) {
                if (level == 0) {
                    oldPostion = 1;
                    showFragment(equityTypeDianShangFragment);
                } else if (level == 1) {
                    oldPostion = 2;
                    showFragment(equityTypeDianShang_HJ_Fragment);
                } else if (level == 2) {
                    oldPostion = 3;
                    showFragment(equityTypeDianShang_BJ_Fragment);
                } else if (level == 3) {
                    oldPostion = 4;
                    showFragment(equityTypeDianShang_ZS_Fragment);
                }
            }
        }
        // Covers every path that left oldPostion at 0. For memberType 2 this fragment is already
        // current, so showFragment returns without a new transaction. For memberType 1, for the -1
        // default, or for type 3 with an unlisted level, this is the first fragment shown.
        if (oldPostion == 0) showFragment(equityTypeKeShangFragment);
        // Syncs the highlight with the chosen tab. For example, memberType 3 with level 1 gives
        // oldPostion 2, so only the 黄金 tab is marked selected and the strip scrolls to keep it in
        // view.
        ArrayList<EquityTypeBean> equityTypeBeandata = (ArrayList<EquityTypeBean>) equityTypeAdapter.getData();
        for (int i = 0; i < equityTypeBeandata.size(); i++) {
            equityTypeBeandata.get(i).setSelected(false);
        }
        equityTypeBeandata.get(oldPostion).setSelected(true);
        equityTypeAdapter.notifyDataSetChanged();
        recyclerEquityType.scrollToPosition(oldPostion);


    }

    @Override
    protected void initListener() {

    }

    @Override
    protected boolean showTitleBar() {
        return false;
    }

    /**
     * Reads the cached session fields. member_id and token feed the amount request in initData,
     * and invitation_code is reused by the copy button. circleCropTransform makes Glide draw the
     * avatar as a circle.
     */
    private void initUserInfo() {
        member_id = SharedUtil.read("memberId", "");
        token = SharedUtil.read("access_token", "");
        avatarUrl = SharedUtil.read("avatarUrl", "");
        invitation_code = SharedUtil.read("Invitation_code", "");
        memberType = SharedUtil.read("memberType", -1);
        level = SharedUtil.read("level", 0);
        sex = SharedUtil.read("sex", 0);
        RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
        Glide.with(this).load(avatarUrl).apply(mRequestOptions).into(imgUserAvatar);
        tvInvitationCode.setText("邀请码：" + invitation_code);
        //根据用户身份设置文字颜色
        setDifferentStateTextColor(memberType, level);

    }

    /**
     * 设置不同身份的字体颜色
     */
    private void setDifferentStateTextColor(int memberType, int level) {
        // memberType 1 only hides the medal and keeps the layout's default colors. Types 2 and 3
        // swap the status badge and header background, and give all three figures the same light
        // text with a brown shadow. Any other value, such as the -1 default, changes nothing.
        if (memberType == 1) {
            imgEstateMedal.setVisibility(View.GONE);
        } else if (memberType == 2) {
            imgEstateMedal.setVisibility(View.GONE);
            imgUserEstate.setImageDrawable(getResources().getDrawable(R.mipmap.bg_state_keshang));
            imgMemberTypeBg.setBackgroundDrawable(getResources().getDrawable(R.mipmap.bg_keshang));
            tvAccountBalance.setTextColor(getResources().getColor(R.color.color_fffbf1));
            tvAccountBalance.setShadowLayer(3, 0, 1, getResources().getColor(R.color.color_bc9147));
            tvAccountBalanceExplain.setTextColor(getResources().getColor(R.color.color_fff8d7));
            tvTodayEarnings.setTextColor(getResources().getColor(R.color.color_fffbf1));
            tvTodayEarnings.setShadowLayer(3, 0, 1, getResources().getColor(R.color.color_bc9147));
            tvTodayEarningsExplain.setTextColor(getResources().getColor(R.color.color_fff8d7));
            tvMonthEarnings.setTextColor(getResources().getColor(R.color.color_fffbf1));
            tvMonthEarnings.setShadowLayer(3, 0, 1, getResources().getColor(R.color.color_bc9147));
            tvMonthEarningsExplain.setTextColor(getResources().getColor(R.color.color_fff8d7));
        } else if (memberType == 3) {
            imgUserEstate.setImageDrawable(getResources().getDrawable(R.mipmap.bg_state_dianshang));
            imgMemberTypeBg.setBackgroundDrawable(getResources().getDrawable(R.mipmap.bg_dianshang));
            tvAccountBalance.setTextColor(getResources().getColor(R.color.color_fffbf1));
            tvAccountBalance.setShadowLayer(3, 0, 1, getResources().getColor(R.color.color_bc9147));
            tvAccountBalanceExplain.setTextColor(getResources().getColor(R.color.color_fff8d7));

            tvTodayEarnings.setTextColor(getResources().getColor(R.color.color_fffbf1));
            tvTodayEarnings.setShadowLayer(3, 0, 1, getResources().getColor(R.color.color_bc9147));
            tvTodayEarningsExplain.setTextColor(getResources().getColor(R.color.color_fff8d7));

            tvMonthEarnings.setTextColor(getResources().getColor(R.color.color_fffbf1));
            tvMonthEarnings.setShadowLayer(3, 0, 1, getResources().getColor(R.color.color_bc9147));
            tvMonthEarningsExplain.setTextColor(getResources().getColor(R.color.color_fff8d7));
            // Hiding the medal first means level 0, or a level outside 1..3, leaves it hidden.
            // Levels 1, 2 and 3 show estate_medal_hj, estate_medal_bj and estate_medal_zs.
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
     * Reached through the DebouncingOnClickListener instances set up by
     * EquityCardPackageActivity_ViewBinding. The two bound views are told apart by their ID.
     */
    @OnClick({R.id.return_left, R.id.tv_copy_invitation_code})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_left:
                finish();
                break;
            case R.id.tv_copy_invitation_code:
                //复制邀请码到粘贴板
                ClipboardManager copy = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                copy.setText("" + invitation_code);
                showDefaultMsg("复制成功");
                break;
        }
    }

    /**
     * The presenter calls this with the result of getAmount. A null bean leaves the previous text
     * in place. Each double is shown through string concatenation with no rounding or currency
     * format, so 100 becomes 100.0 and 12.5 stays 12.5.
     */
    @Override
    public void amountData(AccountInformationResponBean accountInformationResponBean) {
        if (accountInformationResponBean != null) {
            double amount = accountInformationResponBean.getAmount();
            double todaySum = accountInformationResponBean.getTodaySum();
            double monthSum = accountInformationResponBean.getMonthSum();
            tvAccountBalance.setText("" + amount);
            tvTodayEarnings.setText("" + todaySum);
            tvMonthEarnings.setText("" + monthSum);
        }
    }

    /**
     * initFragment creates these once and they are reused for the life of the activity.
     * showFragment compares by reference, so a fragment must not be replaced after it has been
     * shown.
     */
    EquityTypeKeShangFragment equityTypeKeShangFragment;
    EquityTypeDianShangFragment equityTypeDianShangFragment;
    EquityTypeDianShang_HJ_Fragment equityTypeDianShang_HJ_Fragment;
    EquityTypeDianShang_BJ_Fragment equityTypeDianShang_BJ_Fragment;
    EquityTypeDianShang_ZS_Fragment equityTypeDianShang_ZS_Fragment;
    /**
     * Index 0..4 of the selected tab. The starting-tab logic and taps set it, and taps on the same
     * index are skipped because of it.
     */
    private int oldPostion = 0;
    /**
     * A placeholder that is never added, so the first showFragment has something to hide. After
     * that it holds the last fragment passed in.
     */
    private Fragment currentFragment = new Fragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the onClick handler through
        // EquityCardPackageActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    /**
     * All five fragments are created up front. Each is attached to frame_layout only the first
     * time it is shown. Those the manager brings back after a recreation are removed first, so
     * frame_layout holds only these, as on first entry.
     */
    private void initFragment() {
        manager = getSupportFragmentManager();
        // commitNow removes each restored fragment synchronously, so the container is empty before
        // showFragment adds the new instances.
        for (Fragment restored : manager.getFragments()) {
            if (restored.getId() == R.id.frame_layout) manager.beginTransaction().remove(restored).commitNow();
        }
        // Each fragment gets an int under "tag" equal to its tab position plus one, running from 1
        // for tab 0 to 5 for tab 4.
        Bundle bundle = new Bundle();
        bundle.putInt("tag", 1);
        equityTypeKeShangFragment = new EquityTypeKeShangFragment();
        equityTypeKeShangFragment.setArguments(bundle);

        Bundle bundle1 = new Bundle();
        bundle1.putInt("tag", 2);
        equityTypeDianShangFragment = new EquityTypeDianShangFragment();
        equityTypeDianShangFragment.setArguments(bundle1);

        Bundle bundle2 = new Bundle();
        bundle2.putInt("tag", 3);
        equityTypeDianShang_HJ_Fragment = new EquityTypeDianShang_HJ_Fragment();
        equityTypeDianShang_HJ_Fragment.setArguments(bundle2);
        Bundle bundle3 = new Bundle();
        bundle3.putInt("tag", 4);
        equityTypeDianShang_BJ_Fragment = new EquityTypeDianShang_BJ_Fragment();
        equityTypeDianShang_BJ_Fragment.setArguments(bundle3);
        Bundle bundle4 = new Bundle();
        bundle4.putInt("tag", 5);
        equityTypeDianShang_ZS_Fragment = new EquityTypeDianShang_ZS_Fragment();
        equityTypeDianShang_ZS_Fragment.setArguments(bundle4);
    }

    private void showFragment(Fragment fragment) {
        // Showing the current fragment again does nothing. Otherwise one transaction hides the old
        // fragment and either adds the new one to frame_layout or, if it was added before, only
        // shows it. Fragments therefore keep their state when tabs change. commit schedules the
        // transaction, so the switch takes effect on a later pass of the main thread.
        if (currentFragment != fragment) {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.hide(currentFragment);
            currentFragment = fragment;
            if (!fragment.isAdded()) { // 先判断是否被add过
                transaction
                        .add(R.id.frame_layout, fragment).show(fragment).commit(); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                transaction.show(fragment).commit(); // 隐藏当前的fragment，显示下一个
            }

        }
    }


}
