/*
 * Hosts the withdrawal screen, which holds two pages in one frame: applying for a withdrawal and
 * the withdrawal record. A radio group switches between the pages. initFragment, called from
 * initView, builds both fragments and sets manager. initData then shows the apply page and
 * attaches the radio listener, so initView has to run before initData or showFragment has no
 * manager. showFragment keeps one page visible at a time by hiding the current page and showing or
 * adding the chosen one.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.withdraw.can_withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.lanvibex.baselibs.utils.SharedUtil;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.base.BaseMvpActivity;
import com.mivoto.doupinmanager.mvp.ui.fragment.withdraw_fragment.apply_withdraw.ApplyWithdrawFragment;
import com.mivoto.doupinmanager.mvp.ui.fragment.withdraw_fragment.withdrawal_record.WithdrawalRecordFragment;

/**
 * 提现
 */
public class WithDrawlActivity extends BaseMvpActivity<WithDrawlPresenter> implements WithDrawlContract.View {
    @BindView(R.id.rb_apply_withdraw)
    RadioButton rbApplyWithdraw;
    @BindView(R.id.rb_withdrawal_record)
    RadioButton rbWithdrawalRecord;
    @BindView(R.id.rg_withdraw)
    RadioGroup rgWithdraw;
    @BindView(R.id.fl_withdraw)
    FrameLayout flWithdraw;

    /**
     * Set only in initFragment; every showFragment call uses it.
     */
    private FragmentManager manager;
    private String member_id;
    private String token;

    ApplyWithdrawFragment applyWithdrawFragment;
    WithdrawalRecordFragment withdrawalRecordFragment;
    /**
     * Starts as an empty Fragment that matches neither page, so the first showFragment call always
     * runs a transaction.
     */
    private Fragment currentFragment = new Fragment();

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setLeftTv(null).setTitle("提现");
    }

    @Override
    protected boolean showTitleBar() {
        return true;
    }

    /**
     * Launches the screen from the given activity with no extras.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, WithDrawlActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected WithDrawlPresenter createPresenter() {
        return new WithDrawlPresenter();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_with_draw;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initFragment();
    }

    @Override
    protected void initData() {
        member_id = SharedUtil.read("memberId", "");
        token = SharedUtil.read("access_token", "");
        // The apply page is shown before the listener is attached, so this first display does not
        // go through onCheckedChanged.
        showFragment(applyWithdrawFragment);
        //提现申请  提现记录事件切换
        rgWithdraw.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id falls through and leaves the visible page unchanged.
                switch (checkedId) {
                    //提现申请
                    case R.id.rb_apply_withdraw:
                        showFragment(applyWithdrawFragment);
                        break;
                    //提现记录
                    case R.id.rb_withdrawal_record:
                        showFragment(withdrawalRecordFragment);
                        break;
                }
            }
        });
    }


    // 创建fragment时调用. Those the manager brings back after a recreation are removed first, so
    // fl_withdraw holds only these, as on first entry.
    private void initFragment() {
        manager = getSupportFragmentManager();
        for (Fragment restored : manager.getFragments()) {
            // commitNow removes each page synchronously, so the frame is already empty when
            // showFragment later adds the new pages.
            if (restored.getId() == R.id.fl_withdraw) manager.beginTransaction().remove(restored).commitNow();
        }
        Bundle bundle = new Bundle();
        // Each page receives its own "tag" argument: 1 for the apply page and 2 for the record
        // page.
        bundle.putInt("tag", 1);
        applyWithdrawFragment = new ApplyWithdrawFragment();
        applyWithdrawFragment.setArguments(bundle);
        Bundle bundle1 = new Bundle();
        bundle1.putInt("tag", 2);
        withdrawalRecordFragment = new WithdrawalRecordFragment();
        withdrawalRecordFragment.setArguments(bundle1);
    }


    //隐藏当前的fragment, 显示下一个或者上一个Fragment
    private void showFragment(Fragment fragment) {
        // Selecting the page that is already visible does nothing.
        if (currentFragment != fragment) {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.hide(currentFragment);
            currentFragment = fragment;
            // A page is added to fl_withdraw on its first visit and only shown after that, so it
            // keeps its state across switches. For example, apply, then record, then apply runs:
            // add apply; hide apply and add record; hide record and show apply.
            if (!fragment.isAdded()) {
                transaction.add(R.id.fl_withdraw, fragment).show(fragment).commit();
            } else {
                transaction.show(fragment).commit();
            }
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
