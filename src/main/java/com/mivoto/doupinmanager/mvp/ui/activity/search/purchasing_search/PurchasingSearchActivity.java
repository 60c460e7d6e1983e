/*
 * Search screen that pages through product results and opens a product's detail screen on tap. The
 * two search inputs, the error view's refresh button and the first load reset currentPage to
 * PAGE_FIRST. They then call the presenter with PAGE_SIZE, an empty brand id, the current
 * productName and the stored token, while scrolling to the end asks for the next page through
 * onLoadMoreRequested. The presenter answers through purchasingBrandList or
 * purchasingBrandListFail, which use currentPage to decide whether to replace, append or roll
 * back. currentPage and productName are the state all these paths share.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.search.purchasing_search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvibex.baselibs.utils.SharedUtil;
import com.lanvibex.baselibs.widget.EditTextSearch;
import com.lanvibex.baselibs.widget.search.ICallBack;
import com.lanvibex.baselibs.widget.search.SearchView;
import com.kennyc.view.MultiStateView;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.adapter.PurchasingSearchAdapter;
import com.mivoto.doupinmanager.base.BaseMvpActivity;
import com.mivoto.doupinmanager.bean.respon.PurchasingBrandCommodityResponBean;
import com.mivoto.doupinmanager.mvp.ui.activity.brand_commodity.brand_commodity_detail.BrandCommodityDetailActivity;

import java.util.List;

/*
* 一件代发的搜索界面
* */
public class PurchasingSearchActivity extends BaseMvpActivity<PurchasingSearchPresenter> implements PurchasingSearchContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recycler_search)
    RecyclerView recyclerSearch;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.search_text)
    EditTextSearch searchText;
    @BindView(R.id.ll_input_search)
    LinearLayout llInputSearch;
    private PurchasingSearchAdapter purchasingSearchAdapter;
    public static final int PAGE_SIZE = 10;
    public static final int PAGE_FIRST = 1;
    /**
     * Page number of the latest request; it starts at PAGE_FIRST, is incremented before each
     * load-more and is decremented again when a later page fails.
     */
    private int currentPage = PAGE_FIRST;
    private String member_id;
    private String token;
    /**
     * Keyword sent with every request, load-more included, so later pages stay on the same search;
     * it starts empty.
     */
    private String productName = "";

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PurchasingSearchActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected PurchasingSearchPresenter createPresenter() {
        return new PurchasingSearchPresenter();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_purchasing_search;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        searchView.setOnClickSearch(new ICallBack() {
            @Override
            public void SearchAciton(EditText editText, String keyword) {
                hideSoftInput(editText.getWindowToken());
                // A new keyword restarts paging, so the result callback takes the page-one branch
                // and replaces the list instead of appending to it.
                currentPage = PAGE_FIRST;
                productName = keyword;
                mPresenter.getPurchasingBrandList(currentPage, PAGE_SIZE, "", productName, token);
            }

            @Override
            public void deleteSearchData() {
                // Clearing the search drops the keyword and reloads from page one with an empty
                // product name.
                productName = "";
                currentPage = PAGE_FIRST;
                mPresenter.getPurchasingBrandList(currentPage, PAGE_SIZE, "", productName, token);
            }
        });
        // The retry button shows the loading dialog again, since purchasingBrandListFail closes
        // it, and reloads page one with the current keyword.
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.btn_orror_refresh).setOnClickListener(v -> {
            startLoadingDialog();
            currentPage = PAGE_FIRST;
            mPresenter.getPurchasingBrandList(currentPage, PAGE_SIZE, "", productName, token);
        });
        TextView textView = multiStateView.getView(MultiStateView.VIEW_STATE_EMPTY).findViewById(R.id.tv_empty_reminder);
        textView.setText("没有搜索到相关结果～");
    }

    @Override
    protected void initData() {
        // The token is read once here and sent with every later request; the member id read
        // alongside it is kept in a field.
        member_id = SharedUtil.read("memberId", "");
        token = SharedUtil.read("access_token", "");
        purchasingSearchAdapter = new PurchasingSearchAdapter();
        recyclerSearch.setLayoutManager(new LinearLayoutManager(this));
        // Registering the load-more listener makes scrolling to the end of the list call
        // onLoadMoreRequested.
        purchasingSearchAdapter.setOnLoadMoreListener(this, recyclerSearch);
        recyclerSearch.setAdapter(purchasingSearchAdapter);
        // The position indexes the adapter's current data, so a tap opens the detail screen with
        // that row's brand id and product id.
        purchasingSearchAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<PurchasingBrandCommodityResponBean> data = adapter.getData();
            String productBrandId = (data.get(position).getProductBrandId());
            String producId = (data.get(position).getProducId());
            BrandCommodityDetailActivity.start(this, productBrandId, producId);
        });
        // The first load uses page one and the keyword's initial empty value.
        startLoadingDialog();
        currentPage = PAGE_FIRST;
        mPresenter.getPurchasingBrandList(currentPage, PAGE_SIZE, "", productName, token);
    }

    @Override
    protected void initListener() {
        searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning true consumes it, and
                // any other action returns false so default handling goes on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftInput(searchText.getWindowToken());
                    // An empty field shows a prompt and sends nothing, so the current results and
                    // keyword stay as they are.
                    if (!TextUtils.isEmpty(searchText.getText().toString())) {
                        currentPage = PAGE_FIRST;
                        productName = searchText.getText().toString();
                        mPresenter.getPurchasingBrandList(currentPage, PAGE_SIZE, "", productName, token);
                    } else {
                        showDefaultMsg("请输入要搜索的内容");
                    }
                    return true;

                }
                return false;
            }
        });
        searchText.setOnClickSearch(new EditTextSearch.ICallBack() {
            @Override
            public void SearchAciton(EditText editText, String keyword) {

            }

            @Override
            public void deleteSearchData() {
                // Clearing this field behaves like clearing the SearchView: empty keyword, page
                // one, fresh request.
                productName = "";
                currentPage = PAGE_FIRST;
                mPresenter.getPurchasingBrandList(currentPage, PAGE_SIZE, "", productName, token);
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

    /**
     * Handles a page of results. The view is first set to content and load-more is re-enabled. On
     * page one an empty or null list switches to the empty state, otherwise the list replaces the
     * adapter data, and later pages append. A list shorter than PAGE_SIZE ends paging: with 10 per
     * page, 7 rows call loadMoreEnd(false) and no further requests follow, while exactly 10 rows
     * call loadMoreComplete so the next scroll asks for another page. A null list also reaches
     * loadMoreComplete.
     */
    @Override
    public void purchasingBrandList(List<PurchasingBrandCommodityResponBean> list) {
        stopLoadingDialog();
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        purchasingSearchAdapter.setEnableLoadMore(true);
        if (currentPage == PAGE_FIRST) {
            if (list == null || list.isEmpty()) {
                multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
            } else {
                purchasingSearchAdapter.setNewData(list);
            }
        } else {
            if (list != null) {
                purchasingSearchAdapter.addData(list);
            }
        }
        if (list != null && list.size() < PAGE_SIZE) {
            purchasingSearchAdapter.loadMoreEnd(false);
        } else {
            purchasingSearchAdapter.loadMoreComplete();
        }
    }

    /**
     * Handles a failed request, and only a page-one failure shows the error view. For a later page
     * the counter is rolled back so the next load-more asks for the same page again: failing on
     * page 3 leaves currentPage at 2, and the retry increments it back to 3. loadMoreFail marks
     * the load-more footer as failed.
     */
    @Override
    public void purchasingBrandListFail() {
        stopLoadingDialog();
        if (currentPage == PAGE_FIRST) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        }
        purchasingSearchAdapter.setEnableLoadMore(true);
        if (currentPage > PAGE_FIRST) {
            currentPage--;
        }
        purchasingSearchAdapter.loadMoreFail();
    }

    /**
     * Advances the page before requesting with the same keyword; the result or failure callback
     * then uses the new value to choose between appending and rolling back.
     */
    @Override
    public void onLoadMoreRequested() {
        currentPage++;
        mPresenter.getPurchasingBrandList(currentPage, PAGE_SIZE, "", productName, token);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to views in this activity's layout once the superclass's
        // onCreate has run.
        ButterKnife.bind(this);
    }
}
