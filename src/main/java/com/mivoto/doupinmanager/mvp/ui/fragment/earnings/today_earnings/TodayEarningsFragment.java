/*
 * Shows a paged list of earnings records in a RecyclerView inside a MultiStateView, which switches
 * between loading, content, empty and error views. initData reads the member id and token from
 * SharedUtil, sets up the adapter and asks the presenter for page 1. The presenter answers through
 * earningsList or earningsListFail, and the adapter's load-more callback asks for the next page.
 * currentPage is shared by all three paths and must move in step with each request, or pages get
 * skipped or repeated.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.earnings.today_earnings;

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

public class TodayEarningsFragment extends BaseMvpFragment<TodayEarningsFragmentPresenter>  implements TodayEarningsFragmentContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    private EarningAdapter earningAdapter;

    /**
     * Read once in initData and passed unchanged with every page request, including retries and
     * load-more requests.
     */
    private String member_id,token;

    @Override
    protected TodayEarningsFragmentPresenter createPresenter() {

        return new TodayEarningsFragmentPresenter();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_layout_recyclerview;
    }

    @Override
    protected void initView() {

        // The retry button on the error view restarts from page 1, because the error view is only
        // shown when the first page fails.
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.btn_orror_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                currentPage = PAGE_FIRST;
                mPresenter.getEarningsList(currentPage,PAGE_SIZE,"1",member_id,"0","0",token);
            }
        });



        ((TextView)multiStateView.getView(MultiStateView.VIEW_STATE_EMPTY).findViewById(R.id.tv_empty_reminder)).setText("暂无收益记录～");
    }

    @Override
    protected void initData() {

        member_id = SharedUtil.read("memberId","");
        token = SharedUtil.read("access_token","");

        earningAdapter = new EarningAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setBackgroundColor(getActivity().getResources().getColor(R.color.color_f5f5f5));
        recycler.setAdapter(earningAdapter);

        earningAdapter.setOnLoadMoreListener(this, recycler);
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);

        // A view built again gets a new, empty adapter, so the list starts again from the first page.
        currentPage = PAGE_FIRST;
        mPresenter.getEarningsList(currentPage,PAGE_SIZE,"1",member_id,"0","0",token);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void lazyLoad() {

    }


    //当前页数
    private int currentPage = PAGE_FIRST;
    //每页的数量
    public static final int PAGE_SIZE = 10;
    /**
     * Pages are numbered from 1, and currentPage equals this value while the first page is loading
     * or shown.
     */
    public static final int PAGE_FIRST = 1;

    @Override
    public void earningsList(List<EarningsListResponseBean> earningsListResponseBeans) {

        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        earningAdapter.setEnableLoadMore(true);
        // On page 1 the result replaces the list, and an empty or null result switches to the
        // empty view; on later pages the result is appended.
        if (currentPage == PAGE_FIRST){
            if (earningsListResponseBeans!=null && !earningsListResponseBeans.isEmpty()){
                earningAdapter.setNewData(earningsListResponseBeans);
            }else{
                multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
            }

        }else{
            if (earningsListResponseBeans!=null) {
                earningAdapter.addData(earningsListResponseBeans);
            }
        }

        // A short page means the server has no more. With PAGE_SIZE 10, a page of 7 ends loading,
        // while a full page of 10 allows one more request, which may return 0 and end then.
        // Passing false keeps the end footer visible. A null list falls through to
        // loadMoreComplete.
        if (earningsListResponseBeans!=null && earningsListResponseBeans.size()<PAGE_SIZE){
            earningAdapter.loadMoreEnd(false);
        }else{
            earningAdapter.loadMoreComplete();
        }

    }

    @Override
    public void earningsListFail() {

        // Only a first-page failure replaces the list with the error view; later failures just
        // mark the load-more footer as failed.
        if (currentPage == PAGE_FIRST){
            multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        }
        earningAdapter.setEnableLoadMore(true);
        // Stepping back after a failed load-more makes the next request ask for the same page
        // again. If page 3 fails, currentPage returns to 2, and the next onLoadMoreRequested asks
        // for 3 again.
        if (currentPage > PAGE_FIRST){
            currentPage --;
        }
        earningAdapter.loadMoreFail();
    }

    @Override
    public void onLoadMoreRequested() {

        if (mPresenter !=null ){
            // The page is advanced before the request is sent; earningsListFail undoes this step
            // if the request fails.
            currentPage++;
            mPresenter.getEarningsList(currentPage,PAGE_SIZE,"1",member_id,"0","0",token);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is dropped with the view, and initData builds a fresh one when the view is
        // made again.
        if (earningAdapter!=null){
            earningAdapter = null;
        }
    }
}
