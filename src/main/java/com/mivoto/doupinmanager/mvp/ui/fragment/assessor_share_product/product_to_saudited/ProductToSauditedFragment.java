/*
 * Shows a paged list of product share audit entries for the stored member and lets the user
 * approve or refuse each one. initData reads the member id and token, sets up the RecyclerView and
 * adapter, then asks the presenter for page 1. The presenter answers through productShareAuditList
 * or productShareAuditListFail, which switch the MultiStateView and the adapter's load-more state.
 * The first load, the error-retry button and onLoadMoreRequested all share currentPage, which is
 * rolled back when a later page fails. An approve or refuse dialog records its row in
 * selectOperationIndex, so productAuditOperation can remove that row once the server call
 * succeeds.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.assessor_share_product.product_to_saudited;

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
import com.mivoto.doupinmanager.adapter.ProductShareAuditAdapter;
import com.mivoto.doupinmanager.base.BaseMvpFragment;
import com.mivoto.doupinmanager.bean.respon.ProductShareAuditResponBean;
import com.mivoto.doupinmanager.util.decoration.CommonItemDecoration;
import com.mivoto.doupinmanager.widget.dialog.CommonlyDefaultDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 待审核
 */
public class ProductToSauditedFragment extends BaseMvpFragment<ProductToSauditedFragmentPresenter> implements ProductToSauditedFragmentContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Pages are numbered from 1. Requests and the end-of-list check in productShareAuditList use
     * PAGE_SIZE as the page size.
     */
    public static final int PAGE_FIRST = 1;
    public static final int PAGE_SIZE = 10;
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it.
     */
    Unbinder unbinder;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    private ProductShareAuditAdapter productShareAuditAdapter;

    /**
     * Page last requested. onLoadMoreRequested raises it before each load-more request, and
     * productShareAuditListFail lowers it again if that page fails.
     */
    private int currentPage = PAGE_FIRST;
    /**
     * Read from shared preferences in initData with an empty-string default, and sent with every
     * list request.
     */
    private String member_id;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Adapter position of the row whose approve or refuse dialog was opened last, or -1 until one
     * is opened. productAuditOperation removes the row at this position.
     */
    int selectOperationIndex = -1;

    public static ProductToSauditedFragment newInstance(String mycode) {
        return new ProductToSauditedFragment();
    }

    @Override
    protected ProductToSauditedFragmentPresenter createPresenter() {
        return new ProductToSauditedFragmentPresenter();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
    }

    /**
     * Access token read in initData; every presenter call passes it through to the model.
     */
    private String token;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_layout_recyclerview;
    }

    @Override
    protected void initView() {
        // The error layout's refresh button restarts from page 1 and shows the loading state while
        // the request runs.
        View errorView = multiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        View btn_orror_refresh = errorView.findViewById(R.id.btn_orror_refresh);
        btn_orror_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                // Resetting makes productShareAuditList treat the reply as a first page, so it
                // replaces the list rather than appending to it.
                currentPage = PAGE_FIRST;
                mPresenter.getProductShareAudit(member_id, 1, currentPage, PAGE_SIZE, token);
            }
        });
        TextView empty_tv = multiStateView.getView(MultiStateView.VIEW_STATE_EMPTY).findViewById(R.id.tv_empty_reminder);
        empty_tv.setText("暂无领取信息～");
    }

    @Override
    protected void initData() {
        member_id = SharedUtil.read("memberId", "");
        token = SharedUtil.read("access_token", "");
        productShareAuditAdapter = new ProductShareAuditAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.addItemDecoration(new CommonItemDecoration(11, DisplayUtils.dip2px(getActivity(), 11), DisplayUtils.dip2px(getActivity(), 16), DisplayUtils.dip2px(getActivity(), 12), DisplayUtils.dip2px(getActivity(), 16), DisplayUtils.dip2px(getActivity(), 12)));
        recycler.setAdapter(productShareAuditAdapter);

        // Registers this fragment as the load-more listener, so scrolling to the end of the list
        // calls onLoadMoreRequested.
        productShareAuditAdapter.setOnLoadMoreListener(ProductToSauditedFragment.this, recycler);
        productShareAuditAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                List<ProductShareAuditResponBean> data = adapter.getData();
                // The id is read here, before the dialog opens, so the confirm click sends the id
                // of the row that was tapped.
                final String id = data.get(position).getId();
                switch (view.getId()){
                    case R.id.tv_audit_pass:
                        // 审核通过
                        selectOperationIndex = position;
                        new CommonlyDefaultDialog(getActivity()).setConfirmClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Sends status 2 for approval; the result comes back through
                                // productAuditOperation.
                                mPresenter.productAuditOperation(id,2,token);
                            }
                        }).setPromptContent("确定要同意审核？")
                                .setLeftText("确认")
                                .setRightText("取消")
                                .show();
                        break;
                    case R.id.tv_audit_refused:
                        // 审核拒绝
                        selectOperationIndex = position;
                        new CommonlyDefaultDialog(getActivity()).setConfirmClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Sends status 3 for refusal; the result comes back through
                                // productAuditOperation.
                                mPresenter.productAuditOperation(id,3,token);
                            }
                        }).setPromptContent("确定要拒绝审核？")
                                .setLeftText("确认")
                                .setRightText("取消")
                                .show();
                        break;
                }
            }
        });
        // Starts the first load with currentPage still at PAGE_FIRST.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        mPresenter.getProductShareAudit(member_id, 1, currentPage, PAGE_SIZE, token);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void productShareAuditList(List<ProductShareAuditResponBean> returnDataBean) {
        // The content state is set first so that the empty check below can override it.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        productShareAuditAdapter.setEnableLoadMore(true);
        // Page 1 replaces the adapter data, and an empty or null first page shows the empty view
        // instead; later pages append.
        if (currentPage == PAGE_FIRST) {
            if (returnDataBean == null || returnDataBean.isEmpty()) {
                multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
            } else {
                productShareAuditAdapter.setNewData(returnDataBean);
            }
        } else {
            if (returnDataBean != null) {
                productShareAuditAdapter.addData(returnDataBean);
            }
        }
        // A page shorter than PAGE_SIZE marks the end. For example, 7 items on page 2 call
        // loadMoreEnd, while exactly 10 keep load-more open through loadMoreComplete, so one more
        // request follows. An empty first page also counts as short.
        if (returnDataBean != null && returnDataBean.size() < PAGE_SIZE) {
            productShareAuditAdapter.loadMoreEnd(false);
        } else {
            productShareAuditAdapter.loadMoreComplete();
        }
    }

    @Override
    public void productShareAuditListFail() {
        // Only a first-page failure switches to the error view. A failed later page keeps the
        // loaded rows and marks load-more as failed.
        if (currentPage == PAGE_FIRST) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        }
        productShareAuditAdapter.setEnableLoadMore(true);
        // Undoes the increment from onLoadMoreRequested so the next load-more asks for the same
        // page again. For example, if page 3 fails, currentPage goes from 3 to 2 and the next
        // request is for page 3 again.
        if (currentPage > PAGE_FIRST) {
            currentPage--;
        }
        productShareAuditAdapter.loadMoreFail();
    }

    @Override
    public void productAuditOperation() {
        // Removes the handled row locally instead of reloading the list, then posts a message
        // event so that other subscribers can refresh.
        if (selectOperationIndex != -1){
            productShareAuditAdapter.remove(selectOperationIndex);
            productShareAuditAdapter.notifyDataSetChanged();
        }
        EventBus.getDefault().post(new MessageEvent("refresh_Approval_audited"));
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances before requesting; productShareAuditListFail undoes this if the request fails.
        currentPage++;
        mPresenter.getProductShareAudit(member_id, 1, currentPage, PAGE_SIZE, token);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view that the base class inflated.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view references after the base class tears down its view.
        unbinder.unbind();
    }
}
