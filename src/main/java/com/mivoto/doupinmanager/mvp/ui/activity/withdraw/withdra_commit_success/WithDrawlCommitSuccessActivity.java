/*
 * Shows the screen that follows a withdrawal request: a description text and an image list, both
 * fed by the presenter. initData picks the text source from the launching intent. When the intent
 * holds no text, it shows the cached copy and requests a fresh one; in both cases it requests the
 * banner list. The presenter answers through getWithdrawApplySuccessDesc, getBannerList and
 * bannerFailed, which update the text and hide or fill the list.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.withdraw.withdra_commit_success;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.adapter.WithDrawlCommitSuccessLinkAdapter;
import com.mivoto.doupinmanager.base.BaseMvpActivity;
import com.mivoto.doupinmanager.bean.respon.BannerResponseBean;
import com.mivoto.doupinmanager.util.DouPinUserUtil;

import java.util.List;

/**
 * 提现申请提交成功：显示提交后的说明文字，下方是图片列表。
 * 说明文字优先用提交接口返回的 successDesc，没有时用缓存的常量并重新拉取。
 */
public class WithDrawlCommitSuccessActivity extends BaseMvpActivity<WithDrawlCommitSuccessPresenter> implements WithDrawlCommitSuccessContract.View {

    /**
     * Intent extra key shared by start and initData.
     */
    private static final String EXTRA_SUCCESS_DESC = "successDesc";
    //提现成功说明的常量 code
    private static final String SUCCESS_DESC_CODE = "zg_withdraw_apply_success_desc";
    //图片列表的 imageType
    private static final String BANNER_IMAGE_TYPE = "3";
    /**
     * Passed unchanged to getBanner as the page and page size.
     */
    private static final int BANNER_PAGE = 1;
    private static final int BANNER_PAGE_SIZE = 10;

    @BindView(R.id.tv_success_desc)
    TextView tvSuccessDesc;
    @BindView(R.id.recycler_link)
    RecyclerView recyclerLink;

    private WithDrawlCommitSuccessLinkAdapter linkAdapter;
    //提交接口是否已给出说明文字
    private boolean hasSuccessDesc;

    /**
     * successDesc may be null or empty; initData then falls back to the cached text and a fresh
     * request.
     */
    public static void start(Activity activity, String successDesc) {
        Intent intent = new Intent(activity, WithDrawlCommitSuccessActivity.class);
        intent.putExtra(EXTRA_SUCCESS_DESC, successDesc);
        activity.startActivity(intent);
    }

    @Override
    protected WithDrawlCommitSuccessPresenter createPresenter() {
        return new WithDrawlCommitSuccessPresenter();
    }

    @Override
    protected boolean showTitleBar() {
        return true;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_with_drawl_commit_success;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setLeftTv(null).setTitle("提现申请");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // getBannerList uses linkAdapter without a null check, so this must run before any banner
        // result arrives.
        linkAdapter = new WithDrawlCommitSuccessLinkAdapter();
        recyclerLink.setLayoutManager(new LinearLayoutManager(this));
        recyclerLink.setNestedScrollingEnabled(false);
        recyclerLink.setAdapter(linkAdapter);
    }

    @Override
    protected void initData() {
        String successDesc = baseBundle.getString(EXTRA_SUCCESS_DESC);
        // Recorded so the asynchronous result in getWithdrawApplySuccessDesc cannot overwrite text
        // the submit call already supplied.
        hasSuccessDesc = !TextUtils.isEmpty(successDesc);
        if (hasSuccessDesc) {
            tvSuccessDesc.setText(successDesc);
        } else {
            //先显示缓存，再拉取最新的说明
            String cached = DouPinUserUtil.getWithdrawApplySuccessDesc();
            if (!TextUtils.isEmpty(cached)) {
                tvSuccessDesc.setText(cached);
            }
            mPresenter.getWithdrawApplySuccessDesc(SUCCESS_DESC_CODE);
        }
        // The banner request is made in both branches, whatever the source of the text.
        mPresenter.getBanner(BANNER_PAGE, BANNER_PAGE_SIZE, BANNER_IMAGE_TYPE);
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void getWithdrawApplySuccessDesc(String data) {
        // When the text came from the intent, this result is ignored. Otherwise any delivered
        // value replaces the cached text, an empty one included.
        if (!hasSuccessDesc) {
            tvSuccessDesc.setText(data);
        }
    }

    @Override
    public void getBannerList(List<BannerResponseBean.DataBean> list) {
        // A null or empty list hides the list view and leaves the adapter's previous data as it
        // was. A non-empty list makes the view visible again and replaces the data.
        if (list == null || list.isEmpty()) {
            recyclerLink.setVisibility(View.GONE);
            return;
        }
        recyclerLink.setVisibility(View.VISIBLE);
        linkAdapter.setNewData(list);
    }

    @Override
    public void bannerFailed() {
        // A failed request hides the list the same way an empty result does.
        recyclerLink.setVisibility(View.GONE);
    }
}
