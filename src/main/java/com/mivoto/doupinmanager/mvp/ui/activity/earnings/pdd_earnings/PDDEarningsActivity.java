/*
 * Shows PDD earnings as a tab layout over a view pager. initData runs initFragment first, because
 * the adapter needs the title and fragment lists at construction. It then sets the adapter on the
 * pager and attaches the pager to the tab layout. Titles come from the R.array.earnings resource,
 * one per entry. Exactly two PDDEarningsFragment instances are created, with the arguments "1" and
 * "2".
 */
package com.mivoto.doupinmanager.mvp.ui.activity.earnings.pdd_earnings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.adapter.ViewPagerAdapter;
import com.mivoto.doupinmanager.base.BaseMvpActivity;
import com.mivoto.doupinmanager.mvp.ui.fragment.earnings.pdd_earnings.PDDEarningsFragment;
import com.mivoto.doupinmanager.widget.WrappedViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼多多收益
 */
public class PDDEarningsActivity extends BaseMvpActivity<PDDEarningsPresenter> implements PDDEarningsContract.View {

    @BindView(R.id.stl_earnings)
    SlidingTabLayout stlEarnings;
    @BindView(R.id.vp_fragment_index_display)
    WrappedViewPager vpFragmentIndexDisplay;
    private ViewPagerAdapter viewPagerAdapter;
    private List<String> titleList;
    private List<Fragment> fragmentList;
    private String[] earnings;

    /**
     * Starts this screen from the given activity, with no extras.
     */
    public static void start(Activity activity){
        Intent intent = new Intent(activity,PDDEarningsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected PDDEarningsPresenter createPresenter() {
        return new PDDEarningsPresenter();
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setLeftTv(null)
                .setTitle("拼多多收益");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_pddearnings;
    }

    @Override
    protected void initData() {
        initFragment();
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList,titleList);
        vpFragmentIndexDisplay.setAdapter(viewPagerAdapter);
        // The pager gets its adapter first, so the tab layout has the adapter's pages to read when
        // the pager is attached.
        stlEarnings.setViewPager(vpFragmentIndexDisplay);
    }

    private void initFragment(){
        earnings = getResources().getStringArray(R.array.earnings);
        titleList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        // Copies every entry of the resource array into titleList, in the same order.
        for (int i = 0;i<earnings.length;i++){
            titleList.add(earnings[i]);
        }
        // Fragments are added in index order, so the first title pairs with argument "1" and the
        // second title with argument "2".
        fragmentList.add(PDDEarningsFragment.newInstance("1"));
        fragmentList.add(PDDEarningsFragment.newInstance("2"));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean showTitleBar() {
        return true;
    }

}
