/*
 * Shows the paged product share audit list for the stored member, always requested with share
 * status 2, with load-more, loading, empty and error states. Requests carry currentPage, and the
 * result callbacks read it to choose between replacing and appending rows; it is reverted when a
 * later page fails. A main-thread EventBus message "refresh_Approval_audited" reloads from the
 * first page. Views are bound in onCreateView and unbound in onDestroyView.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.assessor_share_product.product_approval;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvibex.baselibs.bean.event.MessageEvent;
import com.lanvibex.baselibs.utils.DisplayUtils;
import com.lanvibex.baselibs.utils.SharedUtil;
import com.kennyc.view.MultiStateView;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.adapter.ProductApprovalAdapter;
import com.mivoto.doupinmanager.base.BaseMvpFragment;
import com.mivoto.doupinmanager.bean.respon.ProductShareAuditResponBean;
import com.mivoto.doupinmanager.util.decoration.CommonItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 产品审核
 */
public class ProductApprovalFragment extends BaseMvpFragment<ProductApprovalFragmentPresenter> implements ProductApprovalFragmentContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * The page size sent to the server, and the threshold below which a reply is treated as the
     * last page.
     */
    public static final int PAGE_SIZE = 10;
    public static final int PAGE_FIRST = 1;
    /**
     * Shared by every request path; it must name the page just requested when a callback arrives.
     */
    private int currentPage = PAGE_FIRST;

    /**
     * Returns a fragment with no arguments set.
     */
    public static ProductApprovalFragment newInstance(String content) {
        ProductApprovalFragment fragment = new ProductApprovalFragment();
        return fragment;
    }
    /**
     * Kept so onDestroyView can release the bindings made in onCreateView.
     */
    Unbinder unbinder;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    private ProductApprovalAdapter productApprovalAdapter;
    private String member_id, token;

    /**
     * 返回mPresenter
     *
     * @return
     */
    @Override
    protected ProductApprovalFragmentPresenter createPresenter() {
        return new ProductApprovalFragmentPresenter();
    }

    /**
     * 返回Layout id
     *
     * @return
     */
    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_layout_recyclerview;
    }

    /**
     * 是否使用EventBus
     *
     * @return
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        // Retry resets to page 1, so the reply replaces the list rather than appending to it.
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.btn_orror_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                currentPage = PAGE_FIRST;
                mPresenter.getProductShareAudit(member_id,2,currentPage,PAGE_SIZE,token);
            }
        });
        ((TextView) multiStateView.getView(MultiStateView.VIEW_STATE_EMPTY).findViewById(R.id.tv_empty_reminder)).setText("暂无领取信息～");
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // The credentials are read here, before the first request, and reused by the retry,
        // load-more and event reloads.
        member_id = SharedUtil.read("memberId", "");
        token = SharedUtil.read("access_token", "");
        productApprovalAdapter = new ProductApprovalAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.addItemDecoration(new CommonItemDecoration(11, DisplayUtils.dip2px(getActivity(), 11), DisplayUtils.dip2px(getActivity(), 16), DisplayUtils.dip2px(getActivity(), 12), DisplayUtils.dip2px(getActivity(), 16), DisplayUtils.dip2px(getActivity(), 12)));

        recycler.setAdapter(productApprovalAdapter);
        // Lets the adapter call onLoadMoreRequested when the end of the list is scrolled into
        // view.
        productApprovalAdapter.setOnLoadMoreListener(this, recycler);

        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);

        // First load: currentPage is PAGE_FIRST, so the reply goes through the replace branch.
        mPresenter.getProductShareAudit(member_id, 2, currentPage, PAGE_SIZE, token);
    }

    /**
     * 初始化监听器
     */
    @Override
    protected void initListener() {

    }

    /**
     * 查询列表列表
     *
     * @param data
     */

    @Override
    public void productShareAuditList(List<ProductShareAuditResponBean> data) {
        // Content is shown and load-more is re-enabled before the branch below may swap in the
        // empty state.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        productApprovalAdapter.setEnableLoadMore(true);

        if (currentPage == PAGE_FIRST) {
            if (data == null || data.isEmpty()) {//请求回来的数据是空集合
                multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
            } else {
                productApprovalAdapter.setNewData(data);
            }
        } else {
            if (data != null) {
                productApprovalAdapter.addData(data);
            }

        }

        // Example: a later page with 7 rows is below 10, so load-more ends. A full page of 10
        // calls loadMoreComplete and allows another request. A null list also falls to
        // loadMoreComplete.
        if (data != null && data.size() < PAGE_SIZE) {
            productApprovalAdapter.loadMoreEnd(false);
        } else {
            productApprovalAdapter.loadMoreComplete();
        }

    }

    /**
     * 查询列表列表失败
     */
    @Override
    public void productShareAuditListFail() {
        // Only a failed first page shows the error view; rows already loaded stay when a later
        // page fails.
        if (currentPage == PAGE_FIRST) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        }
        productApprovalAdapter.setEnableLoadMore(true);
        if (currentPage > PAGE_FIRST) {
            // Rolls back the load-more increment: a failed page 2 leaves currentPage at 1, so the
            // next scroll asks for page 2 again.
            currentPage--;
        }
        productApprovalAdapter.loadMoreFail();
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the call so the callbacks know a later page was requested.
        currentPage++;
        mPresenter.getProductShareAudit(member_id, 2, currentPage, PAGE_SIZE, token);
    }

    /**
     * Left empty; the first request is made in initData.
     */
    @Override
    protected void lazyLoad() {
    }

    /**
     * 事件接收
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        // Only this exact message triggers a reload. It restarts from page 1 with the loading
        // view, so the reply replaces the list.
        if (messageEvent != null && messageEvent.getMessage().equals("refresh_Approval_audited")) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            currentPage = PAGE_FIRST;
            mPresenter.getProductShareAudit(member_id, 2, currentPage, PAGE_SIZE, token);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view returned by the base class.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
