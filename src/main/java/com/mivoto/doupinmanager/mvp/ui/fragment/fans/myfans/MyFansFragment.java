/*
 * Displays the user's fans as a paged list with loading, content, empty and error states. initData
 * reads the member id, token and invitation code from shared storage, wires the adapter with
 * load-more, and requests page 1 through the presenter. Results come back in myFans or myFansFail,
 * and both depend on currentPage, the one piece of state shared with onLoadMoreRequested and the
 * error button. currentPage is raised before each extra page request and lowered again when that
 * request fails.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.fans.myfans;

import android.os.Bundle;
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
import com.mivoto.doupinmanager.adapter.FansAdapter;
import com.mivoto.doupinmanager.base.BaseMvpFragment;
import com.mivoto.doupinmanager.bean.respon.FansResponseBean;
import com.mivoto.doupinmanager.util.decoration.CommonItemDecoration;

import java.util.List;

/**
 * desc   : 我的粉丝
 */
public class MyFansFragment extends BaseMvpFragment<MyFansPresenter> implements MyFansContract.View,
        BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Page size sent with every request, and also the threshold myFans uses to decide that no
     * further page exists.
     */
    public static final int PAGE_SIZE = 10;
    public static final int PAGE_FIRST = 1;

    private String member_id;
    private String token;
    private String invitationCode;
    /**
     * Number of the page most recently requested. Pages start at PAGE_FIRST (1).
     */
    private int currentPage = PAGE_FIRST;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    FansAdapter fansAdapter;

    public static MyFansFragment newInstance(String mycode) {
        MyFansFragment fragment = new MyFansFragment();
        return fragment;
    }

    @Override
    protected MyFansPresenter createPresenter() {
        return new MyFansPresenter();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_layout_fans;
    }

    @Override
    protected void initView() {
        // The retry button on the error screen restarts from page 1 with a loading state, because
        // the error state is only shown when page 1 failed.
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.btn_orror_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                currentPage = PAGE_FIRST;
                mPresenter.getMyFans(member_id, invitationCode, currentPage, PAGE_SIZE, token);
            }
        });

        ((TextView) multiStateView.getView(MultiStateView.VIEW_STATE_EMPTY).findViewById(R.id.tv_empty_reminder)).setText("还没有任何粉丝哦 快去邀请吧");
    }

    @Override
    protected void initData() {
        // Each value falls back to an empty string when nothing is stored. The request is still
        // sent with those values, and the model sends the token as "Bearer " with nothing after
        // it.
        member_id = SharedUtil.read("memberId", "");
        token = SharedUtil.read("access_token", "");
        invitationCode = SharedUtil.read("Invitation_code", "");

        fansAdapter = new FansAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.addItemDecoration(new CommonItemDecoration(12, DisplayUtils.dip2px(getActivity(), 8), DisplayUtils.dip2px(getActivity(), 16), DisplayUtils.dip2px(getActivity(), 12), DisplayUtils.dip2px(getActivity(), 16), DisplayUtils.dip2px(getActivity(), 12)));
        // Registers this fragment as the load-more listener for recycler, so reaching the list end
        // calls onLoadMoreRequested.
        fansAdapter.setOnLoadMoreListener(this, recycler);
        recycler.setAdapter(fansAdapter);


        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);

        // A view built again gets a new, empty adapter, so the list starts again from the first page.
        currentPage = PAGE_FIRST;
        mPresenter.getMyFans(member_id, invitationCode, currentPage, PAGE_SIZE, token);
    }


    @Override
    protected void initListener() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void myFans(List<FansResponseBean.ReturnDataBean> bean) {
        // Content is shown first and then replaced by the empty state when page 1 has no rows.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        fansAdapter.setEnableLoadMore(true);
        // Page 1 replaces the adapter data, and later pages are appended to it.
        if (currentPage == PAGE_FIRST) {
            if (bean == null || bean.isEmpty()) {
                multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
            } else {
                fansAdapter.setNewData(bean);
            }

        } else {
            if (bean != null) {
                fansAdapter.addData(bean);
            }

            
        }

        // A page shorter than PAGE_SIZE ends paging. For example, a second page of 4 rows calls
        // loadMoreEnd, while a full page of 10 allows one more request, which may come back empty
        // and end paging then. A null list falls through to loadMoreComplete.
        if ((bean != null && bean.size() < PAGE_SIZE)) {
            fansAdapter.loadMoreEnd(false);
        } else {
            fansAdapter.loadMoreComplete();
        }
    }

    @Override
    public void myFansFail() {
        // Only a failed first page replaces the list with the error view. Later failures keep the
        // rows already loaded.
        if (currentPage == PAGE_FIRST) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        }
        fansAdapter.setEnableLoadMore(true);
        // Undoes the increment made in onLoadMoreRequested so a retry asks for the same page. For
        // example, a failed page 3 resets currentPage to 2, and the next load-more requests 3
        // again.
        if (currentPage > PAGE_FIRST) {
            currentPage--;
        }
        fansAdapter.loadMoreFail();
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request so that myFans and myFansFail see the number of the page
        // just asked for.
        currentPage++;
        mPresenter.getMyFans(member_id, invitationCode, currentPage, PAGE_SIZE, token);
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
