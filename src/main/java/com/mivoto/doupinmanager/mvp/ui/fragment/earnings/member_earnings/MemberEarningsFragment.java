/*
 * Shows a paged list of member earnings for one time filter. initData reads the member id and
 * token, wires the adapter and requests page 1. Reaching the end of the list calls
 * onLoadMoreRequested, which raises currentPage and requests the next page. Replies come back on
 * the main thread through earningsList or earningsListFail, which pick the content, empty or error
 * state and decide whether more pages may load. Each reply is judged against currentPage, so it
 * must still hold the requested page when the reply arrives.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.earnings.member_earnings;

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
 * Pages through the member earnings list PAGE_SIZE rows at a time. Both type and fundStatus are
 * always sent as "0".
 */
public class MemberEarningsFragment extends BaseMvpFragment<MemberEarningsFragmentPresenter> implements
        MemberEarningsFragmentContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    public static final int PAGE_FIRST = 1;
    /**
     * Sent as the page size and used as the end test: a reply with fewer rows stops further
     * loading.
     */
    public static final int PAGE_SIZE = 10;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    private EarningAdapter earningAdapter;
    /**
     * Holds the page of the latest request, raised before each load-more and lowered by one when a
     * later page fails.
     */
    private int currentPage = PAGE_FIRST;
    private String timeType;
    private String member_id;
    private String token;

    /**
     * The time filter is stored in the arguments under "timeType" and read back in initData. It is
     * sent as the request's timeType.
     */
    public static MemberEarningsFragment newInstance(String timeType) {
        Bundle bundle = new Bundle();
        bundle.putString("timeType", timeType);
        MemberEarningsFragment memberEarningsFragment = new MemberEarningsFragment();
        memberEarningsFragment.setArguments(bundle);
        return memberEarningsFragment;
    }


    @Override
    protected MemberEarningsFragmentPresenter createPresenter() {
        return new MemberEarningsFragmentPresenter();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_layout_recyclerview;
    }

    @Override
    protected void initView() {
        // Retrying from the error view resets to page 1 so the reply replaces the list rather than
        // appending to it.
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR)
                .findViewById(R.id.btn_orror_refresh)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                        currentPage = PAGE_FIRST;
                        mPresenter.getEarningsList(currentPage, PAGE_SIZE, timeType, member_id, "0", "0", token);
                    }
                });
        TextView tv_empty = multiStateView.getView(MultiStateView.VIEW_STATE_EMPTY).findViewById(R.id.tv_empty_reminder);
        tv_empty.setText("暂无收益记录～");

    }

    @Override
    protected void initData() {
        member_id = SharedUtil.read("memberId", "");
        token = SharedUtil.read("access_token", "");
        // getArguments() is only non-null here when the fragment was built through newInstance.
        timeType = getArguments().getString("timeType", "");
        earningAdapter = new EarningAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setBackgroundColor(getActivity().getResources().getColor(R.color.color_f5f5f5));
        recycler.setAdapter(earningAdapter);
        // Registering against the recycler makes the adapter call onLoadMoreRequested at the end
        // of the list.
        earningAdapter.setOnLoadMoreListener(this, recycler);
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        // A view built again gets a new, empty adapter, so the list starts again from the first page
        // and this first reply is handled as a fresh list.
        currentPage = PAGE_FIRST;
        mPresenter.getEarningsList(currentPage, PAGE_SIZE, timeType, member_id, "0", "0", token);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void earningsList(List<EarningsListResponseBean> data) {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        earningAdapter.setEnableLoadMore(true);
        // Example: a first page of 10 rows sets the list and calls loadMoreComplete, so page 2 is
        // requested on scroll; if page 2 returns 3 rows they are appended and, as 3 < 10,
        // loadMoreEnd stops further requests.
        if (currentPage == PAGE_FIRST) {
            // The empty view replaces the content state set just above; with 0 rows, loadMoreEnd
            // then also runs below.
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
        if (data != null && data.size() < PAGE_SIZE) {
            earningAdapter.loadMoreEnd(false);
        } else {
            earningAdapter.loadMoreComplete();
        }
    }

    @Override
    public void earningsListFail() {
        // A failed later page leaves the rows already shown and only marks the load-more as
        // failed.
        if (currentPage == PAGE_FIRST) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        }
        earningAdapter.setEnableLoadMore(true);
        // Reverses the raise from onLoadMoreRequested so a retried load-more asks for the same
        // page: page 2 failing resets currentPage to 1 and the retry requests 2 again.
        if (currentPage > PAGE_FIRST) {
            currentPage -= 1;
        }
        earningAdapter.loadMoreFail();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the call because the reply handlers read currentPage.
        if (mPresenter != null) {
            currentPage += 1;
            mPresenter.getEarningsList(currentPage, PAGE_SIZE, timeType, member_id, "0", "0", token);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
