/*
 * Shows a paged list of completed shop orders in a RecyclerView, with loading, content, empty and
 * error states in a MultiStateView. initData reads the member id and access token through
 * SharedUtil and asks the presenter for page 1. The presenter answers through
 * shopCompleteOrderList or shopCompleteOrderListFail. Reaching the end of the list calls
 * onLoadMoreRequested, and the error view's refresh button restarts from page 1. currentPage is
 * the shared state that tells each callback whether it is handling the first page or a later one.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.distribution_order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvibex.baselibs.utils.SharedUtil;
import com.kennyc.view.MultiStateView;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.adapter.DistributionOrdeAdapter;
import com.mivoto.doupinmanager.base.BaseMvpActivity;
import com.mivoto.doupinmanager.bean.respon.ShopCompleteOrderListResponseBean;

import java.util.List;

public class DistributionOrderActivity extends BaseMvpActivity<DistributionOrderPresenter> implements DistributionOrderContract.View,BaseQuickAdapter.RequestLoadMoreListener
{

    private DistributionOrdeAdapter distributionOrdeAdapter;
    @BindView(R.id.recycler_dedtribution_order)
    RecyclerView recyclerDedtributionOrder;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    /**
     * 当前页
     */
    private int currentPage = PAGE_FIRST;
    /**
     * 分页尺寸
     */
    public static final int PAGE_SIZE = 10;
    /**
     * 首页
     */
    public static final int PAGE_FIRST = 1;
    /**
     * Both values are read once in initData and reused for every page request, including retries
     * from the error view.
     */
    private  String member_id;
    private String token;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, DistributionOrderActivity.class);
        activity.startActivity(intent);
    }
    @Override
    protected DistributionOrderPresenter createPresenter() {

        return new DistributionOrderPresenter();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_distribution_order;
    }


    @Override
    protected boolean showTitleBar() {
        return true;
    }
    @Override
    protected void initToolbar() {
        super.initToolbar();
        setLeftTv(null).setTitle("分销订单");
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Retrying from the error view resets paging to page 1 and shows the loading state while
        // the request runs.
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.btn_orror_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                currentPage = PAGE_FIRST;
                mPresenter.getShopCompleteOrderList(member_id,currentPage,PAGE_SIZE,token);

            }
        });
        TextView tvEmptyReminder = (TextView) multiStateView.getView(MultiStateView.VIEW_STATE_EMPTY).findViewById(R.id.tv_empty_reminder);
        tvEmptyReminder.setText("空荡荡,啥都没有");

    }

    @Override
    protected void initData() {
      member_id = SharedUtil.read("memberId","");
      token= SharedUtil.read("access_token","");




        distributionOrdeAdapter = new DistributionOrdeAdapter();
        recyclerDedtributionOrder.setLayoutManager(new LinearLayoutManager(this));
        recyclerDedtributionOrder.setAdapter(distributionOrdeAdapter);
        distributionOrdeAdapter.setOnLoadMoreListener(this,recyclerDedtributionOrder);
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        mPresenter.getShopCompleteOrderList(member_id,currentPage,PAGE_SIZE,token);
    }

    @Override
    protected void initListener() {


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void shopCompleteOrderList(List<ShopCompleteOrderListResponseBean> data) {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        distributionOrdeAdapter.setEnableLoadMore(true);
        // The first page replaces the adapter's data, or shows the empty view when nothing came
        // back. Later pages are appended.
        if (currentPage == PAGE_FIRST) {
            if (data==null||data.isEmpty()) {
                multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
            }else {
                distributionOrdeAdapter.setNewData(data);

            }

        } else {
            if (data !=null) {
                distributionOrdeAdapter.addData(data);
            }
        }
        // A page shorter than PAGE_SIZE is taken as the last one. With PAGE_SIZE 10, a page of 7
        // ends loading more, while a full page of 10 only completes this load, and an empty next
        // page then ends it. A null list goes to loadMoreComplete.
        if (data!=null&&data.size() < PAGE_SIZE) {
            distributionOrdeAdapter.loadMoreEnd(false);
        } else {
            distributionOrdeAdapter.loadMoreComplete();
        }
    }

    @Override
    public void shopCompleteOrderListFail() {
        if (currentPage == PAGE_FIRST) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        }
        distributionOrdeAdapter.setEnableLoadMore(true);
        // A failed later page rolls currentPage back, so the next load-more asks for the same page
        // again. If page 3 fails, currentPage returns to 2 and the next scroll requests 3.
        if (currentPage > PAGE_FIRST) {
            currentPage--;
        }
        distributionOrdeAdapter.loadMoreFail();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number is advanced before the request is sent, and shopCompleteOrderListFail
        // undoes this if the request fails.
        currentPage++;
        mPresenter.getShopCompleteOrderList(member_id,currentPage,PAGE_SIZE,token);
    }
}
