/*
 * Shows a member's fans in a vertical list that loads PAGE_SIZE items per page, switching between
 * loading, content, empty and error states. initData reads the member id, token and invitation
 * code from shared storage, sets up the adapter and asks the presenter for page one. The presenter
 * later answers through otherFans or otherFansFail. currentPage is the shared cursor:
 * onLoadMoreRequested advances it before each request, a failure steps it back, and both initData
 * and the error-state refresh button reset it to the first page.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.fans.other_fans;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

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

public class OtherFansFragment extends BaseMvpFragment<OtherFansPresenter> implements OtherFansContract.View, BaseQuickAdapter.RequestLoadMoreListener {


    /**
     * Sent as the agency code in every request. It has no initializer, so it holds a value only
     * after initData reads it.
     */
    private String invitationCode;

    public final static int PAGE_FIRST = 1;
    /**
     * Also the last-page threshold: a reply with fewer items than this ends load-more.
     */
    public final static int PAGE_SIZE = 10;
    private String member_id;
    private String token;
    /**
     * Page number of the latest request, counted from PAGE_FIRST = 1.
     */
    private int currentPage = PAGE_FIRST;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    Unbinder unbinder;
    FansAdapter fansAdapter;

    public static OtherFansFragment newInstance(String mycode) {
        OtherFansFragment fragment = new OtherFansFragment();
        return fragment;
    }

    @Override
    protected OtherFansPresenter createPresenter() {
        return new OtherFansPresenter();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_layout_fans;
    }

    @Override
    protected void initView() {
        // The retry button sits inside the error layout, so it is found through multiStateView.
        // Retrying shows loading and restarts from page one, because the error state is shown only
        // for a failed first page.
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.btn_orror_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                currentPage = PAGE_FIRST;
                mPresenter.getOtherFans(member_id, invitationCode, currentPage, PAGE_SIZE, token);
            }
        });
        TextView tv_empty_reminder = multiStateView.getView(MultiStateView.VIEW_STATE_EMPTY).findViewById(R.id.tv_empty_reminder);
        tv_empty_reminder.setText("还没有任何粉丝哦 快去邀请吧");

    }

    @Override
    protected void initData() {
        member_id = SharedUtil.read("memberId", "");
        token = SharedUtil.read("access_token", "");
        invitationCode = SharedUtil.read("Invitation_code", "");

        fansAdapter = new FansAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Spacing values are given in dp and converted to pixels with DisplayUtils.dip2px. Their
        // order follows CommonItemDecoration's constructor.
        CommonItemDecoration commonItemDecoration = new CommonItemDecoration(0, DisplayUtils.dip2px(getActivity(), 8), DisplayUtils.dip2px(getActivity(), 16),
                DisplayUtils.dip2px(getActivity(), 12), DisplayUtils.dip2px(getActivity(), 16), DisplayUtils.dip2px(getActivity(), 12));
        recycler.addItemDecoration(commonItemDecoration);
        // Registering with the RecyclerView lets the adapter call onLoadMoreRequested when the
        // list is scrolled to its end.
        fansAdapter.setOnLoadMoreListener(this, recycler);
        recycler.setAdapter(fansAdapter);

        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        // A view built again gets a new, empty adapter, so the list starts again from the first page.
        currentPage = PAGE_FIRST;
        mPresenter.getOtherFans(member_id, invitationCode, currentPage, PAGE_SIZE, token);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void otherFans(List<FansResponseBean.ReturnDataBean> otherFansResponseBeans) {
        // Content is shown first and may be replaced by the empty state below. Load-more is
        // re-enabled for every reply.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        fansAdapter.setEnableLoadMore(true);
        // On page one the reply replaces the adapter's data. On later pages it is appended, so
        // items from earlier pages stay in the list.
        if (currentPage == PAGE_FIRST) {
            if (otherFansResponseBeans == null || otherFansResponseBeans.isEmpty()) {
                multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);

            } else {
                fansAdapter.setNewData(otherFansResponseBeans);
            }
        } else {
            if (otherFansResponseBeans != null) {
                fansAdapter.addData(otherFansResponseBeans);
            }
        }
        // A short page means there is no more data. With PAGE_SIZE 10, a reply of 7 items calls
        // loadMoreEnd, while exactly 10 items calls loadMoreComplete and allows another request. A
        // null list also goes to loadMoreComplete.
        if (otherFansResponseBeans != null && otherFansResponseBeans.size() < PAGE_SIZE) {
            fansAdapter.loadMoreEnd(false);
        } else {
            fansAdapter.loadMoreComplete();
        }
    }

    @Override
    public void otherFansFail() {
        // Only a failed first page replaces the list with the error state. A failed later page
        // keeps the shown items and rolls currentPage back. For example, a failing page 3 leaves
        // currentPage at 2, so the next load-more asks for page 3 again.
        if (currentPage == PAGE_FIRST)
            multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        fansAdapter.setEnableLoadMore(true);
        if (currentPage > PAGE_FIRST)
            currentPage--;
        fansAdapter.loadMoreFail();
    }
    @Override
    public void onLoadMoreRequested() {
        // Advances the cursor before the request is sent; otherFansFail undoes this step if the
        // request fails.
        currentPage++;
        mPresenter.getOtherFans(member_id, invitationCode, currentPage, PAGE_SIZE, token);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
    @Override
    public void onDestroyView() {
        // Drops the adapter reference along with the view; initData creates a new one when the
        // view is built again.
        super.onDestroyView();
        if (fansAdapter != null)
            fansAdapter = null;
    }
}
