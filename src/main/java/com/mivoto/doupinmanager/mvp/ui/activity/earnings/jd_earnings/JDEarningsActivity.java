/*
 * Shows earnings as two swipeable tabs: a SlidingTabLayout linked to a WrappedViewPager whose
 * pages are two JDEarningsFragment instances. initFragment fills the title and fragment lists.
 * initData hands both lists to a ViewPagerAdapter and then ties the tabs to the pager. Callers
 * open the screen through start.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.earnings.jd_earnings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.adapter.ViewPagerAdapter;
import com.mivoto.doupinmanager.base.BaseMvpActivity;
import com.mivoto.doupinmanager.mvp.ui.fragment.earnings.jd_earnings.JDEarningsFragment;
import com.mivoto.doupinmanager.widget.WrappedViewPager;

import java.util.ArrayList;
import java.util.List;

public class JDEarningsActivity extends BaseMvpActivity<JDEarningsPresenter> implements JDEarningsContract.View {
    @BindView(R.id.stl_earnings)
    SlidingTabLayout stlEarnings;
    @BindView(R.id.vp_fragment_index_display)
    WrappedViewPager vpFragmentIndexDisplay;
    private ViewPagerAdapter viewPagerAdapter;
    private List<Fragment> fragmentList;
    private List<String> titleList;
    private String[] earnings;


    /**
     * Launches with a bare intent carrying no extras, so every entry builds the same two tabs.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, JDEarningsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected JDEarningsPresenter createPresenter() {
        return new JDEarningsPresenter();
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_jdearnings;
    }

    @Override
    protected boolean showTitleBar() {
        return true;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setLeftTv(null).setTitle("京东收益");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        initFragment();
        // initFragment has to run first, because both lists stay null until it fills them and the
        // adapter receives them as they are.
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        vpFragmentIndexDisplay.setAdapter(viewPagerAdapter);
        // Linked only after the pager has its adapter, because SlidingTabLayout refuses a pager
        // without one and builds its tabs from it.
        stlEarnings.setViewPager(vpFragmentIndexDisplay);
    }

    private void initFragment() {
        earnings = getResources().getStringArray(R.array.earnings);
        titleList = new ArrayList<>();
        fragmentList = new ArrayList<>();

        // Titles keep the array's order, so by index the first title sits beside the fragment made
        // with "1" and the second beside the one made with "2".
        for (int i = 0; i < earnings.length; i++) {
            titleList.add(earnings[i]);
        }
        fragmentList.add(JDEarningsFragment.newInstance("1"));
        fragmentList.add(JDEarningsFragment.newInstance("2"));
    }

    @Override
    protected void initListener() {

    }
}
