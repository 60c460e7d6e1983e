/*
 * Shows one inventory product's header and a paged list of its distribution sales records. start
 * passes the product bean and query values as Intent extras. initData reads them, fills the
 * header, sets up the list and requests page one only when nodeDate is non-empty. currentPage is
 * shared between onLoadMoreRequested, which advances it before each request, and the two result
 * callbacks. The callbacks use it to choose between replacing and appending rows, or to roll it
 * back on failure.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.distribution_details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvibex.baselibs.utils.DisplayUtils;
import com.lanvibex.baselibs.utils.SharedUtil;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.adapter.DistributionDetailsAdapter;
import com.mivoto.doupinmanager.base.BaseMvpActivity;
import com.mivoto.doupinmanager.bean.respon.DistributionDetailsListResponseBean;
import com.mivoto.doupinmanager.bean.respon.MyInventoryProductResponBean;
import com.mivoto.doupinmanager.util.decoration.CommonItemDecoration;

import java.util.List;

/**
 * 分销详情
 */
public class DistributionDetailsActivity extends BaseMvpActivity<DistributionDetailsPresenter> implements DistributionDetailsContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.img_product_commodity_picture)
    ImageView imgProductCommodityPicture;
    @BindView(R.id.tv_product_commodity_name)
    TextView tvProductCommodityName;
    @BindView(R.id.tv_serial_number)
    TextView tvSerialNumber;
    @BindView(R.id.tv_purchasePrice)
    TextView tvPurchasePrice;
    @BindView(R.id.recycler_distribution_list)
    RecyclerView recyclerDistributionList;
    /**
     * Sets the number of rows requested per page, and is also the threshold salesDetails uses to
     * decide that no more pages exist.
     */
    public static final int PAGE_SIZE = 10;
    public static final int PAGE_FIRST = 1;

    private DistributionDetailsAdapter distributionDetailsAdapter;
    /**
     * Holds the 1-based page last requested; it is raised before each load-more request and
     * lowered again if that request fails.
     */
    private int currentPage = PAGE_FIRST;
    private String token;
    private String member_id;

    private MyInventoryProductResponBean myInventoryProductResponBean;
    private String productId;//商品id
    private String createTime;//创建时间
    private String nodeDate;//日期
    private String searchType;//统计方式

    @Override
    protected DistributionDetailsPresenter createPresenter() {
        return new DistributionDetailsPresenter();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_distribution_details;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setLeftTv(null).setTitle("分销详情");
    }

    /**
     * The extra keys here must match those read in initData; the bean is passed as a Parcelable.
     */
    public static void start(Activity activity, String productId, MyInventoryProductResponBean myInventoryProductResponBean,
                             String createTime, String nodeDate, String searchType) {
        Intent intent = new Intent(activity, DistributionDetailsActivity.class);
        intent.putExtra("myInventoryProductResponBean", myInventoryProductResponBean);
        intent.putExtra("productId", productId);
        intent.putExtra("createTime", createTime);
        intent.putExtra("nodeDate", nodeDate);
        intent.putExtra("searchType", searchType);
        activity.startActivity(intent);
    }

    /**
     * Without extras, initData finds a null bean and a null nodeDate, so the header stays unfilled
     * and no first-page request is sent.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, DistributionDetailsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected boolean showTitleBar() {
        return true;
    }

    @Override
    protected void initData() {
        myInventoryProductResponBean = getIntent().getParcelableExtra("myInventoryProductResponBean");
        productId = getIntent().getStringExtra("productId");
        createTime = getIntent().getStringExtra("createTime");
        nodeDate = getIntent().getStringExtra("nodeDate");
        searchType = getIntent().getStringExtra("searchType");

        Log.e("nodeDate", String.valueOf(nodeDate));

        // Both values default to empty strings when nothing is stored.
        member_id = SharedUtil.read("memberId", "");
        token = SharedUtil.read("access_token", "");
        // The header is filled only from the bean; without it the views keep their layout
        // defaults.
        if (myInventoryProductResponBean != null) {
            String mainImage = myInventoryProductResponBean.getMainImage();
            String productName = myInventoryProductResponBean.getProductName();
            myInventoryProductResponBean.getStocksCount();
            double purchasePrice = myInventoryProductResponBean.getPurchasePrice();
            String productIds = myInventoryProductResponBean.getProductId();
            Glide.with(this).load(mainImage).into(imgProductCommodityPicture);
            tvProductCommodityName.setText(productName);
            // The price is a double appended to the currency sign, so 12.5 shows as ¥12.5 and 12
            // shows as ¥12.0.
            tvPurchasePrice.setText("¥" + purchasePrice);
            // The serial number view shows the bean's product id, not the productId extra.
            tvSerialNumber.setText( productIds);
        }


        distributionDetailsAdapter = new DistributionDetailsAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerDistributionList.setLayoutManager(layoutManager);
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerDistributionList.setVerticalScrollBarEnabled(false);
        recyclerDistributionList.setNestedScrollingEnabled(false);
        recyclerDistributionList.setHasFixedSize(false);
        recyclerDistributionList.setFocusable(false);
        recyclerDistributionList.addItemDecoration(new CommonItemDecoration(11,
                DisplayUtils.dip2px(this, 8f), DisplayUtils.dip2px(this, 16f),
                DisplayUtils.dip2px(this, 10f), DisplayUtils.dip2px(this, 16f),
                DisplayUtils.dip2px(this, 0f)));
        recyclerDistributionList.setAdapter(distributionDetailsAdapter);
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end, as long as
        // load-more is enabled.
        distributionDetailsAdapter.setOnLoadMoreListener(this,
                recyclerDistributionList);

        // With an empty or null nodeDate no first page is requested, and the list stays empty.
        if (!TextUtils.isEmpty(nodeDate)) {
            mPresenter.getSalesDetails(member_id, productId, nodeDate, searchType, currentPage, PAGE_SIZE, token);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void salesDetails(List<DistributionDetailsListResponseBean> data) {
        distributionDetailsAdapter.setEnableLoadMore(true);
        // On the first page the rows replace the adapter's data, but only when there are some; an
        // empty first page leaves the adapter untouched.
        if (currentPage == PAGE_FIRST) {
            if (data != null && !data.isEmpty()) {
                distributionDetailsAdapter.setNewData(data);
            }
        } else {//加载更多
            if (data != null) {
                distributionDetailsAdapter.addData(data);
            }
        }

        // 本页数量 < 请求的数量,显示没有更多数据
        if (data != null && data.size() < PAGE_SIZE) {
            distributionDetailsAdapter.loadMoreEnd(false);
        } else {
            distributionDetailsAdapter.loadMoreComplete();
        }
    }

    @Override
    public void salesDetailsFail() {
        if (currentPage == PAGE_FIRST) {
        }
        distributionDetailsAdapter.setEnableLoadMore(true);
        // Rolling back keeps the failed page number for the retry: if page 3 fails the counter
        // returns to 2, and the next load-more asks for page 3 again.
        if (currentPage > PAGE_FIRST) {
            currentPage--;
        }
        distributionDetailsAdapter.loadMoreFail();
    }


    @Override
    public void onLoadMoreRequested() {
        // The counter is raised before the request so the callbacks see the page that was asked
        // for.
        currentPage++;
        mPresenter.getSalesDetails(member_id, productId, nodeDate, searchType, currentPage, PAGE_SIZE, token);
    }
}
