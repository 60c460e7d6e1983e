/*
 * Shows the user's earnings summary and runs the withdrawal check. Taps on three rows open the
 * three earnings screens, and a RadioGroup swaps the today and month fragments in fl_earning
 * through showFragment. Each onResume asks the presenter for amounts, which come back in
 * findAmount and are formatted into two text views. Tapping withdraw calls checkSign;
 * checkSignState then either moves on to the card check, opens the real-name or sign dialog, or
 * shows the returned message. The sign and card callbacks open the sign web page, the withdraw
 * form or a bind-card prompt.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.earnings.my_earnings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.utils.SharedUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.base.BaseMvpActivity;
import com.mivoto.doupinmanager.bean.respon.AccountInformationResponBean;
import com.mivoto.doupinmanager.bean.respon.AuthenticationFailureResponBean;
import com.mivoto.doupinmanager.bean.respon.MyEarningsAmountResponBean;
import com.mivoto.doupinmanager.mvp.ui.activity.earnings.jd_earnings.JDEarningsActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.earnings.member_earnings.MemberEarningsActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.earnings.pdd_earnings.PDDEarningsActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.fill_real_user_info.FillRealUserInfoActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.sign_webview.YJBSignWebActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.withdraw.withdraw_add_bankcar.WithDrawlAddBankCarActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.withdraw_new.withdraw_commit.WithDrawlCommitApplyActivity;
import com.mivoto.doupinmanager.mvp.ui.fragment.earnings.month_earnings.MonthEarningsFragment;
import com.mivoto.doupinmanager.mvp.ui.fragment.earnings.today_earnings.TodayEarningsFragment;
import com.mivoto.doupinmanager.widget.dialog.CommonlyDefaultDialog;

import java.text.DecimalFormat;

public class MyEarningsActivity extends BaseMvpActivity<MyEarningsPresenter> implements MyEarningsContract.View {

    @BindView(R.id.ll_pdd_earnings)
    LinearLayout llPddEarnings;
    @BindView(R.id.ll_jd_earnings)
    LinearLayout llJdEarnings;
    @BindView(R.id.ll_member_earnings)
    LinearLayout llMemberEarnings;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_a)
    TextView tvA;
    @BindView(R.id.rb_today_earnings)
    RadioButton rbTodayEarnings;
    @BindView(R.id.rb_month_earnings)
    RadioButton rbMonthEarnings;
    @BindView(R.id.rg_earnings)
    RadioGroup rgEarnings;


    @BindView(R.id.tv_dansu)
    TextView tvDansu;
    @BindView(R.id.tv_heji)
    TextView tvHeji;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.tv_estimated_income)
    TextView tvEstimatedIncome;
    @BindView(R.id.tv_accountBalance)
    TextView tvAccountBalance;
    @BindView(R.id.fl_earning)
    FrameLayout flEarning;


    /**
     * Built once in initData and reused afterwards; checkSignState shows them only while they are
     * not already on screen.
     */
    private CommonlyDefaultDialog signDialog;
    private CommonlyDefaultDialog verifyDialog;
    /**
     * Both are created in initFragment. showFragment adds each to fl_earning the first time it is
     * chosen, and afterwards only hides or shows it.
     */
    MonthEarningsFragment monthEarningsFragment;
    TodayEarningsFragment todayEarningsFragment;
    /**
     * Starts as a bare Fragment that is never added to the manager. The first showFragment call
     * therefore always sees a different fragment and has something to hide.
     */
    private Fragment currentFragment = new Fragment();
    /**
     * Set in initFragment; showFragment uses it, so initFragment has to run before any fragment is
     * shown.
     */
    private FragmentManager manager;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MyEarningsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected MyEarningsPresenter createPresenter() {
        return new MyEarningsPresenter();
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_my_earnings;
    }

    @Override
    protected boolean showTitleBar() {
        return false;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setLeftTv(null).setTitle("我的收益");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this)
                .reset()
                .statusBarView(R.id.top_view)
                .statusBarColorTransform(R.color.white)
                .navigationBarColor(R.color.white)
                .init();
        // Must have run before initListener, which shows todayEarningsFragment and so needs both
        // fragments and the manager.
        initFragment();
    }

    /**
     * Both are read from shared storage in initData and are empty strings when nothing is stored.
     * member_id goes into every presenter call here. token goes only to findAmount and checkCard,
     * since checkSign and sign re-read access_token themselves.
     */
    private String member_id;
    private String token;

    @Override
    protected void initData() {
        member_id = SharedUtil.read("memberId", "");
        token = SharedUtil.read("access_token", "");

        // Both dialogs exist from here on; checkSignState skips showing either one while it is
        // still null.
        initSignDialog();
        initVerifyDialog();

        // Requested once per creation with the fixed code string, unlike findAmount, which repeats
        // on every onResume.
        mPresenter.getXinBaoSignRedirectUrl("xinBaoSignRedirectUrl");


        // Logs whatever is stored under xinBaoH5SignUrl at this moment, or an empty string if
        // nothing is stored.
        Log.e("okhttp", SharedUtil.read("xinBaoH5SignUrl", ""));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to this screen, for example back from a withdraw or earnings page,
        // so the amounts shown are fetched again.
        mPresenter.findAmount(member_id, token);
    }

    @Override
    protected void initListener() {
        // Any checked id other than rb_today_earnings shows the month fragment.
        rgEarnings.setOnCheckedChangeListener((group, checkedId) -> showFragment(checkedId == R.id.rb_today_earnings ? todayEarningsFragment : monthEarningsFragment));
        // Today's fragment is shown first whichever radio button the layout has checked.
        showFragment(todayEarningsFragment);
    }

    @OnClick({R.id.ll_pdd_earnings, R.id.tv_withdraw, R.id.ll_jd_earnings, R.id.ll_member_earnings, R.id.return_left})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_pdd_earnings:
                PDDEarningsActivity.start(this);
                break;
            case R.id.ll_jd_earnings:
                JDEarningsActivity.start(this);
                break;
            case R.id.ll_member_earnings:
                MemberEarningsActivity.start(this);
                break;
            case R.id.tv_withdraw:
                //先判断签约与否状态
                mPresenter.checkSign(member_id, SharedUtil.read("access_token", ""));
                break;
            case R.id.return_left:
                this.finish();
                break;
        }
    }

    @Override
    public void amountData(AccountInformationResponBean accountInformationResponBean) {
    }

    @Override
    public void findAmount(MyEarningsAmountResponBean myEarningsAmountResponBean) {
        // The pattern keeps at least one integer digit and exactly two decimals, with no grouping:
        // 0.5 becomes 0.50 and 1234.5 becomes 1234.50.
        DecimalFormat df = new DecimalFormat("######0.00");
        double fundSum = myEarningsAmountResponBean.getFundSum();
        double amount = myEarningsAmountResponBean.getAmount();
        // Estimated income gets a label and a currency sign, while the balance below is the bare
        // number.
        tvEstimatedIncome.setText("预估收益(元)：¥" + df.format(fundSum));
        tvAccountBalance.setText(df.format(amount));
    }

    /**
     * @param baseBean 0：已签约，检查绑卡；100018：需实名；100020：需签约；
     *                 100019、100021：提示返回信息，100021 另跳转填写实名信息
     */
    @Override
    public void checkSignState(BaseBean<AuthenticationFailureResponBean> baseBean) {
        // Return codes other than the five handled below do nothing.
        int return_code = baseBean.getReturn_code();
        if (return_code == 0) {//已签约
            // Only a signed account goes on to the card check, whose boolean answer is the kind
            // checkCard(boolean) handles.
            mPresenter.checkCard(member_id, token);
        } else if (return_code == 100018) {
            // The isShowing guard keeps repeated withdraw taps from reopening a dialog that is
            // already on screen.
            if (null != verifyDialog && !verifyDialog.isShowing()) {
                verifyDialog.show();
            }
        } else if (return_code == 100019) {
            showDefaultMsg(baseBean.getReturn_msg());
        } else if (return_code == 100020) {
            if (null != signDialog && !signDialog.isShowing()) {
                signDialog.show();
            }
        } else if (return_code == 100021) {
            showDefaultMsg(baseBean.getReturn_msg());
            AuthenticationFailureResponBean return_data = baseBean.getReturn_data();
            // Passes the server's data to the fill-in screen, where the verify dialog passes null.
            FillRealUserInfoActivity.start(this, return_data);
        }
    }

    /**
     * 跳转签约webView
     */
    @Override
    public void sign(String H5SignUrl) {
        // The URL is handed on unchanged to the sign web screen.
        YJBSignWebActivity.loadUrl(this, H5SignUrl);
    }

    /**
     * 判断有无绑卡
     */
    @Override
    public void checkCard(boolean isBindCar) {
        // A bound card leads straight to the withdraw form.
        if (isBindCar) {//已绑卡
            WithDrawlCommitApplyActivity.start(this);
        } else {
            // Unlike the sign and verify dialogs, this one is built anew on every call rather than
            // kept in a field.
            new CommonlyDefaultDialog(MyEarningsActivity.this)
                    .setConfirmClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            WithDrawlAddBankCarActivity.start(MyEarningsActivity.this);
                        }
                    })
                    .setPromptContent("您还没绑定银行卡，请前往绑定～")
                    .setLeftText("立即绑定")
                    .setRightText("取消")
                    .show();

        }
    }

    private void initVerifyDialog() {
        verifyDialog = new CommonlyDefaultDialog(MyEarningsActivity.this)
                .setConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes null where the 100021 branch of checkSignState passes the
                        // returned data.
                        FillRealUserInfoActivity.start(MyEarningsActivity.this, null);
                    }
                })
                .setPromptContent("提现需要实名制，赶紧去实名吧～")
                .setLeftText("去实名")
                .setRightText("取消");
    }

    //提现签约弹窗
    private void initSignDialog() {
        signDialog = new CommonlyDefaultDialog(MyEarningsActivity.this)
                .setConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Re-reads access_token at click time; the presenter's sign request is
                        // what yields the URL type that sign(String) opens.
                        mPresenter.sign(member_id, SharedUtil.read("access_token", ""));
                    }
                })
                .setPromptContent("提现需要签约，赶紧去签约吧～")
                .setLeftText("去签约")
                .setRightText("我不要");
    }

    @Override
    public boolean getLoading() {
        return false;
    }

    /**
     * Each fragment gets a "tag" argument, 1 for today and 2 for month. Both are only created
     * here; showFragment is what attaches them to fl_earning. Those the manager brings back after a
     * recreation are removed first, so fl_earning holds only these, as on first entry.
     */
    private void initFragment() {
        manager = getSupportFragmentManager();
        for (Fragment restored : manager.getFragments()) {
            if (restored.getId() == R.id.fl_earning) manager.beginTransaction().remove(restored).commitNow();
        }
        Bundle bundle = new Bundle();
        bundle.putInt("tag", 1);
        todayEarningsFragment = new TodayEarningsFragment();
        todayEarningsFragment.setArguments(bundle);

        Bundle bundle1 = new Bundle();
        bundle1.putInt("tag", 2);
        monthEarningsFragment = new MonthEarningsFragment();
        monthEarningsFragment.setArguments(bundle1);

    }

    private void showFragment(Fragment fragment) {
        // Choosing the fragment already shown does nothing, so no empty transaction is committed.
        if (currentFragment != fragment) {
            FragmentTransaction transaction = manager.beginTransaction();
            // The old fragment is hidden in the same transaction that shows the new one, so both
            // changes apply together.
            transaction.hide(currentFragment);
            currentFragment = fragment;
            // The first selection adds the fragment to fl_earning; later ones only show it, which
            // keeps its view and state instead of recreating it.
            if (!fragment.isAdded()) {
                // commit is asynchronous, so the change lands after this method returns.
                transaction.add(R.id.fl_earning, fragment).show(fragment).commit();
            } else {
                transaction.show(fragment).commit();
            }
        }
    }
}
