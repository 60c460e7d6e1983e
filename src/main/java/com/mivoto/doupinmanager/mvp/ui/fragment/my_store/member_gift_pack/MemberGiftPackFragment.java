/*
 * Shows a store's member gift-pack products in a two-column grid, switching between loading,
 * content, empty and error states. The products come from a single request with no paging.
 * initData reads the member id and token from shared storage, sets up the adapter and asks the
 * presenter for the list. The presenter answers through memberProduct or memberProductFail. The
 * same request runs again when the error state's refresh button is pressed, or when a MessageEvent
 * with the message refresh_Approval_audited arrives. Tapping an item opens that product's
 * detail-share screen.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.my_store.member_gift_pack;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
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
import com.mivoto.doupinmanager.adapter.MemberGiftPackAdapter;
import com.mivoto.doupinmanager.base.BaseMvpFragment;
import com.mivoto.doupinmanager.bean.respon.MemberProductGiftPackResponBean;
import com.mivoto.doupinmanager.mvp.ui.activity.brand_commodity.brand_commodity_detail_share.BrandCommodityDetailShareActivity;
import com.mivoto.doupinmanager.util.decoration.CommonItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberGiftPackFragment extends BaseMvpFragment<MemberGiftPackFragmentPresenter> implements MemberGiftPackFragmentContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * The member id and token are read once in initData and reused by every reload.
     */
    private String member_id;
    private String token;
    private MemberGiftPackAdapter memberGiftPackAdapter;
    Unbinder unbinder;

    public static MemberGiftPackFragment newInstance(String mycode) {
        MemberGiftPackFragment fragment = new MemberGiftPackFragment();
        return fragment;
    }

    @Override
    protected MemberGiftPackFragmentPresenter createPresenter() {
        return new MemberGiftPackFragmentPresenter();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_store_member_gift_pack;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    @Override
    protected void initView() {
        // The refresh button sits inside the error layout, so it is looked up through
        // multiStateView. Pressing it shows loading and repeats the full request.
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.btn_orror_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                mPresenter.getMemberProduct(member_id, token);
            }
        });
        TextView tv_empty_reminder = multiStateView.getView(MultiStateView.VIEW_STATE_EMPTY).findViewById(R.id.tv_empty_reminder);
        tv_empty_reminder.setText("店主还没上新，敬请期待～");
    }

    @Override
    protected void initData() {
        member_id = SharedUtil.read("memberId", "");
        token = SharedUtil.read("access_token", "");
        // Spacing values are given in dp and converted to pixels with DisplayUtils.dip2px. Their
        // order follows CommonItemDecoration's constructor.
        CommonItemDecoration commonItemDecoration = new CommonItemDecoration(DisplayUtils.dip2px(getActivity(), 7),
                DisplayUtils.dip2px(getActivity(), 7),
                DisplayUtils.dip2px(getActivity(), 15), DisplayUtils.dip2px(getActivity(), 12), DisplayUtils.dip2px(getActivity(), 15), DisplayUtils.dip2px(getActivity(), 12));
        recycler.addItemDecoration(commonItemDecoration);
        memberGiftPackAdapter = new MemberGiftPackAdapter();
        // Two columns per row.
        recycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recycler.setAdapter(memberGiftPackAdapter);
        memberGiftPackAdapter.setOnLoadMoreListener(this, recycler);
        memberGiftPackAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data list, so the tapped item is taken
                // from it. Its product id is passed as both of the activity's first two id
                // arguments.
                List<MemberProductGiftPackResponBean> data = adapter.getData();
                MemberProductGiftPackResponBean memberProductGiftPackResponBean = data.get(position);
                String productId = memberProductGiftPackResponBean.getProductId();
                BrandCommodityDetailShareActivity.start(getActivity(), productId, productId, "1");
            }
        });
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        mPresenter.getMemberProduct(member_id, token);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public void memberProduct(List<MemberProductGiftPackResponBean> memberProductGiftPackResponBean) {
        // Load-more is re-enabled and content is shown first; the empty state below replaces it
        // when there is nothing to show.
        memberGiftPackAdapter.setEnableLoadMore(true);
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        // A null or empty list shows the empty state.
        if (memberProductGiftPackResponBean != null && !memberProductGiftPackResponBean.isEmpty()) {
            if (!memberProductGiftPackResponBean.isEmpty())
                memberGiftPackAdapter.setNewData(memberProductGiftPackResponBean);
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        }
        // Once a non-empty list is shown, loadMoreEnd(false) marks the end of the data, since the
        // whole list arrives in one reply.
        if (memberProductGiftPackResponBean != null) {
            if (!memberProductGiftPackResponBean.isEmpty())
                memberGiftPackAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void memberProductFail() {
        // Any failure, including a reply without data, shows the error state, whose button retries
        // the request.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        // Only the refresh_Approval_audited message triggers a reload; other messages are ignored.
        // ThreadMode.MAIN delivers the event on the main thread, which these view changes need.
        if (messageEvent != null) {
            if (messageEvent.getMessage().equals("refresh_Approval_audited")) {
                multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                mPresenter.getMemberProduct(member_id, token);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the inflated root and keeps the Unbinder so that
        // onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings made in onCreateView.
        unbinder.unbind();
    }
}
