/*
 * Shows the store's products in a two-column grid that loads page by page. initData reads the
 * member id and access token from shared preferences, sets up the adapter and asks the presenter
 * for page one; the presenter answers through myStoreAllShop or myStoreAllShopFail, which switch
 * the MultiStateView between loading, content, empty and error and drive the adapter's load-more
 * footer. currentPage is the shared state: onLoadMoreRequested raises it before each request, a
 * failed later page lowers it again, and the error-panel retry button and the
 * "refresh_Approval_audited" event reset it to the first page.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.my_store.store_selection;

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
import com.mivoto.doupinmanager.adapter.StoreSelectionAdapter;
import com.mivoto.doupinmanager.base.BaseMvpFragment;
import com.mivoto.doupinmanager.bean.respon.MyStoreAllShopResponBean;
import com.mivoto.doupinmanager.mvp.ui.activity.brand_commodity.brand_commodity_detail_share.BrandCommodityDetailShareActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.purchasing.PurchasingActivity;
import com.mivoto.doupinmanager.util.GridDividerItemDecoration;
import com.mivoto.doupinmanager.util.decoration.CommonItemDecoration;
import com.mivoto.doupinmanager.util.decoration.GridItemDecoration;
import com.mivoto.doupinmanager.util.decoration.GridItemDecoration_recycler;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选品
 */

public class StoreSelectionFragment extends BaseMvpFragment<StoreSelectionFragmentPresenter>
        implements StoreSelectionFragmentContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Switches between loading, content, empty and error panels; the callbacks below choose which
     * one is visible.
     */
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    //memberId
    private String member_id;
    /**
     * Read once in initData and sent with every page request; the model turns it into a bearer
     * header.
     */
    private String token;
    //适配器
    private StoreSelectionAdapter storeSelectionAdapter;
    //分页
    private int currentPage = PAGE_FIRST;
    /**
     * Sent to the server as the page size and also used to detect the last page: a reply with
     * fewer than 10 items ends load-more.
     */
    public static final int PAGE_SIZE = 10;
    /**
     * Pages count from 1; while currentPage equals this value a reply replaces the list instead of
     * appending to it.
     */
    public static final int PAGE_FIRST = 1;

    //每列展示的个数
    public static final int SPAN_COUNT = 3;

    /**
     * 返回一个Fragment
     */
    public static StoreSelectionFragment newInstance(String mycode) {
        return new StoreSelectionFragment();
    }

    @Override
    protected StoreSelectionFragmentPresenter createPresenter() {
        return new StoreSelectionFragmentPresenter();
    }

    @Override
    protected int attachLayoutRes() {
        // This layout must provide the multiStateView and recycler ids that the @BindView fields
        // bind.
        return R.layout.fragment_store_select;
    }

    @Override
    protected boolean useEventBus() {
        // Opting in to EventBus is what lets onEvent receive the refresh message.
        return true;
    }

    /**
     * Wires the retry button on the error panel and the purchase button on the empty panel.
     */
    @Override
    protected void initView() {
        //设置重新加载
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR)
                .findViewById(R.id.btn_orror_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the loading panel first so the error panel is not left on screen while the
                // request runs.
                multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                // Resetting to the first page sends the reply through the first-page branch of
                // myStoreAllShop, so it replaces the list or shows the empty panel.
                currentPage = PAGE_FIRST;
                //请求数据
                mPresenter.getMyStoreAllShop(member_id, currentPage, PAGE_SIZE, token);
            }
        });

        //设置缺省页加（去采购）
        //设置text
        ((TextView) multiStateView.getView(MultiStateView.VIEW_STATE_EMPTY).findViewById(R.id.tv_empty_reminder))
                .setText("你的店铺还没商品哦～赶紧去采购进货吧");
        //显示Button
        multiStateView.getView(MultiStateView.VIEW_STATE_EMPTY).findViewById(R.id.ll_empty_purchase).setVisibility(View.VISIBLE);
        //监听按钮
        multiStateView.getView(MultiStateView.VIEW_STATE_EMPTY).findViewById(R.id.btn_empty_purchase).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From the empty panel the user can go straight to the purchasing screen to stock
                // the store.
                PurchasingActivity.start(getActivity());
            }
        });
    }

    /**
     * Loads the stored credentials before any request, because every call to the presenter below
     * passes member_id and token.
     */
    @Override
    protected void initData() {
        //memberId
        member_id = SharedUtil.read("memberId", "");
        //token
        token = SharedUtil.read("access_token", "");
        int paddingHorizontal = DisplayUtils.dip2px(getActivity(), 15);
        int paddingVertical = DisplayUtils.dip2px(getActivity(), 15);
        RecyclerView.ItemDecoration itemDecoration = new GridDividerItemDecoration(getActivity(),
                0, paddingVertical, 0);
        // item间距
        int gap = (DisplayUtils.getScreenWidth(getActivity()) - DisplayUtils.dip2px(getActivity(), 20) * 2
                - paddingHorizontal * 2) / SPAN_COUNT;
        // 加上头布局和尾布局的分割线
        RecyclerView.ItemDecoration decoration = new GridItemDecoration.Builder(getContext())
                .size(12)
                .color(R.color.color_999999)
                .margin(12, 12)
                .showHeadDivider(true)
                .showLastDivider(true)
                .isExistHead(true)
                .build();
        GridItemDecoration_recycler gridItemDecoration_recycler = new GridItemDecoration_recycler(15, false);

        // Each spacing value is given in dp and converted to pixels for the current screen
        // density.
        recycler.addItemDecoration(new CommonItemDecoration(DisplayUtils.dip2px(getActivity(),7),
                DisplayUtils.dip2px(getActivity(),7),
                DisplayUtils.dip2px(getActivity(),15),
                DisplayUtils.dip2px(getActivity(),12),
                DisplayUtils.dip2px(getActivity(),15),
                DisplayUtils.dip2px(getActivity(),12)));

        storeSelectionAdapter = new StoreSelectionAdapter();
        // The grid uses two columns per row.
        recycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recycler.setAdapter(storeSelectionAdapter);
        // The adapter calls onLoadMoreRequested when the user scrolls near the end of this
        // recycler.
        storeSelectionAdapter.setOnLoadMoreListener(this, recycler);
        storeSelectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped product from the adapter's current data, which holds every page
                // loaded so far.
                List<MyStoreAllShopResponBean> data = adapter.getData();
                MyStoreAllShopResponBean myStoreAllShopResponBean = data.get(position);
                String productId = myStoreAllShopResponBean.getProductId();
                // The product id is passed for both id parameters, along with the fixed value "0".
                BrandCommodityDetailShareActivity.start(getActivity(), productId, productId, "0");
            }
        });
        // currentPage still holds its initial PAGE_FIRST here, so the first reply takes the
        // replace-or-empty branch.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        //请求数据
        mPresenter.getMyStoreAllShop(member_id, currentPage, PAGE_SIZE, token);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void lazyLoad() {

    }

    //获取店铺商品数据成功
    @Override
    public void myStoreAllShop(List<MyStoreAllShopResponBean> myStoreAllShopResponBean) {
        // Content is shown first; an empty first page switches it straight to the empty panel
        // below.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        // Re-enables load-more, which the adapter may have turned off while a request was pending.
        storeSelectionAdapter.setEnableLoadMore(true);
        // Example: page 1 returns 10 items, so setNewData shows them and loadMoreComplete allows
        // another load; page 2 returns 4 items, so addData appends them and, since 4 < 10,
        // loadMoreEnd stops paging.
        if (currentPage == PAGE_FIRST) {
            if (myStoreAllShopResponBean == null || myStoreAllShopResponBean.isEmpty()) {
                multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
            } else {
                storeSelectionAdapter.setNewData(myStoreAllShopResponBean);
            }
        } else {
            // A null later page appends nothing; the presenter only calls this method with a
            // non-null list.
            if (myStoreAllShopResponBean != null) {
                storeSelectionAdapter.addData(myStoreAllShopResponBean);
            }
        }
        //判断数据量
        if (myStoreAllShopResponBean != null && myStoreAllShopResponBean.size() < PAGE_SIZE) {
            // A short page, including an empty one, means the server has no more items, so the
            // adapter stops requesting further pages.
            storeSelectionAdapter.loadMoreEnd(false);
        } else {
            // A full page, exactly 10 items, lets the next scroll request the following page.
            storeSelectionAdapter.loadMoreComplete();
        }
    }

    //获取店铺商品数据失败
    @Override
    public void myStoreAllShopFail() {
        //1.首页
        if (currentPage == PAGE_FIRST) {
            // Only a failed first page replaces the grid with the error panel; a failed later page
            // keeps the items already shown.
            multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        }
        storeSelectionAdapter.setEnableLoadMore(true);
        // Undoes the increment from onLoadMoreRequested so the next attempt asks for the same
        // page: if page 3 fails, currentPage drops back to 2, and the next load-more raises it to
        // 3 again.
        if (currentPage > PAGE_FIRST) {
            currentPage--;
        }
        // Marks the load-more footer as failed instead of leaving it in its loading state.
        storeSelectionAdapter.loadMoreFail();
    }

    //监听上拉加载
    @Override
    public void onLoadMoreRequested() {
        // The page number goes up before the request; myStoreAllShopFail lowers it again if the
        // request fails.
        currentPage++;
        //请求数据
        mPresenter.getMyStoreAllShop(member_id, currentPage, PAGE_SIZE, token);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view that the base class inflated and keeps the
        // unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * eventbus（授权、店主身份获取）
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        // Ignores null events, so only real messages are checked.
        if (messageEvent == null) {
            return;
        }
        // Any other message is ignored; this one reloads from the first page with the stored
        // credentials.
        if (messageEvent.getMessage().equals("refresh_Approval_audited")) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            currentPage = PAGE_FIRST;
            mPresenter.getMyStoreAllShop(member_id, currentPage, PAGE_SIZE, token);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings once the view is destroyed.
        unbinder.unbind();
    }
}
