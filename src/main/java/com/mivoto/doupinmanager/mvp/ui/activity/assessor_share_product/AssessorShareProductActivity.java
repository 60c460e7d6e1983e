/*
 * Hosts a two-tab pager for reviewing shared products, opened through start from another activity.
 * BaseActivity hooks supply the layout, the toolbar title and the data. initData first fills the
 * parallel title and fragment lists, then hands both to ViewPagerAdapter, and only after that ties
 * the SlidingTabLayout to the pager. Index i of the title list labels the fragment at index i of
 * the fragment list.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.assessor_share_product;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import butterknife.BindView;

import com.lanvibex.baselibs.base.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.adapter.ViewPagerAdapter;
import com.mivoto.doupinmanager.mvp.ui.fragment.assessor_share_product.product_approval.ProductApprovalFragment;
import com.mivoto.doupinmanager.mvp.ui.fragment.assessor_share_product.product_to_saudited.ProductToSauditedFragment;
import com.mivoto.doupinmanager.widget.WrappedViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 审核商品分享
 */
public class AssessorShareProductActivity extends BaseActivity {

    /**
     * Takes an Activity rather than a plain Context, so startActivity works without adding a
     * new-task flag to the intent.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, AssessorShareProductActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.stl_assessor_product)
    SlidingTabLayout stlAssessorProduct;
    @BindView(R.id.vp_fragment_index_display)
    WrappedViewPager vpFragmentIndexDisplay;
    private List<String> titleList;
    private List<Fragment> fragmentList;
    private ViewPagerAdapter viewPagerAdapter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_assessor_share_product;
    }

    @Override
    protected boolean showTitleBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // setLeftTv returns an object whose setTitle is chained here to set the bar's title text.
        setLeftTv(null).setTitle("领取信息");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        initFragment();
        // initFragment must run before this line, because the adapter is built from both lists and
        // would otherwise get null.
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        vpFragmentIndexDisplay.setAdapter(viewPagerAdapter);
        // Must follow setAdapter: SlidingTabLayout builds its tabs from the pager's adapter in
        // this call and throws if the adapter is still missing.
        stlAssessorProduct.setViewPager(vpFragmentIndexDisplay);
    }

    /**
     * Order of adds matters: index 0 pairs 待审核 with ProductToSauditedFragment and index 1 pairs
     * 已审核 with ProductApprovalFragment. A new tab needs an add to both lists at the same position.
     */
    private void initFragment() {
        titleList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        titleList.add("待审核");
        titleList.add("已审核");
        fragmentList.add(ProductToSauditedFragment.newInstance(""));
        fragmentList.add(ProductApprovalFragment.newInstance(""));
    }

    @Override
    protected void initListener() {
    }
}
