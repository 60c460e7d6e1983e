/*
 * Shows a paged list of withdrawal records and keeps a status view in step with the requests.
 * initView and initData read the member id and access token from shared storage, build the list
 * and ask the presenter for page 1 while a loading state shows. The presenter answers through
 * withdrawalRecord with a list, or through withdrawalRecordFail. currentPage is the state every
 * path shares: load-more raises it before each request, a failed later page lowers it back, and
 * the error view's refresh button resets it to page 1.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.withdraw_fragment.withdrawal_record;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvibex.baselibs.utils.DisplayUtils;
import com.lanvibex.baselibs.utils.SharedUtil;
import com.kennyc.view.MultiStateView;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.adapter.WithdrawalRecordAdapter;
import com.mivoto.doupinmanager.base.BaseMvpFragment;
import com.mivoto.doupinmanager.bean.respon.WithdrawalRecordResponseBean;
import com.mivoto.doupinmanager.util.decoration.CommonItemDecoration;

import java.util.List;

public class WithdrawalRecordFragment extends BaseMvpFragment<WithdrawalRecordFragmentPresenter> implements WithdrawalRecordFragmentContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Pages count from 1, and a response shorter than PAGE_SIZE is taken as the last page.
     */
    public static final int PAGE_FIRST = 1;
    public static final int PAGE_SIZE = 10;
    private int currentPage = PAGE_FIRST;
    private WithdrawalRecordAdapter withdrawalRecordAdapter;
    private String member_id;
    private String token;

    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    public static WithdrawalRecordFragment newInstance(String mycode) {
        return new WithdrawalRecordFragment();
    }

    @Override
    protected WithdrawalRecordFragmentPresenter createPresenter() {
        return new WithdrawalRecordFragmentPresenter();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_layout_recyclerview;
    }

    @Override
    protected void initView() {
        // These values are read once here and reused by every request this fragment makes,
        // including refreshes and load-more.
        member_id = SharedUtil.read("memberId", "");
        token = SharedUtil.read("access_token", "");
        View error = multiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        error.findViewById(R.id.btn_orror_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                // Resetting to page 1 makes the next response replace the list or show the empty
                // state instead of being appended.
                currentPage = PAGE_FIRST;
                mPresenter.withdrawalRecord(member_id, currentPage, PAGE_SIZE, token);
            }
        });
        View empty = multiStateView.getView(MultiStateView.VIEW_STATE_EMPTY);
        TextView tvEmptyReminder = (TextView) empty.findViewById(R.id.tv_empty_reminder);
        tvEmptyReminder.setText("空荡荡,啥都没有");
    }

    @Override
    protected void initData() {
        withdrawalRecordAdapter = new WithdrawalRecordAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.addItemDecoration(new CommonItemDecoration(0
                , DisplayUtils.dip2px(getActivity(), 8)
                , DisplayUtils.dip2px(getActivity(), 16)
                , DisplayUtils.dip2px(getActivity(), 12)
                , DisplayUtils.dip2px(getActivity(), 16)
                , DisplayUtils.dip2px(getActivity(), 0)));
        recycler.setAdapter(withdrawalRecordAdapter);
        withdrawalRecordAdapter.setOnLoadMoreListener(WithdrawalRecordFragment.this, recycler);

        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        mPresenter.withdrawalRecord(member_id, currentPage, PAGE_SIZE, token);

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (withdrawalRecordAdapter != null)
            withdrawalRecordAdapter = null;
    }

    @Override
    public void withdrawalRecord(List<WithdrawalRecordResponseBean> data) {
        // Content is shown first so that the empty state set below for an empty first page takes
        // over.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        withdrawalRecordAdapter.setEnableLoadMore(true);
        // Page 1 replaces the list, or shows the empty state when nothing came back. Later pages
        // only append, so an empty later page leaves the list as it was.
        if (currentPage == PAGE_FIRST) {
            if (data != null && !data.isEmpty()) {
                withdrawalRecordAdapter.setNewData(data);
            } else {
                multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
            }
        } else {
            if (data != null) {
                withdrawalRecordAdapter.addData(data);
            }
        }
        // For example, a later page returning 4 records (fewer than 10) ends paging, while a full
        // page of 10 leaves load-more armed for the next page.
        if (data != null && data.size() < PAGE_SIZE) {
            withdrawalRecordAdapter.loadMoreEnd(false);
        } else {
            withdrawalRecordAdapter.loadMoreComplete();
        }
    }

    @Override
    public void withdrawalRecordFail() {
        // Only a failed first page swaps in the error view; a failed later page keeps the records
        // already shown.
        if (currentPage == PAGE_FIRST) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        }
        withdrawalRecordAdapter.setEnableLoadMore(true);
        // Stepping back undoes the increment from onLoadMoreRequested, so the retry offered by
        // loadMoreFail asks for the same page. If page 3 fails, currentPage returns to 2, and the
        // next load-more requests 3 again.
        if (currentPage > PAGE_FIRST) {
            currentPage--;
        }
        withdrawalRecordAdapter.loadMoreFail();
    }

    @Override
    public void onLoadMoreRequested() {
        if (mPresenter != null) {
            // The page is raised before the request so the callbacks see the page being loaded.
            currentPage++;
            mPresenter.withdrawalRecord(member_id, currentPage, PAGE_SIZE, token);
        }
    }

}
