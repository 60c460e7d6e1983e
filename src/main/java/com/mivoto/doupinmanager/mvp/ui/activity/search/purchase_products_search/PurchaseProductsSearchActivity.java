/*
 * Shows a paged, sortable list of the member's inventory products, filtered by product name, and
 * opens outbound-details, gift-pack or product-detail screens from buttons on each row. Every
 * query path (search view, keyboard search, clear buttons, sort change, error retry, load more)
 * first sets productName, orderBy, orderType and currentPage, then calls the presenter's
 * getMyInventoryProduct with those fields plus member_id and token. Results come back through
 * myInventoryProductList or myInventoryProductListFail. Both read currentPage to choose between
 * replacing and appending rows, and between the full-screen error state and a load-more failure.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.search.purchase_products_search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvibex.baselibs.utils.DisplayUtils;
import com.lanvibex.baselibs.utils.SharedUtil;
import com.lanvibex.baselibs.widget.SearchEditText;
import com.lanvibex.baselibs.widget.search.ICallBack;
import com.lanvibex.baselibs.widget.search.SearchView;
import com.kennyc.view.MultiStateView;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.adapter.InventoryProductAdapter;
import com.mivoto.doupinmanager.base.BaseMvpActivity;
import com.mivoto.doupinmanager.bean.respon.MyInventoryProductResponBean;
import com.mivoto.doupinmanager.mvp.ui.activity.brand_commodity.brand_commodity_detail.BrandCommodityDetailActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.gift_pack_details.GiftPackDetailsActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.out_storage_list.OutStorageListActivity;
import com.mivoto.doupinmanager.util.decoration.CommonItemDecoration;
import com.mivoto.doupinmanager.widget.CombSortVew;

import java.util.List;

public class PurchaseProductsSearchActivity extends BaseMvpActivity<PurchaseProductsSearchPresenter> implements PurchaseProductsSearchContract.View, CombSortVew.Callback, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Number of the first page; any request sent with this page number makes the result replace
     * the list instead of extending it.
     */
    public static final int PAGE_FIRST = 1;
    /**
     * Rows asked for per request, and also the end-of-data test: a page with fewer than 10 rows
     * stops further load-more calls.
     */
    public static final int PAGE_SIZE = 10;
    @BindView(R.id.recycler_search)
    RecyclerView recyclerSearch;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.comb_sort_view)
    CombSortVew combSortView;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.ed_seacch)
    SearchEditText edSeacch;
    @BindView(R.id.ll_input_search)
    LinearLayout llInputSearch;
    private InventoryProductAdapter inventoryProductAdapter;
    /**
     * Page most recently requested; onLoadMoreRequested increments it before sending, and
     * myInventoryProductListFail rolls it back when a later page fails.
     */
    private int currentPage = PAGE_FIRST;
    //搜索
    private String productName = "";
    //排序
    private int orderBy = 1;
    /**
     * Sort direction, set to "asc" or "desc" by getStatus and sent with every request together
     * with orderBy.
     */
    private String orderType = "desc";
    /**
     * member_id and token are read from SharedUtil in initData, with an empty string when nothing
     * is stored, and go into every request.
     */
    private String member_id;
    private String token;

    /**
     * Opens this screen from the given activity; no extras are passed, so each search starts from
     * the defaults below.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PurchaseProductsSearchActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected PurchaseProductsSearchPresenter createPresenter() {
        return new PurchaseProductsSearchPresenter();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_purchase_products_search;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Marks sort option 1 as selected, matching the initial orderBy of 1.
        combSortView.setOptionState(1);
        combSortView.setCallback(this);
        searchView.setOnClickSearch(new ICallBack() {
            @Override
            public void SearchAciton(EditText editText, String string) {
                // Hides the keyboard, then resets to the first page so the new results replace the
                // old rows instead of being appended.
                hideSoftInput(editText.getWindowToken());
                currentPage = PAGE_FIRST;
                productName = string;
                mPresenter.getMyInventoryProduct(member_id, productName, orderBy, orderType, currentPage, PAGE_SIZE, token);
            }

            @Override
            public void deleteSearchData() {
                // Clearing the search box drops the name filter and reloads the first page,
                // keeping the current sort.
                productName = "";
                currentPage = PAGE_FIRST;
                mPresenter.getMyInventoryProduct(member_id, productName, orderBy, orderType, currentPage, PAGE_SIZE, token);
            }
        });
        // Retry button on the error screen: shows the loading dialog, which both result callbacks
        // stop, and reloads the first page with the current filter and sort.
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.btn_orror_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startLoadingDialog();
                currentPage = PAGE_FIRST;
                mPresenter.getMyInventoryProduct(member_id, productName, orderBy, orderType, currentPage, PAGE_SIZE, token);
            }
        });
        ((TextView) multiStateView.getView(MultiStateView.VIEW_STATE_EMPTY).findViewById(R.id.tv_empty_reminder)).setText("没有搜索到相关结果～");

    }


    @Override
    protected void initData() {
        // Credentials are read here and not again, so every later request reuses these values.
        member_id = SharedUtil.read("memberId", "");
        token = SharedUtil.read("access_token", "");
        inventoryProductAdapter = new InventoryProductAdapter();
        recyclerSearch.setLayoutManager(new LinearLayoutManager(this));
        // 10dp converted to pixels and used as the spacing passed to the item decoration.
        int space = DisplayUtils.dip2px(this, 10);
        CommonItemDecoration commonItemDecoration = new CommonItemDecoration(space, space, 0, space, 0, space);
        recyclerSearch.addItemDecoration(commonItemDecoration);
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        inventoryProductAdapter.setOnLoadMoreListener(this, recyclerSearch);
        recyclerSearch.setAdapter(inventoryProductAdapter);
        inventoryProductAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which holds every page loaded so
                // far.
                List<MyInventoryProductResponBean> myInventoryProductResponBeanList = adapter.getData();
                MyInventoryProductResponBean myInventoryProductResponBean = myInventoryProductResponBeanList.get(position);
                if (view.getId() == R.id.tv_outbound_details) {
                    OutStorageListActivity.start(
                            PurchaseProductsSearchActivity.this,
                            myInventoryProductResponBean.getProductId(),
                            myInventoryProductResponBean,
                            myInventoryProductResponBean.getStocksCount() + "",
                            myInventoryProductResponBean.getCreateTime());
                    //点击采购
                } else if (view.getId() == R.id.tv_purchase) {
                    // Rows with getIsMember() == 1 open the gift-pack screen with a null second
                    // argument; all other rows open the product detail, passing the product id for
                    // both id parameters.
                    if (myInventoryProductResponBean.getIsMember() == 1) {
                        GiftPackDetailsActivity.start(
                                PurchaseProductsSearchActivity.this,
                                null);
                    } else {
                        String productId = myInventoryProductResponBean.getProductId();
                        BrandCommodityDetailActivity.start(PurchaseProductsSearchActivity.this, productId, productId);
                    }
                }
            }
        });
        // First load when the screen opens: page 1, no name filter, sort option 1 in the default
        // "desc" direction.
        mPresenter.getMyInventoryProduct(member_id, productName, 1, orderType, currentPage, PAGE_SIZE, token);
    }

    @Override
    protected void initListener() {
        edSeacch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed (returns true); other
                // actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftInput(edSeacch.getWindowToken());
                    // An empty box shows a prompt and sends no request, so the keyboard cannot
                    // clear the filter; clearing goes through deleteSearchData below.
                    if (!TextUtils.isEmpty(edSeacch.getText().toString())) {
                        currentPage = PAGE_FIRST;
                        productName = edSeacch.getText().toString();
                        mPresenter.getMyInventoryProduct(member_id, productName, orderBy, orderType, currentPage, PAGE_SIZE, token);
                    } else {
                        showDefaultMsg("请输入要搜索的内容");
                    }
                    return true;
                }
                return false;
            }
        });
        // The edit text's clear callback does the same as the search view's: drop the filter and
        // reload page 1.
        edSeacch.setOnClickSearch(new SearchEditText.ICallBack() {
            @Override
            public void deleteSearchData() {
                productName = "";
                currentPage = PAGE_FIRST;
                mPresenter.getMyInventoryProduct(member_id, productName, orderBy, orderType, currentPage, PAGE_SIZE, token);
            }
        });
    }

    @Override
    protected boolean showTitleBar() {
        return true;
    }

    @Override
    protected void initToolbar() {
        setLeftTv(null)
                .setTitle("搜索")
                .setShowLine();
    }


    @Override
    public void myInventoryProductList(List<MyInventoryProductResponBean> myInventoryProductResponBeanList) {
        // Example: page 1 returns 10 rows, so setNewData and loadMoreComplete run; page 2 returns
        // 3 rows, so addData and loadMoreEnd run, and scrolling stops asking for more.
        stopLoadingDialog();
        // The content state is set first and then replaced by the empty state if the first page
        // has no rows.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        inventoryProductAdapter.setEnableLoadMore(true);
        if (currentPage == PAGE_FIRST) {
            // An empty first page shows the empty message instead of the list; the old rows stay
            // in the adapter behind it.
            if (myInventoryProductResponBeanList == null || myInventoryProductResponBeanList.isEmpty()) {
                multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
            } else {
                inventoryProductAdapter.setNewData(myInventoryProductResponBeanList);
            }
        } else {
            // For later pages, a null list adds nothing, and an empty one also ends paging through
            // the size check below.
            if (myInventoryProductResponBeanList != null)
                inventoryProductAdapter.addData(myInventoryProductResponBeanList);
        }
        // Fewer rows than PAGE_SIZE means there are no more pages; loadMoreEnd(false) stops
        // further load-more requests.
        if (myInventoryProductResponBeanList != null && myInventoryProductResponBeanList.size() < PAGE_SIZE) {
            inventoryProductAdapter.loadMoreEnd(false);
        } else {
            inventoryProductAdapter.loadMoreComplete();
        }
    }

    @Override
    public void myInventoryProductListFail() {
        stopLoadingDialog();
        // Only a failed first page switches to the error screen; a failed later page keeps the
        // loaded rows visible.
        if (currentPage == PAGE_FIRST) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        }
        inventoryProductAdapter.setEnableLoadMore(true);
        // Undoes the increment from onLoadMoreRequested, so the next load-more asks for the same
        // page again, e.g. a failed page 3 goes back to 2 and is retried as 3.
        if (currentPage > PAGE_FIRST) {
            currentPage--;
        }
        inventoryProductAdapter.loadMoreFail();
    }

    @Override
    public void onLoadMoreRequested() {
        // Moves to the next page before the request; the result callbacks see the new value, and
        // failure rolls it back.
        currentPage++;
        mPresenter.getMyInventoryProduct(member_id, productName, orderBy, orderType, currentPage, PAGE_SIZE, token);
    }

    @Override
    public void getStatus(boolean isUp, int type) {
        Log.e("getStatus", isUp + "--" + type);
        if (isUp) {
            orderType = "asc";
        } else {
            orderType = "desc";
        }
        orderBy = type;
        switch (type) {
            case 1:
                currentPage = PAGE_FIRST;
                mPresenter.getMyInventoryProduct(member_id, productName, orderBy, orderType, currentPage, PAGE_SIZE, token);
                break;
            case 2:
                currentPage = PAGE_FIRST;
                mPresenter.getMyInventoryProduct(member_id, productName, orderBy, orderType, currentPage, PAGE_SIZE, token);
                break;
            case 3:
                currentPage = PAGE_FIRST;
                mPresenter.getMyInventoryProduct(member_id, productName, orderBy, orderType, currentPage, PAGE_SIZE, token);
                break;
            case 4:
                currentPage = PAGE_FIRST;
                mPresenter.getMyInventoryProduct(member_id, productName, orderBy, orderType, currentPage, PAGE_SIZE, token);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from views in this activity's window after the base onCreate
        // has run.
        ButterKnife.bind(this);
    }
}
