/*
 * Shows the user's earnings as an auto-loading list in pages of ten, always asking for time type
 * "2" with type and fund status "0". initData reads the member id and token, sets up the adapter
 * and requests page 1 through the presenter. The presenter answers with earningsList or
 * earningsListFail. onLoadMoreRequested raises currentPage and fetches the next page. Every
 * callback reads currentPage to decide whether to replace the list, append to it or roll the page
 * back.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.earnings.month_earnings;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvibex.baselibs.utils.SharedUtil;
import com.kennyc.view.MultiStateView;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.adapter.EarningAdapter;
import com.mivoto.doupinmanager.base.BaseMvpFragment;
import com.mivoto.doupinmanager.bean.respon.EarningsListResponseBean;

import java.util.List;

/**
 * 本月收益
 */
public class MonthEarningsFragment extends BaseMvpFragment<MonthEarningsFragmentPresenter> implements MonthEarningsFragmentContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    private String member_id;//用户id
    private String token;
    /**
     * Created again in each initData, and every callback below writes into it, so it must exist
     * before the first reply arrives.
     */
    private EarningAdapter earningAdapter;

    //当前页数
    private int currentPage = PAGE_FIRST;
    //首页为1
    public static final int PAGE_FIRST = 1;
    //每页显示条数
    public static final int PAGE_SIZE = 10;

    @Override
    protected MonthEarningsFragmentPresenter createPresenter() {
        return new MonthEarningsFragmentPresenter();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_layout_recyclerview;
    }

    @Override
    protected void initView() {
        // The error view's retry button starts over from page 1 with the same request that
        // initData makes.
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.btn_orror_refresh).setOnClickListener(v -> {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            currentPage = PAGE_FIRST;
            mPresenter.getEarningsList(currentPage, PAGE_SIZE, "2", member_id, "0", "0", token);
        });
        ((TextView) multiStateView.getView(MultiStateView.VIEW_STATE_EMPTY).findViewById(R.id.tv_empty_reminder))
                .setText("暂无收益记录～");
    }

    @Override
    protected void initData() {
        // Both values default to an empty string when nothing is stored, and the request is still
        // sent with them.
        member_id = SharedUtil.read("memberId", "");
        token = SharedUtil.read("access_token", "");

        earningAdapter = new EarningAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setBackgroundColor(getActivity().getResources().getColor(R.color.color_f5f5f5));
        recycler.setAdapter(earningAdapter);
        //开启自动加载
        earningAdapter.setOnLoadMoreListener(this, recycler);

        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        // A view built again gets a new, empty adapter, so the list starts again from the first page.
        currentPage = PAGE_FIRST;
        mPresenter.getEarningsList(currentPage, PAGE_SIZE, "2", member_id, "0", "0", token);

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * 收益列表
     *
     * @param data
     */
    @Override
    public void earningsList(List<EarningsListResponseBean> data) {
        // Content is shown first so that a later page always leaves the list visible; on page 1 it
        // may switch straight to the empty view.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        earningAdapter.setEnableLoadMore(true);

        // Page 1 replaces whatever the adapter held, so a retry never duplicates rows; later pages
        // append.
        if (currentPage == PAGE_FIRST) {
            if (data == null || data.isEmpty()) {
                multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
            } else {
                earningAdapter.setNewData(data);
            }
        } else {
            if (data != null) {
                earningAdapter.addData(data);
            }
        }

        //数据加载完成
        if (data != null && data.size() < PAGE_SIZE) {
            // Fewer rows than PAGE_SIZE marks the last page. For example, 7 rows ends loading,
            // while exactly 10 calls loadMoreComplete and lets one more request run, which may
            // come back empty and end it then.
            earningAdapter.loadMoreEnd(false);//true is gone,false is visible
        } else {
            earningAdapter.loadMoreComplete();
        }

    }

    /**
     * 收益列表
     */
    @Override
    public void earningsListFail() {
        // Only a failed first page replaces the screen with the error view; a failed later page
        // keeps the rows already shown.
        if (currentPage == PAGE_FIRST) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        }
        earningAdapter.setEnableLoadMore(true);
        // Undoes the increment from onLoadMoreRequested so the next attempt asks for the same
        // page: a failure on page 3 sets it back to 2, and the next load-more asks for 3 again.
        if (currentPage > PAGE_FIRST) {
            currentPage--;
        }
        earningAdapter.loadMoreFail();
    }

    @Override
    public void onLoadMoreRequested() {
        if (mPresenter != null) {
            // The page is raised before the request so the reply callbacks see the number of the
            // page in flight.
            currentPage++;
            mPresenter.getEarningsList(currentPage, PAGE_SIZE, "2", member_id, "0", "0", token);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
