/*
 * Shows one product from the member's own store or gift pack as a read-only page and lets the
 * member share it to WeChat as a mini program card. initData asks the presenter for the detail and
 * the SKU data, with the member id as both requester and receiver. The answers fill the banner,
 * prices, sales count, web detail and a spec popup that only previews SKUs. The product name from
 * the detail answer is kept for the share card; until that answer arrives, productName is null.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.brand_commodity.brand_commodity_detail_share;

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
import android.text.style.TextAppearanceSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanvibex.baselibs.utils.DisplayUtils;
import com.lanvibex.baselibs.utils.SharedUtil;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.adapter.CommodityDetail_Pupop_SpecificationAdapter;
import com.mivoto.doupinmanager.base.BaseMvpActivity;
import com.mivoto.doupinmanager.bean.respon.CommodityDetailShareResponBean;
import com.mivoto.doupinmanager.bean.respon.CommodityDetailsSkuDataResponseBean;
import com.mivoto.doupinmanager.mvp.ui.activity.brand_commodity.CommodityDetailDisplay;
import com.mivoto.doupinmanager.widget.dialog.ServiceDescriptionDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.youth.banner.Banner;


/**
 * 店铺商品 / 会员礼包商品详情（productType "0" 店铺商品，"1" 礼包商品）：轮播图、现价、原价、
 * 已售、规格、图文详情、服务说明，并可分享出去。
 */
public class BrandCommodityDetailShareActivity extends BaseMvpActivity<BrandCommodityDetailSharePresenter>
        implements BrandCommodityDetailShareContract.View {

    @BindView(R.id.banner_commodity_detail)
    Banner bannerCommodityDetail;
    @BindView(R.id.tv_commodity_present_price)
    TextView tvCommodityPresentPrice;
    @BindView(R.id.tv_commodity_original_price)
    TextView tvCommodityOriginalPrice;
    @BindView(R.id.tv_commodity_number_sold)
    TextView tvCommodityNumberSold;
    @BindView(R.id.tv_commodity_name)
    TextView tvCommodityName;
    @BindView(R.id.tv_selected_specification)
    TextView tvSelectedSpecification;
    @BindView(R.id.ll_specification)
    LinearLayout llSpecification;
    @BindView(R.id.webview_commodity_detail)
    WebView webviewCommodityDetail;
    @BindView(R.id.nsv_content)
    NestedScrollView nsvContent;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.ll_operating_options)
    LinearLayout llOperatingOptions;
    @BindView(R.id.img_stick)
    ImageView imgStick;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.ll_server)
    LinearLayout llServer;
    @BindView(R.id.ll_freight)
    LinearLayout llFreight;

    /**
     * member_id comes from shared storage; it is sent as both member ids and put into the share
     * path. token goes with both presenter requests.
     */
    private String member_id;
    private String token;
    private String productId;
    private String productType;
    /**
     * Set only in shareCommodityDetail and read when building the share card.
     */
    private String productName;

    //规格popwindow
    private PopupWindow mSpecificationPopupWindow;
    private CommodityDetail_Pupop_SpecificationAdapter specificationAdapter;
    private ImageView img_commodity_picture;
    private TextView tv_present_price;
    private TextView tv_stock;
    private TextView tv_popup_specification;

    /**
     * Only a share error reaches the user; start, result and cancel are ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            showDefaultMsg("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    /**
     * productId and productType go in as extras under the keys initData reads back.
     */
    public static void start(Activity activity, String productBrandId, String productId, String productType) {
        Intent intent = new Intent(activity, BrandCommodityDetailShareActivity.class);
        intent.putExtra("productId", productId);
        intent.putExtra("productType", productType);
        activity.startActivity(intent);
    }

    @Override
    protected BrandCommodityDetailSharePresenter createPresenter() {
        return new BrandCommodityDetailSharePresenter();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_brand_commodity_detail_share;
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
        // setFlags replaces all paint flags, so anti-aliasing is set again together with the
        // strike-through on the original price.
        tvCommodityOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        initSpecificationPopupWindow();
    }

    @Override
    protected void initData() {
        member_id = SharedUtil.read("memberId", "");
        token = SharedUtil.read("access_token", "");
        productId = getIntent().getStringExtra("productId");
        productType = getIntent().getStringExtra("productType");
        // 看的是自己店里的商品，接收人即本人
        mPresenter.getShareCommodityDetail(member_id, member_id, productId, productType, token);
        // The SKU request takes the same productType and member id as the detail request.
        mPresenter.findShareCommoditySkuData(productId, productType, member_id, token);
    }

    @Override
    protected void initListener() {
    }

    /**
     * 规格弹窗：只选规格，不选数量。
     */
    private void initSpecificationPopupWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_commodity_detail_specification, null);
        img_commodity_picture = view.findViewById(R.id.img_commodity_picture);
        tv_present_price = view.findViewById(R.id.tv_present_price);
        tv_stock = view.findViewById(R.id.tv_stock);
        tv_popup_specification = view.findViewById(R.id.tv_popup_specification);
        // Hides the quantity row of the shared popup layout, since this screen has no cart or buy
        // action.
        view.findViewById(R.id.ll_quantity).setVisibility(View.GONE);
        RecyclerView recycler_specification = view.findViewById(R.id.recycler_specification);

        specificationAdapter = new CommodityDetail_Pupop_SpecificationAdapter(this);
        recycler_specification.setLayoutManager(new LinearLayoutManager(this));
        recycler_specification.setAdapter(specificationAdapter);
        specificationAdapter.setSpecificationChangedListening(new CommodityDetail_Pupop_SpecificationAdapter.SpecificationChangedListening() {
            @Override
            public void changedListening(CommodityDetailsSkuDataResponseBean.SkuListBean skuListBean, StringBuffer sp) {
                // Unlike the brand detail screen, nothing keeps the chosen SKU; the listener only
                // updates the labels and the image.
                String specification = sp.toString().trim();
                tvSelectedSpecification.setText(specification);
                tv_popup_specification.setText("已选：" + specification);
                // Shows the SKU's productPrice, where the brand screen shows purchasePrice. For
                // example, 9.9 appears as ¥9.90.
                tv_present_price.setText("¥" + String.format("%.2f", skuListBean.getProductPrice()));
                tv_stock.setText("库存：" + skuListBean.getStocksCount());
                Glide.with(BrandCommodityDetailShareActivity.this).load(skuListBean.getImageUrl()).into(img_commodity_picture);
            }
        });
        view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm just closes the popup, as there is nothing to check or submit here.
                mSpecificationPopupWindow.dismiss();
            }
        });

        mSpecificationPopupWindow = new PopupWindow(this);
        mSpecificationPopupWindow.setContentView(view);
        mSpecificationPopupWindow.setBackgroundDrawable(new PaintDrawable(Color.TRANSPARENT));
        mSpecificationPopupWindow.setFocusable(true);
        mSpecificationPopupWindow.setOutsideTouchable(true);
        mSpecificationPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mSpecificationPopupWindow.setWidth(DisplayUtils.getScreenWidth(this));
        mSpecificationPopupWindow.setAnimationStyle(R.style.popWindow_animation);
    }

    @OnClick({R.id.ll_specification, R.id.tv_share, R.id.img_stick, R.id.ll_server})
    public void onClick1(View view) {
        switch (view.getId()) {
            case R.id.ll_specification:
                mSpecificationPopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_share:
                // 以小程序卡片分享，打开该商品页
                UMMin umMin = new UMMin("https://www.shop.example");
                // The card thumbnail is the app launcher icon, not the product image.
                umMin.setThumb(new UMImage(this, R.mipmap.ic_launcher));
                umMin.setTitle(productName);
                umMin.setDescription(productName);
                // The path carries product id, type and the sharer's member id as plain query
                // parameters without encoding. For example, 12, 1 and 7 give
                // pages/newIndex/index?productId=12&productType=1&memberId=7.
                umMin.setPath("pages/newIndex/index?productId=" + productId + "&productType=" + productType
                        + "&memberId=" + member_id);
                umMin.setUserName("YOUR_MINI_PROGRAM_USERNAME");
                // Shares to the WeChat platform only; errors show a toast through shareListener.
                new ShareAction(this).withMedia(umMin)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(shareListener)
                        .share();
                break;
            case R.id.img_stick:
                nsvContent.smoothScrollTo(0, 0);
                break;
            case R.id.ll_server:
                // A new dialog instance is created on each tap.
                new ServiceDescriptionDialog(this).show();
                break;
            default:
                break;
        }
    }

    /**
     * 商品详情返回
     */
    @Override
    public void shareCommodityDetail(CommodityDetailShareResponBean data) {
        // The name is stored as well as shown because the share button reads it later.
        productName = data.getProductName();
        tvCommodityName.setText(productName);
        // 只有“¥”用 tv_14sp
        SpannableString styledText = new SpannableString("¥" + String.format("%.2f", data.getMinSkuPrice()));
        styledText.setSpan(new TextAppearanceSpan(this, R.style.tv_14sp), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCommodityPresentPrice.setText(styledText);
        // The struck-out original price uses productPrice, while the large current price above
        // uses minSkuPrice.
        tvCommodityOriginalPrice.setText("¥" + String.format("%.2f", data.getProductPrice()));
        // For example, a saleCount of 30 reads 已售30件.
        tvCommodityNumberSold.setText("已售" + data.getSaleCount() + "件");
        //轮播图（没有时用主图）和图文详情
        CommodityDetailDisplay.showImagesAndDetails(bannerCommodityDetail, webviewCommodityDetail,
                data.getImageList(), data.getMainImage(), data.getProductDetails());
    }

    /**
     * SKU 数据返回：交给规格适配器，它会默认选中第一组可选规格。
     */
    @Override
    public void shareCommoditySkuData(CommodityDetailsSkuDataResponseBean data) {
        // With no usable type list or first-type options, showSkus returns early and
        // tvSelectedSpecification is never set by this screen.
        CommodityDetailDisplay.showSkus(specificationAdapter, data);
    }
}
