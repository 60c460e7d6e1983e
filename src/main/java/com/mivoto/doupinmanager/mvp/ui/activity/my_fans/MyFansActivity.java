/*
 * Shows a titled screen with two swipeable tabs, each backed by its own fans fragment. initData
 * first fills the matching title and fragment lists. It then wraps them in a ViewPagerAdapter set
 * on the pager, and only after that attaches the sliding tab strip to the pager so the strip's
 * tabs follow the adapter's pages. The screen makes no presenter calls, and the static start
 * method opens it from another activity.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.my_fans;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.adapter.ViewPagerAdapter;
import com.mivoto.doupinmanager.base.BaseMvpActivity;
import com.mivoto.doupinmanager.mvp.ui.fragment.fans.myfans.MyFansFragment;
import com.mivoto.doupinmanager.mvp.ui.fragment.fans.other_fans.OtherFansFragment;
import com.mivoto.doupinmanager.widget.WrappedViewPager;

import java.util.ArrayList;
import java.util.List;

public class MyFansActivity extends BaseMvpActivity<MyFansPresenter> implements MyFansContract.View {

    @BindView(R.id.stl_fans)
    SlidingTabLayout stlFans;
    @BindView(R.id.vp_fragment_index_display)
    WrappedViewPager vpFragmentIndexDisplay;

    private List<String> titleList;
    private ViewPagerAdapter viewPagerAdapter;

    private List<Fragment> fragmentList;

    @Override
    protected MyFansPresenter createPresenter() {
        return new MyFansPresenter();
    }

    /**
     * Opens this screen from the given activity with a plain explicit intent that carries no
     * extras.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MyFansActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_my_fans;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setLeftTv(null).setTitle("我的粉丝");
    }

    @Override
    protected void initData() {

        initFragment();

        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);

        vpFragmentIndexDisplay.setAdapter(viewPagerAdapter);

        // Must run after setAdapter, because the tab strip builds its tabs from the pager's
        // adapter.
        stlFans.setViewPager(vpFragmentIndexDisplay);
    }

    /**
     * Entry i of titleList labels entry i of fragmentList, so both lists must be filled in the
     * same order and kept the same length.
     */
    private void initFragment() {
        titleList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        titleList.add("我的粉丝");
        titleList.add("其他粉丝");
        fragmentList.add(MyFansFragment.newInstance(""));
        fragmentList.add(OtherFansFragment.newInstance(""));
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean showTitleBar() {
        return true;
    }
}
