/*
 * Purchasing screen with two linked paged lists. The left list shows brands and the right list
 * shows the selected brand's commodities. initData sends a single type-3 brand request together
 * with the gift pack request. When the first brand page arrives, purchasingBrand selects brand 0
 * and asks for its commodities. Left clicks, load-more events and onRestart reload the right list.
 * The fields currentLeftPage, currentRightPage, purchasingBrandId and oldPosition carry the shared
 * state between the presenter callbacks and the click handlers.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.purchasing;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvibex.baselibs.utils.IntentUtil;
import com.lanvibex.baselibs.utils.SharedUtil;
import com.kennyc.view.MultiStateView;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.adapter.CategoryLeftAdapter;
import com.mivoto.doupinmanager.adapter.CategoryRightAdapter;
import com.mivoto.doupinmanager.base.BaseMvpActivity;
import com.mivoto.doupinmanager.bean.respon.GiftPackResponBean;
import com.mivoto.doupinmanager.bean.respon.PurchasingBrandCommodityResponBean;
import com.mivoto.doupinmanager.bean.respon.PurchasingBrandResponBean;
import com.mivoto.doupinmanager.mvp.ui.activity.brand_commodity.brand_commodity_detail.BrandCommodityDetailActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.gift_pack_details.GiftPackDetailsActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.search.purchasing_search.PurchasingSearchActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.shopcar.ShopCarActivity;

import java.util.List;

/**
 * 采购进货
 */
public class PurchasingActivity extends BaseMvpActivity<PurchasingPresenter> implements PurchasingContract.View {

    /**
     * Pages are numbered from 1. The callbacks compare the current page against this value to
     * decide whether to replace the list or append to it.
     */
    public final static int PAGE_FIRST = 1;
    /**
     * A page that returns fewer than 10 items is taken as the last one, and load-more then stops.
     */
    public final static int PAGE_SIZE = 10;
    @BindView(R.id.recycler_commodity_first_classify)
    RecyclerView recyclerCommodityFirstClassify;
    @BindView(R.id.recycler_commodity_subclassification)
    RecyclerView recyclerCommoditySubclassification;
    @BindView(R.id.img_gift_pack)
    ImageView imgGiftPack;
    @BindView(R.id.ll_search_commodity)
    LinearLayout llSearchCommodity;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.img_shopcar)
    ImageView imgShopcar;
    //第一个分类的adapter
    private CategoryLeftAdapter categoryLeftAdapter;
    //第二个分类的adapter
    private CategoryRightAdapter categoryRightAdapter;
    //当前的PAGE
    private int currentLeftPage = PAGE_FIRST;
    /**
     * Reset to PAGE_FIRST whenever the brand changes or the screen restarts. It goes up by one on
     * each load-more and back down by one on failure.
     */
    private int currentRightPage = PAGE_FIRST;
    //token值
    private String token;
    //当前选择品牌的id
    private String purchasingBrandId;
    //赠品的实体类
    private GiftPackResponBean giftPackResponBean;

    /**
     * Index of the selected brand. It starts at 0, which matches the automatic selection of the
     * first brand, and tapping the same index does not fetch again.
     */
    private int oldPosition;

    public static void start(Context context) {
        IntentUtil.startActivity(context, PurchasingActivity.class);
    }

    @Override
    protected PurchasingPresenter createPresenter() {
        return new PurchasingPresenter();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_purchasing;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The retry button on the error state shows loading and requests the first brand page
        // again with the same type value, 3, that initData uses.
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR)
                .findViewById(R.id.btn_orror_refresh)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                        currentLeftPage = PAGE_FIRST;
                        mPresenter.getPurchasingBrand(3, currentLeftPage, PAGE_SIZE);
                    }
                });

        TextView tvEmptyReminder = multiStateView.getView(MultiStateView.VIEW_STATE_EMPTY)
                .findViewById(R.id.tv_empty_reminder);
        tvEmptyReminder.setText("空荡荡,啥都没有");
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setLeftTv(null).setTitle("采购进货").setHideLine();
    }

    @Override
    protected void initData() {
        // Empty when nothing is stored under "access_token". The value is reused for every
        // commodity request and for the gift pack request.
        token = SharedUtil.read("access_token", "");

        //左侧QuickAdapter的实例化,LayoutManager,与绑定
        categoryLeftAdapter = new CategoryLeftAdapter();
        recyclerCommodityFirstClassify.setLayoutManager(new LinearLayoutManager(this));
        recyclerCommodityFirstClassify.setAdapter(categoryLeftAdapter);
        //左侧加载更多
        categoryLeftAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                //加载更多
                currentLeftPage++;
                // The page is increased before the request is sent. purchasingBrandFail lowers it
                // again, so a failed page is fetched again on the next attempt.
                mPresenter.getPurchasingBrand(3, currentLeftPage, PAGE_SIZE);
            }
        }, recyclerCommodityFirstClassify);
        categoryLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the brand that is already selected is ignored. Only a new brand resets
                // the right list and fetches its first page.
                if (oldPosition != position) {
                    oldPosition = position;
                    List<PurchasingBrandResponBean> data = adapter.getData();
                    //改变颜色
                    categoryLeftAdapter.setIndex(position);
                    // Resetting to the first page makes purchasingBrandList replace the previous
                    // brand's commodities instead of appending to them.
                    currentRightPage = PAGE_FIRST;
                    purchasingBrandId = data.get(position).getId();
                    mPresenter.getPurchasingBrandList(currentRightPage, PAGE_SIZE, purchasingBrandId, "", token);
                }
            }
        });

        //右侧的QuickAdapter的实例化,LayoutManager,与绑定
        categoryRightAdapter = new CategoryRightAdapter();
        recyclerCommoditySubclassification.setLayoutManager(new LinearLayoutManager(this));
        recyclerCommoditySubclassification.setAdapter(categoryRightAdapter);
        //右侧加载更多
        categoryRightAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                //加载更多
                currentRightPage++;
                // Loads more for whichever brand purchasingBrandId holds at this moment, and the
                // empty keyword means no text filter.
                mPresenter.getPurchasingBrandList(currentRightPage, PAGE_SIZE, purchasingBrandId, "", token);
            }
        }, recyclerCommoditySubclassification);
        categoryRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<PurchasingBrandCommodityResponBean> data = adapter.getData();
                // The detail screen needs both the brand id and the product id of the tapped
                // commodity.
                String productBrandId = data.get(position).getProductBrandId();
                String producId = data.get(position).getProducId();
                //进入到详情中
                BrandCommodityDetailActivity.start(PurchasingActivity.this, productBrandId, producId);
            }
        });

        //开始请求一二级的分类
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        // Only the brand list is requested here. Its first-page callback picks brand 0 and then
        // starts the commodity request itself.
        mPresenter.getPurchasingBrand(3, currentLeftPage, PAGE_SIZE);
        //获取赠品默认值
        mPresenter.getGiftPack(token);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // An empty purchasingBrandId means no brand has loaded yet, so there is nothing to
        // refresh. Otherwise the right list is reloaded from page 1 on return to the screen.
        if (!TextUtils.isEmpty(purchasingBrandId)) {
            currentRightPage = PAGE_FIRST;
            mPresenter.getPurchasingBrandList(currentRightPage, PAGE_SIZE, purchasingBrandId, "", token);
        }
    }

    @Override
    protected boolean showTitleBar() {
        return true;
    }

    @Override
    @OnClick({R.id.ll_search_commodity, R.id.img_shopcar, R.id.img_gift_pack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_search_commodity:
                PurchasingSearchActivity.start(this);
                break;
            case R.id.img_shopcar:
                ShopCarActivity.start(this);
                break;
            case R.id.img_gift_pack:
                // Taps on the gift icon do nothing until the giftPack callback has stored a bean.
                if (giftPackResponBean != null) {
                    GiftPackDetailsActivity.start(this,giftPackResponBean);
                }
                break;
        }
    }


    @Override
    public void purchasingBrand(List<PurchasingBrandResponBean> purchasingBrandResponBeans) {
        // The content state is set first. An empty or null first page then switches it to the
        // empty state.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        categoryLeftAdapter.setEnableLoadMore(true);
        if (currentLeftPage == PAGE_FIRST) {
            if (purchasingBrandResponBeans == null || purchasingBrandResponBeans.isEmpty()) {
                multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
            } else {
                categoryLeftAdapter.setNewData(purchasingBrandResponBeans);
                // The first page selects its first brand automatically, and oldPosition is reset
                // to 0 to match that selection.
                purchasingBrandId = purchasingBrandResponBeans.get(0).getId();
                oldPosition = 0 ;
                mPresenter.getPurchasingBrandList(currentRightPage, PAGE_SIZE, purchasingBrandId, "", token);
            }
        } else {
            if (purchasingBrandResponBeans != null) {
                categoryLeftAdapter.addData(purchasingBrandResponBeans);
            }
        }
        // Example: 10 items means loadMoreComplete and more pages can follow, while 7 items means
        // load-more is switched off. A null list on a later page also goes to loadMoreComplete.
        if (purchasingBrandResponBeans != null && purchasingBrandResponBeans.size() < PAGE_SIZE) {
            categoryLeftAdapter.setEnableLoadMore(false);
        } else {
            categoryLeftAdapter.loadMoreComplete();
        }
    }

    @Override
    public void purchasingBrandFail() {
        // Only a failed first page replaces the screen with the error state. A failed later page
        // keeps the loaded brands, and loadMoreFail switches the adapter to its failed footer.
        if (currentLeftPage == PAGE_FIRST) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        }
        categoryLeftAdapter.setEnableLoadMore(true);
        if (currentLeftPage > PAGE_FIRST) {
            // Example: if page 3 fails, the counter drops back to 2, and the next load-more asks
            // for page 3 again.
            currentLeftPage--;
        }
        categoryLeftAdapter.loadMoreFail();
    }

    @Override
    public void purchasingBrandList(List<PurchasingBrandCommodityResponBean> purchasingBrandCommodityResponBeans) {
        categoryRightAdapter.setEnableLoadMore(true);
        // On the first page, both branches call setNewData, so even a null or empty result clears
        // the previous brand's commodities.
        if (currentRightPage == PAGE_FIRST) {
            if (purchasingBrandCommodityResponBeans == null || purchasingBrandCommodityResponBeans.isEmpty()) {
                categoryRightAdapter.setNewData(purchasingBrandCommodityResponBeans);
            } else {
                categoryRightAdapter.setNewData(purchasingBrandCommodityResponBeans);
            }
        } else {
            if (purchasingBrandCommodityResponBeans != null) {
                categoryRightAdapter.addData(purchasingBrandCommodityResponBeans);
            }
        }
        if (purchasingBrandCommodityResponBeans != null && purchasingBrandCommodityResponBeans.size() < PAGE_SIZE) {
            // Unlike the left list, which switches load-more off, this marks the end of data
            // through loadMoreEnd(false).
            categoryRightAdapter.loadMoreEnd(false);
        } else {
            categoryRightAdapter.loadMoreComplete();
        }
    }

    @Override
    public void purchasingBrandListFail() {
        if (currentRightPage == PAGE_FIRST) {

        }

        categoryRightAdapter.setEnableLoadMore(true);
        if (currentRightPage > PAGE_FIRST) {
            // Rolls the page back the same way purchasingBrandFail does, so the next load-more
            // requests the failed page again.
            currentRightPage--;
        }
        categoryRightAdapter.loadMoreFail();
    }

    @Override
    public void giftPack(GiftPackResponBean _giftPackResponBean) {
        // Stored so that onClick can open the gift pack details. The icon is shown and its image
        // is loaded with Glide from the bean's URL.
        giftPackResponBean = _giftPackResponBean;
        imgGiftPack.setVisibility(View.VISIBLE);
        String imgUrl = _giftPackResponBean.getImgUrl();
        Glide.with(this)
                .load(imgUrl)
                .into(imgGiftPack);
    }
}
