/*
 * Shows a member's inventory totals and a short list of stocked products, and sends taps on them
 * to related screens. initData reads the stored member id, token and profile values, sets up the
 * product list, then asks the presenter for both the asset totals and the first product page.
 * onRestart and each load-more gesture repeat the same two requests. The presenter answers through
 * myInventoryAssets and myInventoryProductList, which write the totals into the text views and
 * replace the list rows. Every request uses the shared member_id and token, so initUserInfo must
 * run before any of them.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.inventory_assets;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvibex.baselibs.utils.DisplayUtils;
import com.lanvibex.baselibs.utils.SharedUtil;
import com.lanvibex.baselibs.widget.RoundImageView;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.adapter.InventoryProductAdapter;
import com.mivoto.doupinmanager.base.BaseMvpActivity;
import com.mivoto.doupinmanager.bean.respon.MyInventoryAssetsResponBean;
import com.mivoto.doupinmanager.bean.respon.MyInventoryProductResponBean;
import com.mivoto.doupinmanager.mvp.ui.activity.brand_commodity.brand_commodity_detail.BrandCommodityDetailActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.distribution_order.DistributionOrderActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.gift_pack_details.GiftPackDetailsActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.my_store.MyStoreActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.out_storage_list.OutStorageListActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.search.purchase_products_search.PurchaseProductsSearchActivity;
import com.mivoto.doupinmanager.util.decoration.CommonItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class InventoryAssetsActivity extends BaseMvpActivity<InventoryAssetsPresenter> implements InventoryAssetsContract.View {
    @BindView(R.id.tv_user_nickname)
    TextView tvUserNickname;
    @BindView(R.id.tv_advancement)
    TextView tvAdvancement;
    @BindView(R.id.tv_assets)
    TextView tvAssets;
    @BindView(R.id.ll_assets)
    LinearLayout llAssets;
    @BindView(R.id.tv_stocksNum)
    TextView tvStocksNum;
    @BindView(R.id.ll_stocksNum)
    LinearLayout llStocksNum;
    @BindView(R.id.tv_purchaseNum)
    TextView tvPurchaseNum;
    @BindView(R.id.ll_purchaseNum)
    LinearLayout llPurchaseNum;
    @BindView(R.id.tv_outStock)
    TextView tvOutStock;
    @BindView(R.id.ll_)
    LinearLayout ll;
    @BindView(R.id.recycler_already_product)
    RecyclerView recyclerAlreadyProduct;

    /**
     * Set once in initData; its item child listener reads positions against this adapter's own
     * data.
     */
    private InventoryProductAdapter inventoryProductAdapter;
    // 默认页码
    public static final int PAGE_FIRST = 1;
    // 每页数量
    public static final int PAGE_SIZE = 10;
    /**
     * Sent as the page number in every product request; nothing in this class changes it from
     * PAGE_FIRST.
     */
    private int currentPage = PAGE_FIRST;//当前页数
    /**
     * Filled from shared preferences in initUserInfo, with empty strings when nothing is stored.
     */
    private String member_id,token,avatarUrl,invitation_code,nickName;
    /**
     * memberType defaults to -1 and level to 0 when nothing is stored, and together they pick the
     * badge in initUserInfo.
     */
    private int memberType,level;
    @BindView(R.id.img_user_avatar)
    ImageView imgUserAvatar;
    @BindView(R.id.tv_my_store)
    TextView tvMyStore;
    @BindView(R.id.ll_purchase_products_search)
    LinearLayout llPurchaseProductsSearch;
    @BindView(R.id.img_user_avatar1)
    RoundImageView imgUserAvatar1;
    @BindView(R.id.tv_search_more)
    TextView tvSearchMore;
    @BindView(R.id.img_user_estate)
    ImageView imgUserEstate;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Opens this screen from any activity with an intent that carries no extras.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, InventoryAssetsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected InventoryAssetsPresenter createPresenter() {
        return new InventoryAssetsPresenter();
    }

    @Override
    protected int attachLayoutRes() {

        return R.layout.activity_inventory_assets;
    }

    @Override
    protected void initData() {
        // Runs first because the last two lines of this method need the member_id and token that
        // it reads.
        initUserInfo();
        inventoryProductAdapter = new InventoryProductAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        // 表示将cpu交给Recycler去测量大小，里面会先调用onMeasure，然后才会将测量的结果被直接拿来布局，可以保证正常的布局。
        layoutManager.setAutoMeasureEnabled(true);
        recyclerAlreadyProduct.setLayoutManager(layoutManager);
        recyclerAlreadyProduct.setHasFixedSize(true);
        // Nested scrolling is turned off, so the list does not scroll as a nested child of its
        // container.
        recyclerAlreadyProduct.setNestedScrollingEnabled(false);
        recyclerAlreadyProduct.setAdapter(inventoryProductAdapter);
        // Ten dp converted to pixels for this screen; the same value fills the four non-zero
        // spacing arguments below.
        final int margin = DisplayUtils.dip2px(this, 10);
        recyclerAlreadyProduct.addItemDecoration(new CommonItemDecoration(margin, margin, 0, margin, 0, margin));
        //item监听
        inventoryProductAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current list, so the bean is the product in the
                // tapped row.
                List<MyInventoryProductResponBean> data = adapter.getData();
                MyInventoryProductResponBean myInventoryProductResponBean = data.get(position);
                //出库详情
                if (view.getId() == R.id.tv_outbound_details) {
              // Passes the product id, the whole bean, the stock count as text (a count of 5
              // becomes "5") and the creation time.
              OutStorageListActivity.start(InventoryAssetsActivity.this,myInventoryProductResponBean.getProductId(),myInventoryProductResponBean,""+myInventoryProductResponBean.getStocksCount(),myInventoryProductResponBean.getCreateTime());
              //去采购
                } else   if (view.getId()==R.id.tv_purchase){
                    // A product with isMember equal to 1 opens the gift pack screen with null. Any
                    // other value opens the product detail page, with the product id passed in
                    // both id arguments.
                    if ( myInventoryProductResponBean.getIsMember()==1){
                        GiftPackDetailsActivity.start(InventoryAssetsActivity.this, null);

                    }else {
                        String productId = myInventoryProductResponBean.getProductId();
                        BrandCommodityDetailActivity.start(InventoryAssetsActivity.this,productId,productId);
                    }
                }
            }
        });
        // Both requests go out at once, and each answer comes back on its own through
        // myInventoryAssets or myInventoryProductList. The product request sends an empty name,
        // order code 1, "desc", the current page and a page size of 3.
        mPresenter.getMyInventoryAssets(member_id, token);
        mPresenter.getMyInventoryProduct(member_id, "",1,"desc",currentPage,3, token);

    }

    /**
     * Reads cached member data and fills the header. For the badge, memberType 2 shows one fixed
     * image, and memberType 3 shows one of four images for levels 0 to 3 (level 2, for example,
     * shows the third). memberType 3 with any other level leaves the badge as the layout set it.
     * Any other memberType, including the default -1, hides the badge but keeps its space.
     */
    private void initUserInfo() {
        member_id = SharedUtil.read("memberId", "");
        token = SharedUtil.read("access_token", "");
        avatarUrl = SharedUtil.read("avatarUrl", "");
        invitation_code = SharedUtil.read("Invitation_code", "");
        nickName = SharedUtil.read("nickName", "");
        memberType = SharedUtil.read("memberType", -1);
        level = SharedUtil.read("level", 0);
        // Glide crops the avatar to a circle and loads it into imgUserAvatar1; imgUserAvatar is
        // not touched here.
        RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
        //头像
        Glide.with(this)
                .load(avatarUrl)
                .apply(mRequestOptions)
                .into(imgUserAvatar1);
        tvUserNickname.setText(nickName);
        if (memberType == 2) {
            imgUserEstate.setVisibility(View.VISIBLE);
            imgUserEstate.setImageResource(R.mipmap.inventory_assets_keshang);
        } else if (memberType == 3) {
            if (level == 0) {
                imgUserEstate.setVisibility(View.VISIBLE);
                imgUserEstate.setImageResource(R.mipmap.inventory_assets_dianshang);
            } else if (level == 1) {
                imgUserEstate.setVisibility(View.VISIBLE);
                imgUserEstate.setImageResource(R.mipmap.inventory_assets_dshj);
            } else if (level == 2) {
                imgUserEstate.setVisibility(View.VISIBLE);
                imgUserEstate.setImageResource(R.mipmap.inventory_assets_dsbj);
            } else if (level == 3) {
                imgUserEstate.setVisibility(View.VISIBLE);
                imgUserEstate.setImageResource(R.mipmap.inventory_assets_dszs);
            }
        } else
            imgUserEstate.setVisibility(View.INVISIBLE);

    }


    @Override
    protected void initListener() {
        // The outbound total opens the customers those sales went to.
        ll.setOnClickListener(v -> DistributionOrderActivity.start(this));
        // The listener's parameter below has the same name as this field and shadows it inside
        // onLoadMore.
        if (refreshLayout instanceof RefreshLayout) {
            //加载更多
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // Ends the loading indicator after 1000 ms without waiting for either request.
                    // The same two requests as initData follow.
                    refreshLayout.finishLoadMore(1000);
                    mPresenter.getMyInventoryAssets(member_id, token);
                    mPresenter.getMyInventoryProduct(member_id, "",1,"desc",currentPage,3, token);
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected boolean showTitleBar() {
        return true;
    }

    @Override
    protected void onRestart() {
        // Runs when the user comes back after this screen was stopped, for example from the
        // outbound details or a purchase page, so totals and list are fetched again to show
        // changes made there.
        super.onRestart();
        mPresenter.getMyInventoryAssets(member_id, token);
        mPresenter.getMyInventoryProduct(member_id, "",1,"desc",currentPage,3, token);
    }

    @Override
    public void myInventoryAssets(MyInventoryAssetsResponBean return_data) {
        // A null bean leaves the previous totals on screen. Otherwise each number becomes text
        // through string concatenation, so an assets value of 120 shows as "120".
        if (return_data != null) {
            //总资产
            tvAssets.setText("" + return_data.getAssets());
            //在库数量
            tvStocksNum.setText("" + return_data.getStocksNum());
            //已采购数量
            tvPurchaseNum.setText("" + return_data.getPurchaseNum());
            //已出库数量
            tvOutStock.setText("" + return_data.getOutStock());
        }
    }

    @Override
    public void myInventoryProductList(List<MyInventoryProductResponBean> myInventoryProductResponBean) {
        // On a null or empty list only the "more" link is hidden, and the adapter keeps the rows
        // it already held. Otherwise setNewData replaces all rows with this page.
        if (myInventoryProductResponBean == null || myInventoryProductResponBean.isEmpty()) {
            // 为空
            tvSearchMore.setVisibility(View.GONE);
        }else {
            inventoryProductAdapter.setNewData(myInventoryProductResponBean);
            tvSearchMore.setVisibility(View.VISIBLE);

        }

    }


    @Override
    protected void initToolbar() {
        setLeftTv(null)
                .setTitle("库存资产")
                .setShowLine();
    }


    /**
     * Clicks reach here through the debouncing listeners set in
     * InventoryAssetsActivity_ViewBinding. The search bar and the "more" link open the same
     * purchase product search screen.
     */
    @OnClick({R.id.tv_my_store, R.id.ll_purchase_products_search, R.id.tv_search_more})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //我的店
            case R.id.tv_my_store:
                MyStoreActivity.start(this);
                break;
            //采购商品搜索
            case R.id.ll_purchase_products_search:
                PurchaseProductsSearchActivity.start(this);
                break;
            //查看更多
            case R.id.tv_search_more:
                PurchaseProductsSearchActivity.start(this);
                break;
            default:
                break;

        }
    }
}
