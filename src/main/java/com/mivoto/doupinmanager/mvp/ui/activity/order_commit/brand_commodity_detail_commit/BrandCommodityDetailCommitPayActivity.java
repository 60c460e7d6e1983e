/*
 * Shows a one-product purchase order built from intent extras and runs a two-step payment: submit
 * the order, then fetch payment data for WeChat or Alipay and hand it to that pay SDK. The user
 * picks the channel in a bottom popup, and the field payType links those popup clicks to
 * commitOrderSuccess, which reads it again once the order response arrives. The request body is
 * rebuilt from the SKU, the quantity and user data cached from SharedUtil, so the remark typed
 * last is sent. Every pay SDK outcome finishes the activity. The screen also collects the
 * EditTexts under the scroll view and, when the layout bottom shrinks by more than a third of the
 * screen height, scrolls the focused field above the keyboard.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.order_commit.brand_commodity_detail_commit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanvibex.baselibs.bean.event.MessageEvent;
import com.lanvibex.baselibs.utils.DisplayUtils;
import com.lanvibex.baselibs.utils.SharedUtil;
import com.milan.pay.alipay.AliPay;
import com.milan.pay.alipay.AlipayInfoImplI;
import com.milan.pay.callback.IPayCallback;
import com.milan.pay.wechatpay.wxpay.WXPay;
import com.milan.pay.wechatpay.wxpay.WXPayInfoImplI;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.base.BaseMvpActivity;
import com.mivoto.doupinmanager.bean.request.CommitOrderRequestBean;
import com.mivoto.doupinmanager.bean.respon.AliPayResponseBean;
import com.mivoto.doupinmanager.bean.respon.CommitOrderResponseBean;
import com.mivoto.doupinmanager.bean.respon.CommodityDetailResponBean;
import com.mivoto.doupinmanager.bean.respon.CommodityDetailsSkuDataResponseBean;
import com.mivoto.doupinmanager.bean.respon.PayOrderResponseBean;
import com.mivoto.doupinmanager.mvp.ui.activity.my_store.MyStoreActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class BrandCommodityDetailCommitPayActivity extends BaseMvpActivity<BrandCommodityDetailCommitPayPresenter> implements BrandCommodityDetailCommitPayContract.View, View.OnLayoutChangeListener, View.OnFocusChangeListener {

    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.img_commodity_picture)
    ImageView imgCommodityPicture;
    @BindView(R.id.tv_commodity_name)
    TextView tvCommodityName;
    @BindView(R.id.tv_specification)
    TextView tvSpecification;
    @BindView(R.id.tv_commodity_purchasing_price)
    TextView tvCommodityPurchasingPrice;
    @BindView(R.id.tv_commodity_purchase_quantity)
    TextView tvCommodityPurchaseQuantity;
    @BindView(R.id.tv_commodity_freight)
    TextView tvCommodityFreight;
    @BindView(R.id.ed_remark)
    EditText edRemark;
    @BindView(R.id.tv_subtotal)
    TextView tvSubtotal;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_refund_status)
    TextView tvRefundStatus;
    @BindView(R.id.tv_submit_order)
    TextView tvSubmitOrder;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    /**
     * Created once per activity instance, so every order submitted from this screen, including
     * repeated taps on the commit button, carries the same value.
     */
    String requestUuid = UUID.randomUUID().toString();

    private CommodityDetailResponBean dataBeans;
    private CommodityDetailsSkuDataResponseBean.SkuListBean skuListBean;
    /**
     * Read from the intent with a default of 0, so a missing extra yields zero totals and a
     * product count of zero.
     */
    private int quantity;
    private String member_id;//请求接口需要的
    private String token;//请求接口需要的
    private String avatarUrl;//请求接口需要的
    private String invitation_code;//邀请码
    private String nickName;//昵称
    private int memberType;//会员类型
    private String mobile;//手机号
    private CommitOrderRequestBean commitOrderRequestBean;
    private NestedScrollView mainScrollView;
    /**
     * Set only when a field gains focus and never cleared, so it keeps pointing at the last
     * focused EditText.
     */
    private EditText currentFocusEt;
    /**
     * Extra pixels added to each keyboard scroll; the two-argument initKeyBoardListener sets it,
     * otherwise it stays 0.
     */
    private int offset;
    private Runnable scrollRunnable;

    public static void start(Activity activity, CommodityDetailResponBean dataBeans, CommodityDetailsSkuDataResponseBean.SkuListBean skuListBean, int quantity) {
        Intent intent = new Intent(activity, BrandCommodityDetailCommitPayActivity.class);
        intent.putExtra("dataBeans",dataBeans);
        intent.putExtra("skuListBean",skuListBean);
        intent.putExtra("quantity",quantity);
        activity.startActivity(intent);
    }
 @Override
    protected BrandCommodityDetailCommitPayPresenter createPresenter() {
        return new BrandCommodityDetailCommitPayPresenter();
    }

        @Override
    protected int attachLayoutRes() {
        return R.layout.activity_brand_commodity_detail_commit_pay;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setLeftTv(null)
                .setTitle("下单");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Passes 2200 as the offset, so a field whose bottom is 300 px below the visible bottom is
        // scrolled by 300 + 2200 = 2500.
        initKeyBoardListener(nsvContent, 2200);
    }

    @Override
    protected void initData() {
        // assembleJson and the displayed texts depend on these three values, so they must be read
        // before the body is built at the end of this method.
        dataBeans = (CommodityDetailResponBean) getIntent().getSerializableExtra("dataBeans");
        skuListBean = (CommodityDetailsSkuDataResponseBean.SkuListBean) getIntent().getSerializableExtra("skuListBean");
        quantity = getIntent().getIntExtra("quantity", 0);
        // Must run before assembleJson, which copies the member id, nickname, avatar and mobile
        // into the request.
        initUserInfo();
        initPayTypePopupWindow();
        if (dataBeans != null) {
            String productName = dataBeans.getProductName();
            tvCommodityName.setText(productName);
        }
        if (skuListBean != null) {
            String imageUrl = skuListBean.getImageUrl();
            String specificationString = skuListBean.getSpecificationString();
            double purchasePrice = skuListBean.getPurchasePrice();


            Glide.with(this).load(imageUrl).into(imgCommodityPicture);
            tvSpecification.setText(specificationString);
            // For a price of 12.5 and a quantity of 3, the screen shows ¥12.50, x3, 小计：¥37.50,
            // ¥37.50 and 共3件.
            String st_productPrice = String.format("%.2f", purchasePrice);
            String source = "¥" + st_productPrice;
            SpannableString styledText = new SpannableString(source);
            // The span covers index 0 to 1, so only the currency sign gets the tv_14sp style.
            styledText.setSpan(new TextAppearanceSpan(mContext, R.style.tv_14sp), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvCommodityPurchasingPrice.setText(styledText);
            tvCommodityPurchaseQuantity.setText("x" + quantity);
            tvSubtotal.setText("小计：¥" + String.format("%.2f", quantity * purchasePrice));
            tvTotalAmount.setText("¥" + String.format("%.2f", quantity * purchasePrice));
            tvTotalNum.setText("共" + quantity + "件");
        }
        commitOrderRequestBean = assembleJson();
    }

    /**
     * 初始化用户信息
     */
    private void initUserInfo() {
        member_id = SharedUtil.read("memberId", "");
        token = SharedUtil.read("access_token", "");
        avatarUrl = SharedUtil.read("avatarUrl", "");
        invitation_code = SharedUtil.read("Invitation_code", "");
        nickName = SharedUtil.read("nickName", "");
        // -1 is the value when no member type has been stored.
        memberType = SharedUtil.read("memberType", -1);
        mobile = SharedUtil.read("mobile", "");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean showTitleBar() {
        return true;
    }

    List<EditText> editTexts;
    PopupWindow mPayTypePopupWindow;
    /**
     * 0 selects WeChat and 1 selects Alipay; it starts at 0, so WeChat is used when the user never
     * taps a row.
     */
    int payType = 0;
    @BindView(R.id.nsv_content)
    NestedScrollView nsvContent;

    private void initPayTypePopupWindow() {
        mPayTypePopupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_submit_order_pay_type, null);
        mPayTypePopupWindow.setContentView(view);
        mPayTypePopupWindow.setBackgroundDrawable(new PaintDrawable(Color.TRANSPARENT));
        mPayTypePopupWindow.setFocusable(true);
        mPayTypePopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPayTypePopupWindow.setWidth(DisplayUtils.getScreenWidth(this));
        LinearLayout ll_wechat = view.findViewById(R.id.ll_wechat);
        CheckBox cb_wechat_select = view.findViewById(R.id.cb_wechat_select);
        LinearLayout ll_alipay = view.findViewById(R.id.ll_alipay);
        CheckBox cb_alipay_select = view.findViewById(R.id.cb_alipay_select);
        Button btn_commit = view.findViewById(R.id.btn_commit);
        ImageView img_close = view.findViewById(R.id.img_close);
        ll_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two checkboxes are set by hand on each row tap so that only the chosen
                // channel appears selected.
                payType = 0;
                cb_wechat_select.setChecked(true);
                cb_alipay_select.setChecked(false);
            }
        });
        ll_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 1;
                cb_wechat_select.setChecked(false);
                cb_alipay_select.setChecked(true);

            }
        });
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPayTypePopupWindow.dismiss();
            }
        });
        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //提交时重新组装，带上用户填写的备注
                commitOrderRequestBean = assembleJson();
                // Both channels submit the same order here; the channel only matters in
                // commitOrderSuccess, which branches on payType when the response comes back.
                if (payType == 1) {
                    //支付宝支付
                    mPayTypePopupWindow.dismiss();
                    mPresenter.commitOrder(commitOrderRequestBean, token);
                } else if (payType == 0) {
                    //微信支付
                    mPayTypePopupWindow.dismiss();
                    mPresenter.commitOrder(commitOrderRequestBean, token);
                } else {
                    Toast.makeText(BrandCommodityDetailCommitPayActivity.this, "请选择支付方式", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public static void setBackgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        // Only an exact 1 clears the dim flag; any other value, even 0.99, keeps the window behind
        // dimmed.
        if (bgAlpha == 1) {
            activity.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }

    @OnClick({ R.id.tv_submit_order})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit_order:
                // The popup is only shown here and is never rebuilt, so the channel chosen on the
                // last visit is kept when it is opened again.
                mPayTypePopupWindow.setAnimationStyle(R.style.popWindow_animation);
                mPayTypePopupWindow.showAtLocation(llContent, Gravity.BOTTOM, 0, 0);
                mPayTypePopupWindow.setFocusable(true);
                BrandCommodityDetailCommitPayActivity.setBackgroundAlpha(this, 0.5f);//设置屏幕透明度0.0-1.0 1为完全不透明
                mPayTypePopupWindow.setOutsideTouchable(false);//点击外部popupwindow不消失
                // Set again on every tap; it restores full opacity however the popup closes,
                // including via the close icon and the commit button.
                mPayTypePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        BrandCommodityDetailCommitPayActivity.setBackgroundAlpha(BrandCommodityDetailCommitPayActivity.this, 1f);//设置屏幕透明度0.0-1.0 1为完全不透明
                    }
                });
                break;
        }
    }


    /**
     * 组装请求body
     */

    private CommitOrderRequestBean assembleJson() {
        CommitOrderRequestBean commitOrderRequestBean = new CommitOrderRequestBean();
        // Returns null when either extra is missing, and that null is what gets passed to
        // commitOrder.
        if (dataBeans != null && skuListBean != null) {
            commitOrderRequestBean.setMemberId(member_id);
            commitOrderRequestBean.setNickName(nickName);
            commitOrderRequestBean.setAvatarUrl(avatarUrl);
            commitOrderRequestBean.setMobile(mobile);
            // The pay amount is the unit purchase price times the quantity, for example 12.5 × 3 =
            // 37.5.
            commitOrderRequestBean.setPayAmount(skuListBean.getPurchasePrice() * quantity);
            commitOrderRequestBean.setType(2);
            // Reads the remark field at call time, which is why the commit button rebuilds the
            // body before submitting.
            commitOrderRequestBean.setTempValues(edRemark.getText().toString());
            CommitOrderRequestBean.PurchaseDetailsListBean purchaseDetailsListBean = new CommitOrderRequestBean.PurchaseDetailsListBean();
            purchaseDetailsListBean.setProductBrandId(dataBeans.getProductBrandId());
            purchaseDetailsListBean.setProductId(skuListBean.getProductId());
            purchaseDetailsListBean.setProductName(dataBeans.getProductName());
            purchaseDetailsListBean.setProductCount(quantity);
            purchaseDetailsListBean.setSummary(dataBeans.getSummary());
            purchaseDetailsListBean.setMainImage(dataBeans.getMainImage());
            purchaseDetailsListBean.setProductPrice(skuListBean.getProductPrice());
            purchaseDetailsListBean.setPurchasePrice(skuListBean.getPurchasePrice());
            purchaseDetailsListBean.setSkuId(skuListBean.getSkuId());
            purchaseDetailsListBean.setSkuNames(skuListBean.getSpecificationString());
            ArrayList<CommitOrderRequestBean.PurchaseDetailsListBean> purchaseDetailsListBeans = new ArrayList<>();
            purchaseDetailsListBeans.add(purchaseDetailsListBean);
            commitOrderRequestBean.setPurchaseDetailsList(purchaseDetailsListBeans);
            // The member id and the product id are joined with a hyphen into one key.
            commitOrderRequestBean.setMemberIdAndProductId(member_id + "-" + skuListBean.getProductId());
            // Reuses the instance's fixed UUID instead of making a new one per call.
            commitOrderRequestBean.setRequestUuid(requestUuid);
        } else {
            commitOrderRequestBean = null;
        }
        return commitOrderRequestBean;
    }

    @Override
    public void commitOrderSuccess(CommitOrderResponseBean commitOrderResponseBean) {
        // payType is read when the response arrives, not when the order was submitted; Alipay
        // requests signed order info, while WeChat requests prepay data that reaches
        // getPayDataSuccess.
        if (payType == 1) {
            //支付宝支付
            mPresenter.aliPayOrder(dataBeans.getProductName(), "兜品商城", commitOrderResponseBean.getPayNo(), "2", token);
        } else if (payType == 0) {
            //微信支付
            mPresenter.payOrder(commitOrderResponseBean.getPayNo(), token);
        }
    }

    @Override
    public void getPayDataSuccess(PayOrderResponseBean return_data) {
        if (return_data != null) {
            WXPayInfoImplI payWxEntity = new WXPayInfoImplI();
            payWxEntity.setPrepayId(return_data.getPrepayId());
            payWxEntity.setAppid(return_data.getAppId());
            payWxEntity.setNonceStr(return_data.getNonceStr());
            // The package value is fixed to Sign=WXPay, which the WeChat app-pay request uses for
            // every payment; the other fields come from the server response.
            payWxEntity.setPackageValue("Sign=WXPay");
            payWxEntity.setPartnerid(return_data.getPartnerId());
            payWxEntity.setTimestamp(return_data.getTimeStamp());
            payWxEntity.setSign(return_data.getSign());
            // Every outcome finishes this screen; only success also posts an empty MessageEvent
            // and opens MyStoreActivity.
            WXPay.getInstance().pay(BrandCommodityDetailCommitPayActivity.this, payWxEntity, new IPayCallback() {
                @Override
                public void success() {
                    showDefaultMsg("进货成功");
                    EventBus.getDefault().post(new MessageEvent(""));
                    finish();
                    MyStoreActivity.start(BrandCommodityDetailCommitPayActivity.this);
                }

                @Override
                public void failed(int code, String message) {
                    showDefaultMsg("进货失败");
                    finish();
                }

                @Override
                public void cancel() {
                    showDefaultMsg("进货取消");
                    finish();
                }
            });

        }


    }

    @Override
    public void aliPayDataSuccess(AliPayResponseBean aliPayResponseBean) {
        // The server-signed order string is passed to the Alipay SDK as is; the callbacks mirror
        // those of the WeChat flow.
        AlipayInfoImplI alipayInfoImplI = new AlipayInfoImplI();
        alipayInfoImplI.setOrderInfo(aliPayResponseBean.getPayInfo());
        new AliPay().pay(BrandCommodityDetailCommitPayActivity.this, alipayInfoImplI, new IPayCallback() {
            @Override
            public void success() {
                showDefaultMsg("进货成功");
                EventBus.getDefault().post(new MessageEvent(""));
                finish();
                MyStoreActivity.start(BrandCommodityDetailCommitPayActivity.this);
            }

            @Override
            public void failed(int code, String message) {
                showDefaultMsg("进货失败");
                finish();
            }

            @Override
            public void cancel() {
                showDefaultMsg("进货取消");
                finish();
            }
        });
    }


    /**
     * 初始化键盘监听,使有EditText的位置不被遮挡
     */
    private boolean normalCanScroll = true;

    /**
     * Only the EditTexts present under the scroll view at call time are collected; views added
     * later get no focus tracking.
     */
    protected void initKeyBoardListener(NestedScrollView scrollView) {
        mainScrollView = scrollView;
        editTexts = new ArrayList<>();
        findEditText(scrollView);
        setFoucesListener();
    }

    /**
     * The same as the one-argument version, except that it also stores the extra scroll offset.
     */
    protected void initKeyBoardListener(NestedScrollView scrollView, int offset) {
        mainScrollView = scrollView;
        editTexts = new ArrayList<>();
        findEditText(scrollView);
        setFoucesListener();
        this.offset = offset;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A listener is registered on each resume, on the first child of the content frame, which
        // is the root of the activity layout.
        getContentView().addOnLayoutChangeListener(this);
    }

    public View getContentView() {
        return ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // keyHeight is a third of the screen height, for example 640 on a 1920 px screen; the
        // layout bottom has to move by more than that to count as the keyboard opening or closing.
        int screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        int keyHeight = screenHeight / 3;
        // Once the scroll view reports it cannot scroll further down, normalCanScroll stays false
        // for the rest of the activity, because it is only updated while it is still true.
        if (mainScrollView != null && normalCanScroll) {
            normalCanScroll = mainScrollView.canScrollVertically(1);
            Log.e(TAG, "mainScrollView:canScroll:" + normalCanScroll);
        }
        // Zero bottoms come from the first layout pass and are skipped; a drop of more than
        // keyHeight is treated as the keyboard opening.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
            Log.e(TAG, "弹起");
            if (currentFocusEt != null) {
                Log.e(TAG, currentFocusEt.getText().toString());
                int[] location = new int[2];
                currentFocusEt.getLocationOnScreen(location);
                int y = location[1];
                int height = currentFocusEt.getHeight();
                // y becomes the on-screen bottom edge of the focused field, which is compared with
                // the new layout bottom.
                y += height;
                Log.e(TAG, "bottom:" + bottom + " currentFocusEt.bottom:" + y);
                // A scroll happens only when the field's bottom lies below the visible area, for
                // example 1500 against a bottom of 1200.
                if (y > bottom && mainScrollView != null) {
                    final int finalY = y;
                    // When the view could still scroll, the scroll is delayed by 100 ms and the
                    // runnable is kept so onDestroy can cancel it; otherwise it scrolls at once.
                    if (normalCanScroll) {
                        scrollRunnable = new Runnable() {
                            @Override
                            public void run() {
                                mainScrollView.scrollBy(0, finalY - bottom + offset);
                            }
                        };
                        mainScrollView.postDelayed(scrollRunnable, 100);
                    } else {
                        mainScrollView.scrollBy(0, finalY - bottom + offset);
                    }

                }

            }

        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {
            Log.e(TAG, "收回");
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus is ignored, so the last focused field stays the target for keyboard
        // scrolling.
        if (hasFocus && v instanceof EditText) {
            currentFocusEt = (EditText) v;
        }
    }

    /**
     * Walks the view tree depth first; EditText is not a ViewGroup, so each leaf EditText is added
     * exactly once in layout order.
     */
    private void findEditText(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View v = viewGroup.getChildAt(i);
                findEditText(v);
            }
        } else if (view instanceof EditText) {
            editTexts.add((EditText) view);
        }
    }

    private void setFoucesListener() {
        for (EditText et : editTexts) {
            et.setOnFocusChangeListener(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a pending delayed scroll so it cannot run against the view after the activity is
        // destroyed.
        if (mainScrollView != null) {
            mainScrollView.removeCallbacks(scrollRunnable);
        }
    }
}
