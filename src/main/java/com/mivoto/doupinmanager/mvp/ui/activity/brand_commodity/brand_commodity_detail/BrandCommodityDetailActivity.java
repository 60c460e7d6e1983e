/*
 * Shows one brand product and lets the member pick a SKU and quantity in a bottom popup, then add
 * it to the purchase cart or go straight to checkout. initData reads the member id and token from
 * shared storage and asks the presenter for the product detail and the SKU data, which come back
 * through commodityDetail and skuData. The spec adapter reports each complete selection to a
 * listener that stores selectedSku. confirmSpecification then uses popupAction, set by whichever
 * button opened the popup, to decide what confirm does. Cart results return through
 * putInCarSuccess.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.brand_commodity.brand_commodity_detail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanvibex.baselibs.utils.DisplayUtils;
import com.lanvibex.baselibs.utils.SharedUtil;
import com.lanvibex.baselibs.widget.TextEditTextView;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.adapter.CommodityDetail_Pupop_SpecificationAdapter;
import com.mivoto.doupinmanager.base.BaseMvpActivity;
import com.mivoto.doupinmanager.bean.respon.CommodityDetailResponBean;
import com.mivoto.doupinmanager.bean.respon.CommodityDetailsSkuDataResponseBean;
import com.mivoto.doupinmanager.mvp.ui.activity.brand_commodity.CommodityDetailDisplay;
import com.mivoto.doupinmanager.mvp.ui.activity.order_commit.brand_commodity_detail_commit.BrandCommodityDetailCommitPayActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.shopcar.ShopCarActivity;
import com.youth.banner.Banner;


/**
 * 品牌商品详情：轮播图、名称、品牌、进货价、市场价、库存、图文详情；规格弹窗选规格和数量后
 * 加入进货车或立即进货。
 */
public class BrandCommodityDetailActivity extends BaseMvpActivity<BrandCommodityDetailPresenter>
        implements BrandCommodityDetailContract.View {

    /**
     * What the spec popup's confirm button does: only choose, add to the cart, or buy now.
     */
    private static final int ACTION_CHOOSE = 0;
    private static final int ACTION_ADD_SHOPCAR = 1;
    private static final int ACTION_BUY = 2;

    @BindView(R.id.tv_commodity_name)
    TextView tvCommodityName;
    @BindView(R.id.tv_purchasing_cost)
    TextView tvPurchasingCost;
    @BindView(R.id.ll_purchasing_cost)
    LinearLayout llPurchasingCost;
    @BindView(R.id.tv_pmarket_price)
    TextView tvPmarketPrice;
    @BindView(R.id.ll_pmarket_price)
    LinearLayout llPmarketPrice;
    @BindView(R.id.tv_inventory)
    TextView tvInventory;
    @BindView(R.id.webview_commodity_detail)
    WebView webviewCommodityDetail;
    @BindView(R.id.iv_details_kefu)
    ImageView ivDetailsKefu;
    @BindView(R.id.tv_details_kefu)
    TextView tvDetailsKefu;
    @BindView(R.id.ll_detail_kefu)
    LinearLayout llDetailKefu;
    @BindView(R.id.iv_details_go_shopcar)
    ImageView ivDetailsGoShopcar;
    @BindView(R.id.tv_details_go_shopcar)
    TextView tvDetailsGoShopcar;
    @BindView(R.id.ll_detail_go_shopcar)
    LinearLayout llDetailGoShopcar;
    @BindView(R.id.tv_add_shopcar)
    TextView tvAddShopcar;
    @BindView(R.id.tv_bug)
    TextView tvBug;
    @BindView(R.id.ll_operating_options)
    LinearLayout llOperatingOptions;
    @BindView(R.id.tv_selected_specification)
    TextView tvSelectedSpecification;
    @BindView(R.id.banner_commodity_detail)
    Banner bannerCommodityDetail;
    @BindView(R.id.ll_specification)
    LinearLayout llSpecification;
    @BindView(R.id.nsv_content)
    NestedScrollView nsvContent;
    @BindView(R.id.img_stick)
    ImageView imgStick;
    @BindView(R.id.tv_brandName)
    TextView tvBrandName;

    /**
     * Read from shared storage in initData; both are empty strings when nothing is stored. token
     * goes with every presenter call, member_id only with the cart request.
     */
    private String member_id;
    private String token;
    /**
     * Both come from the Intent extras written by start. productBrandId is used only when adding
     * to the cart.
     */
    private String productBrandId;
    private String productId;
    //商品详情，立即进货时带到下单页
    private CommodityDetailResponBean commodityDetail;
    //当前选中的规格
    private CommodityDetailsSkuDataResponseBean.SkuListBean selectedSku;

    //规格popwindow
    private PopupWindow mSpecificationPopupWindow;
    /**
     * Built once in initSpecificationPopupWindow and reused on every opening, so the chosen SKU
     * and the typed quantity carry over between openings.
     */
    private CommodityDetail_Pupop_SpecificationAdapter specificationAdapter;
    private ImageView img_commodity_picture;
    private TextView tv_present_price;
    private TextView tv_stock;
    private TextView tv_popup_specification;
    private TextEditTextView item_chlid_num;
    /**
     * Set by showSpecificationPopupWindow just before showing. It starts as ACTION_CHOOSE, so
     * without a cart or buy tap, confirm only closes the popup.
     */
    private int popupAction = ACTION_CHOOSE;

    /**
     * Both ids travel under the keys initData reads back; changing a key here means changing it
     * there too.
     */
    public static void start(Activity activity, String productBrandId, String productId) {
        Intent intent = new Intent(activity, BrandCommodityDetailActivity.class);
        intent.putExtra("productBrandId", productBrandId);
        intent.putExtra("productId", productId);
        activity.startActivity(intent);
    }

    @Override
    protected BrandCommodityDetailPresenter createPresenter() {
        return new BrandCommodityDetailPresenter();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_brand_commodity_detail;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setLeftTv(null).setTitle("商品详情");
    }

    @Override
    protected boolean showTitleBar() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // 滑动超过 100px 显示回到顶部
        nsvContent.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                imgStick.setVisibility(scrollY > 100 ? View.VISIBLE : View.GONE);
            }
        });
        // setFlags replaces all paint flags, so ANTI_ALIAS_FLAG is set again next to the
        // strike-through; without it the market price would be drawn without anti-aliasing.
        tvPmarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The adapter must exist before skuData runs, because showSkus writes straight into
        // specificationAdapter.
        initSpecificationPopupWindow();
    }

    @Override
    protected void initData() {
        member_id = SharedUtil.read("memberId", "");
        token = SharedUtil.read("access_token", "");
        productBrandId = getIntent().getStringExtra("productBrandId");
        productId = getIntent().getStringExtra("productId");
        // commodityDetail and skuData fill separate views, so neither callback relies on the other
        // having run first.
        mPresenter.getCommodityDetail(productId, token);
        mPresenter.findSkuData(productId, token);
    }

    @Override
    protected void initListener() {
    }

    /**
     * 规格弹窗：规格列表（CommodityDetail_Pupop_SpecificationAdapter）和购买数量，只建一次。
     */
    private void initSpecificationPopupWindow() {
        // Inflated with no parent because the view becomes the PopupWindow's content, not part of
        // the activity layout.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_commodity_detail_specification, null);
        img_commodity_picture = view.findViewById(R.id.img_commodity_picture);
        tv_present_price = view.findViewById(R.id.tv_present_price);
        tv_stock = view.findViewById(R.id.tv_stock);
        tv_popup_specification = view.findViewById(R.id.tv_popup_specification);
        item_chlid_num = view.findViewById(R.id.item_chlid_num);
        Button item_chlid_close = view.findViewById(R.id.item_chlid_close);
        Button item_chlid_add = view.findViewById(R.id.item_chlid_add);
        Button btn_confirm = view.findViewById(R.id.btn_confirm);
        RecyclerView recycler_specification = view.findViewById(R.id.recycler_specification);

        specificationAdapter = new CommodityDetail_Pupop_SpecificationAdapter(this);
        recycler_specification.setLayoutManager(new LinearLayoutManager(this));
        recycler_specification.setAdapter(specificationAdapter);
        // 每次选出完整规格时回调：记下该 SKU 并显示其图片、进货价、库存和规格名
        specificationAdapter.setSpecificationChangedListening(new CommodityDetail_Pupop_SpecificationAdapter.SpecificationChangedListening() {
            @Override
            public void changedListening(CommodityDetailsSkuDataResponseBean.SkuListBean skuListBean, StringBuffer sp) {
                // selectedSku keeps the adapter's own bean, and the trimmed spec text is stored on
                // it so the main screen and the popup show the same string.
                selectedSku = skuListBean;
                selectedSku.setSpecificationString(sp.toString().trim());
                tvSelectedSpecification.setText(selectedSku.getSpecificationString());
                tv_popup_specification.setText("已选：" + selectedSku.getSpecificationString());
                // Shows the SKU's purchase price to two decimals; for example, 12.5 becomes
                // ¥12.50.
                tv_present_price.setText("¥" + String.format("%.2f", selectedSku.getPurchasePrice()));
                tv_stock.setText("库存：" + selectedSku.getStocksCount());
                Glide.with(BrandCommodityDetailActivity.this).load(selectedSku.getImageUrl()).into(img_commodity_picture);
            }
        });
        //数量减少，最少 1
        item_chlid_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field reads as 0 here, and 0 is not above 1, so minus on an empty field
                // gives 1.
                int count = getQuantity();
                item_chlid_num.setText(String.valueOf(count > 1 ? count - 1 : 1));
            }
        });
        //数量增加
        item_chlid_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = getQuantity();
                // Empty or 0 jumps to 1 instead of adding; for example, empty becomes 1 and 3
                // becomes 4.
                item_chlid_num.setText(String.valueOf(count < 1 ? 1 : count + 1));
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmSpecification();
            }
        });

        mSpecificationPopupWindow = new PopupWindow(this);
        mSpecificationPopupWindow.setContentView(view);
        // A non-null background lets the popup close on outside touches on older Android versions.
        // Focusable lets the quantity field receive the keyboard.
        mSpecificationPopupWindow.setBackgroundDrawable(new PaintDrawable(Color.TRANSPARENT));
        mSpecificationPopupWindow.setFocusable(true);
        mSpecificationPopupWindow.setOutsideTouchable(true);
        mSpecificationPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Full screen width with wrap-content height; showSpecificationPopupWindow anchors it to
        // the bottom.
        mSpecificationPopupWindow.setWidth(DisplayUtils.getScreenWidth(this));
        mSpecificationPopupWindow.setAnimationStyle(R.style.popWindow_animation);
    }

    /**
     * 输入框中的数量，空为 0。
     */
    private int getQuantity() {
        String num = item_chlid_num.getText().toString();
        return TextUtils.isEmpty(num) ? 0 : Integer.parseInt(num);
    }

    private void showSpecificationPopupWindow(int action) {
        // popupAction has to be set before showing, because confirmSpecification reads it only
        // when the button is pressed.
        popupAction = action;
        mSpecificationPopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 弹窗确定：未选规格、数量为空或超过该规格库存时提示；否则按打开弹窗的按钮加入进货车或立即进货。
     */
    private void confirmSpecification() {
        // In choose mode, confirm only closes the popup and skips every selection and quantity
        // check.
        if (popupAction == ACTION_CHOOSE) {
            mSpecificationPopupWindow.dismiss();
            return;
        }
        // Checks run in order: SKU chosen, quantity at least 1, then quantity within that SKU's
        // stock. For example, stock 5 and quantity 6 shows 库存不足 and leaves the popup open.
        int quantity = getQuantity();
        if (selectedSku == null) {
            showDefaultMsg("请选择规格");
        } else if (quantity < 1) {
            showDefaultMsg("请输入购买数量");
        } else if (quantity > selectedSku.getStocksCount()) {
            showDefaultMsg("库存不足");
        } else if (popupAction == ACTION_ADD_SHOPCAR) {
            mSpecificationPopupWindow.dismiss();
            // The loading dialog opened here is closed in putInCarSuccess, which receives the cart
            // request's result code.
            startLoadingDialog();
            mPresenter.putInCar(member_id, productId, productBrandId, quantity, selectedSku.getSkuId(), token);
        } else if (commodityDetail != null) {
            mSpecificationPopupWindow.dismiss();
            // Hands the detail, the chosen SKU and the quantity to the checkout screen.
            BrandCommodityDetailCommitPayActivity.start(this, commodityDetail, selectedSku, quantity);
        }
    }

    @OnClick({R.id.ll_detail_kefu, R.id.ll_detail_go_shopcar, R.id.tv_add_shopcar, R.id.tv_bug, R.id.ll_specification, R.id.img_stick})
    public void onClick1(View view) {
        switch (view.getId()) {
            case R.id.ll_detail_go_shopcar:
                ShopCarActivity.start(this);
                break;
            case R.id.tv_add_shopcar:
                showSpecificationPopupWindow(ACTION_ADD_SHOPCAR);
                break;
            case R.id.tv_bug:
                showSpecificationPopupWindow(ACTION_BUY);
                break;
            case R.id.ll_specification:
                showSpecificationPopupWindow(ACTION_CHOOSE);
                break;
            case R.id.img_stick:
                nsvContent.smoothScrollTo(0, 0);
                break;
            default:
                // 客服（ll_detail_kefu）没有接入
                break;
        }
    }

    /**
     * 商品详情返回
     */
    @Override
    public void commodityDetail(CommodityDetailResponBean commodityDetailResponBean) {
        commodityDetail = commodityDetailResponBean;
        tvCommodityName.setText(commodityDetail.getProductName());
        tvBrandName.setText(commodityDetail.getBrandName());
        // 只有“¥”用 tv_14sp
        SpannableString styledText = new SpannableString("¥" + String.format("%.2f", commodityDetail.getMinPurchasePrice()));
        styledText.setSpan(new TextAppearanceSpan(this, R.style.tv_14sp), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPurchasingCost.setText(styledText);
        // The market price uses originPrice on the view that initView gave a strike-through.
        tvPmarketPrice.setText("¥" + String.format("%.2f", commodityDetail.getOriginPrice()));
        tvInventory.setText("库存：" + commodityDetail.getStocksCount());
        //轮播图（没有时用主图）和图文详情
        CommodityDetailDisplay.showImagesAndDetails(bannerCommodityDetail, webviewCommodityDetail,
                commodityDetail.getImageList(), commodityDetail.getMainImage(), commodityDetail.getProductDetails());
    }

    /**
     * SKU 数据返回：交给规格适配器，它会默认选中第一组可选规格并回调 changedListening。
     */
    @Override
    public void skuData(CommodityDetailsSkuDataResponseBean spu) {
        // If the SKU data has no type list, or its first type has no options, showSkus leaves the
        // adapter empty. selectedSku then stays null, so confirm in cart or buy mode asks the user
        // to choose a spec.
        CommodityDetailDisplay.showSkus(specificationAdapter, spu);
    }

    /**
     * 加入进货车返回：0 为成功，其他（含 -1 请求失败）为失败。
     */
    @Override
    public void putInCarSuccess(int returnCode) {
        // The dialog is closed first for every result code, so a failure does not leave it
        // showing.
        stopLoadingDialog();
        if (returnCode == 0) {
            showDefaultMsg("已加入进货车");
        } else {
            showDefaultMsg("加入进货车失败");
        }
    }
}
