/*
 * Shows the member's withdrawal records as a paged list with pull-to-refresh, scroll-to-load-more,
 * and loading, empty and error states. Every request goes through the presenter with the stored
 * member id and token and the page held in currentPage. The presenter answers through
 * withdrawalRecord or withdrawalRecordFail, which read currentPage to decide whether to replace
 * the list or append to it. Callers must set currentPage before requesting, because the callbacks
 * trust it to name the page that was asked for.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.withdraw_new.withdrawal_record;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvibex.baselibs.utils.DisplayUtils;
import com.lanvibex.baselibs.utils.SharedUtil;
import com.kennyc.view.MultiStateView;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.adapter.WithdrawalRecordAdapter;
import com.mivoto.doupinmanager.base.BaseMvpActivity;
import com.mivoto.doupinmanager.bean.respon.WithdrawalRecordResponseBean;
import com.mivoto.doupinmanager.util.decoration.CommonItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 提现记录
 */
public class WithdrawalRecordActivity extends BaseMvpActivity<WithdrawalRecordPresenter> implements WithdrawalRecordContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Sent as the page size and also used to detect the last page: a reply shorter than this ends
     * load-more.
     */
    public static final int PAGE_SIZE = 10;
    public static final int PAGE_FIRST = 1;
    /**
     * Starts at 1. It is reset to PAGE_FIRST for reloads, raised by load-more, and lowered again
     * if a later page fails.
     */
    private int currentPage = PAGE_FIRST;
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, WithdrawalRecordActivity.class);
        activity.startActivity(intent);
    }

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    /**
     * Read once in initView and reused unchanged for every request.
     */
    private String member_id, token;

    private WithdrawalRecordAdapter withdrawalRecordAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        member_id = SharedUtil.read("memberId", "");
        token = SharedUtil.read("access_token", "");

        // Retry from the error state restarts at the first page, so the reply replaces the list.
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.btn_orror_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                currentPage = PAGE_FIRST;
                mPresenter.withdrawalRecord(member_id,currentPage,PAGE_SIZE,token);
            }
        });
        ((TextView) multiStateView.getView(MultiStateView.VIEW_STATE_EMPTY).findViewById(R.id.tv_empty_reminder)).setText("空荡荡,啥都没有");
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentPage = PAGE_FIRST;
                mPresenter.withdrawalRecord(member_id,currentPage,PAGE_SIZE,token);
                // Load-more stays off while the first page reloads; both result callbacks switch
                // it back on.
                withdrawalRecordAdapter.setEnableLoadMore(false);
            }
        });
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setLeftTv(null).setTitle("提现明细");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        withdrawalRecordAdapter = new WithdrawalRecordAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(WithdrawalRecordActivity.this));
        // The spacings are converted from dp to pixels so the gaps scale with screen density.
        recycler.addItemDecoration(new CommonItemDecoration(0, DisplayUtils.dip2px(this, 11), DisplayUtils.dip2px(this, 15), DisplayUtils.dip2px(this, 12), DisplayUtils.dip2px(this, 15), DisplayUtils.dip2px(this, 0)));
        recycler.setAdapter(withdrawalRecordAdapter);
        // Attaching the listener with the recycler makes the adapter call onLoadMoreRequested when
        // the end of the list is reached.
        withdrawalRecordAdapter.setOnLoadMoreListener(this, recycler);

        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        // currentPage is still PAGE_FIRST here, so the first reply takes the replace branch.
        mPresenter.withdrawalRecord(member_id, currentPage, PAGE_SIZE, token);
    }

    @Override
    protected boolean showTitleBar() {
        return true;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_withdrawal_record;
    }

    @Override
    protected WithdrawalRecordPresenter createPresenter() {
        return new WithdrawalRecordPresenter();
    }


    @Override
    public void withdrawalRecord(List<WithdrawalRecordResponseBean> data) {
        // Content is shown first; an empty first page then switches to the empty state below.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        withdrawalRecordAdapter.setEnableLoadMore(true);
        // Ends the pull-to-refresh indicator whichever path made the request.
        refreshLayout.finishRefresh(true);
        if (currentPage == PAGE_FIRST) {
            if (data == null || data.isEmpty()) {//请求回来的数据是空集合
                multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
            } else {
                withdrawalRecordAdapter.setNewData(data);
            }
        } else {
            if (data != null) {
                withdrawalRecordAdapter.addData(data);
            }
        }

        // Example: page 3 returns 4 items, and 4 < 10, so load-more ends. A page of 10 items calls
        // loadMoreComplete, and the next scroll asks for page 4. A null list falls to
        // loadMoreComplete.
        if (data != null && data.size() < PAGE_SIZE) {
            withdrawalRecordAdapter.loadMoreEnd(false);
        } else {
            withdrawalRecordAdapter.loadMoreComplete();
        }
    }

    @Override
    public void withdrawalRecordFail() {
        // Only a failed first page replaces the list with the error view; a failed later page
        // keeps the rows already shown.
        if (currentPage == PAGE_FIRST) {
            refreshLayout.finishRefresh(false);
            multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        }
        withdrawalRecordAdapter.setEnableLoadMore(true);
        if (currentPage > PAGE_FIRST) {
            // Undoes the increment from onLoadMoreRequested: if page 3 fails, currentPage goes
            // back to 2, so the next load-more asks for page 3 again.
            currentPage--;
        }
        withdrawalRecordAdapter.loadMoreFail();
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        if (mPresenter != null) {
            // Incremented before the request so the callbacks see the page that was asked for.
            currentPage++;
            mPresenter.withdrawalRecord(member_id, currentPage, PAGE_SIZE, token);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (withdrawalRecordAdapter != null)
            withdrawalRecordAdapter = null;
    }
}
