/*
 * Shows member earnings as two swipeable tabs: a SlidingTabLayout tied to a WrappedViewPager whose
 * pages are two MemberEarningsFragment instances. initFragment builds the titles and fragments.
 * initData passes both to a ViewPagerAdapter before linking the tabs to the pager.
 * MyEarningsActivity opens this screen through start.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.earnings.member_earnings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.adapter.ViewPagerAdapter;
import com.mivoto.doupinmanager.base.BaseMvpActivity;
import com.mivoto.doupinmanager.mvp.ui.fragment.earnings.member_earnings.MemberEarningsFragment;
import com.mivoto.doupinmanager.widget.WrappedViewPager;

import java.util.ArrayList;
import java.util.List;

public class MemberEarningsActivity extends BaseMvpActivity<MemberEarningsPresenter> implements MemberEarningsContract.View {
    @BindView(R.id.stl_earnings)
    SlidingTabLayout stlEarnings;
    @BindView(R.id.vp_fragment_index_display)
    WrappedViewPager vpFragmentIndexDisplay;
    private ViewPagerAdapter viewPagerAdapter;
    private List<Fragment> fragmentList;
    private List<String> titleList;
    private String[] earnings;


    /**
     * Uses a bare intent with no extras, so each entry shows the same two tabs.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MemberEarningsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected MemberEarningsPresenter createPresenter() {
        return new MemberEarningsPresenter();
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_member_earnings;
    }

    @Override
    protected boolean showTitleBar() {
        return true;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setLeftTv(null).setTitle("兜品收益");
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
        // Depends on initFragment having filled both lists; before it runs they are null.
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        vpFragmentIndexDisplay.setAdapter(viewPagerAdapter);
        // Must follow setAdapter, since SlidingTabLayout rejects a pager without an adapter and
        // reads its tabs from it.
        stlEarnings.setViewPager(vpFragmentIndexDisplay);
    }

    private void initFragment() {
        earnings = getResources().getStringArray(R.array.earnings);
        titleList = new ArrayList<>();
        fragmentList = new ArrayList<>();

        // Titles follow the array's order, so by index the first pairs with the fragment made with
        // "1" and the second with the one made with "2".
        for (int i = 0; i < earnings.length; i++) {
            titleList.add(earnings[i]);
        }
        fragmentList.add(MemberEarningsFragment.newInstance("1"));
        fragmentList.add(MemberEarningsFragment.newInstance("2"));
    }

    @Override
    protected void initListener() {

    }


}
