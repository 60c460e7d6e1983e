/*
 * Shows the gift pack order handed over by the previous screen and lets the user pick WeChat Pay
 * or Alipay in a popup at the bottom of the screen. It then runs a three-step chain through the
 * presenter: create the order, fetch payment parameters for the chosen method, and hand those
 * parameters to the payment SDK. payType is set in the popup and read again when the order-created
 * callback arrives, so it decides which payment request follows. requestUuid is made once per
 * activity instance and is sent with every create-order call from this screen. Every payment
 * outcome closes the screen; success also posts an EventBus event and opens MyStoreActivity.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.order_commit.member_gift_pack_commit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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
import com.mivoto.doupinmanager.bean.request.GiftPackCreateOrderResponBean;
import com.mivoto.doupinmanager.bean.respon.AliPayResponseBean;
import com.mivoto.doupinmanager.bean.respon.GiftPackConfirmOrderResponBean;
import com.mivoto.doupinmanager.bean.respon.PayOrderResponseBean;
import com.mivoto.doupinmanager.mvp.ui.activity.my_store.MyStoreActivity;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/*
收礼包下单activity
 */
public class MemberGiftPackCommitActivity extends BaseMvpActivity<MemberGiftPackCommitPresenter> implements MemberGiftPackCommitContract.View {
    /**
     * Anchor view that the pay-type popup is shown against, with bottom gravity, when the order is
     * submitted.
     */
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.img_commodity_picture)
    ImageView imgCommodityPicture;
    @BindView(R.id.tv_commodity_name)
    TextView tvCommodityName;
    @BindView(R.id.tv_commodity_purchasing_price)
    TextView tvCommodityPurchasingPrice;
    @BindView(R.id.tv_commodity_purchase_quantity)
    TextView tvCommodityPurchaseQuantity;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.rl_operation)
    RelativeLayout rlOperation;
    @BindView(R.id.tv_submit_order)
    TextView tvSubmitOrder;

    /**
     * Null when the activity was started without this extra; then initData fills no views and
     * tapping submit shows no popup.
     */
    GiftPackConfirmOrderResponBean giftPackConfirmOrderResponBean;//上一个确认下单界面传过来的收礼包详情实体

    /**
     * member_id and token are read in initData with an empty-string default, so both may be empty
     * if nothing was stored; they go unchanged into every presenter call.
     */
    private String member_id;
    private String token;//token头
    PopupWindow mPayTypePopupWindow;//选择支付方式弹框
    /**
     * Made once when the instance is created, so every submit from this screen sends the same
     * value; a new activity instance gets a new one.
     */
    String requestUuid = UUID.randomUUID().toString();//随机生产uuid唯一
    /**
     * Starts at 0, so WeChat Pay is used if the user taps commit without choosing;
     * giftPackCreateOrder reads it to pick the payment request.
     */
    int payType = 0;//支付方式，0微信，1支付宝

    /**
     * The bean goes in under the key that initData reads back with getParcelableExtra, so the two
     * key strings must stay identical.
     */
    public static void start(Activity activity, GiftPackConfirmOrderResponBean giftPackConfirmOrderResponBean) {
        Intent intent = new Intent(activity, MemberGiftPackCommitActivity.class);
        intent.putExtra("giftPackConfirmOrderResponBean", giftPackConfirmOrderResponBean);
        activity.startActivity(intent);
    }

    @Override
    protected MemberGiftPackCommitPresenter createPresenter() {
        return new MemberGiftPackCommitPresenter();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_member_gift_pack_commit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setLeftTv(null).setTitle("下单");
    }

    @Override
    protected boolean showTitleBar() {
        return true;
    }

    @Override
    protected void initData() {
        member_id = SharedUtil.read("memberId", "");
        token = SharedUtil.read("access_token", "");
        giftPackConfirmOrderResponBean = this.getIntent().getParcelableExtra("giftPackConfirmOrderResponBean");
        // The popup is built before the null check, so it exists even without order data and
        // onClick can use it without a null check.
        initPayTypePopupWindow();
        //设置数据
        if (giftPackConfirmOrderResponBean != null) {
            String imgUrl = giftPackConfirmOrderResponBean.getImgUrl();
            String name = giftPackConfirmOrderResponBean.getName();
            int num = giftPackConfirmOrderResponBean.getNum();
            String remarks = giftPackConfirmOrderResponBean.getRemarks();
            double paySum = giftPackConfirmOrderResponBean.getPaySum();
            double price = giftPackConfirmOrderResponBean.getPrice();

            // Each amount is formatted to two decimals and prefixed with a yuan sign; for example,
            // price 9.5 becomes "¥9.50". The span covers only index 0 to 1, the currency sign, and
            // gives it the tv_14sp look while the digits keep the TextView's own style.
            String st_unit_price = String.format("%.2f", price);
            String st_unit_price_source = "¥" + st_unit_price;
            SpannableString unitPricestyledText = new SpannableString(st_unit_price_source);
            unitPricestyledText.setSpan(new TextAppearanceSpan(mContext, R.style.tv_14sp), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The total comes from the bean's paySum as given; it is not recomputed from price
            // times num here.
            String st_product_price = String.format("%.2f", paySum);
            String st_product_price_source = "¥" + st_product_price;
            SpannableString productPricestyledText = new SpannableString(st_product_price_source);
            productPricestyledText.setSpan(new TextAppearanceSpan(mContext, R.style.tv_14sp), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


            //加载网络图片
            Glide.with(this).load(imgUrl).into(imgCommodityPicture);
            tvCommodityName.setText(name);//礼包名称
            tvCommodityPurchasingPrice.setText(unitPricestyledText);//礼包单价
            tvCommodityPurchaseQuantity.setText("x" + num);//采购数量
            tvRemark.setText(remarks);//礼包备注
            tvTotalAmount.setText(productPricestyledText);//商品总额/合计
            tvTotalNum.setText("共" + num + "件");//总数

        }
    }

    /**
     * 选择支付方式弹框
     */
    private void initPayTypePopupWindow() {
        // The view is inflated with a null parent, so the size comes from the explicit calls
        // below: full screen width from DisplayUtils, and a height that wraps the content.
        mPayTypePopupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_submit_order_pay_type, null);
        mPayTypePopupWindow.setContentView(view);
        mPayTypePopupWindow.setBackgroundDrawable(new PaintDrawable(Color.TRANSPARENT));
        mPayTypePopupWindow.setFocusable(true);
        mPayTypePopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPayTypePopupWindow.setWidth(DisplayUtils.getScreenWidth(this));

        // Tapping a row sets payType, checks that row's box and unchecks the other, so only one
        // box shows as selected.
        LinearLayout ll_wechat = view.findViewById(R.id.ll_wechat);
        CheckBox cb_wechat_select = view.findViewById(R.id.cb_wechat_select);
        LinearLayout ll_alipay = view.findViewById(R.id.ll_alipay);
        CheckBox cb_alipay_select = view.findViewById(R.id.cb_alipay_select);
        Button btn_commit = view.findViewById(R.id.btn_commit);
        ImageView img_close = view.findViewById(R.id.img_close);

        ll_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 0;//微信
                cb_wechat_select.setChecked(true);
                cb_alipay_select.setChecked(false);
            }
        });

        ll_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 1;//支付宝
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

        // Both branches send the same create-order request, with the quantity as a string (num 3
        // becomes "3"). payType matters only later, in giftPackCreateOrder. Dismissing first
        // triggers the dismiss listener set in onClick, which restores the window alpha.
        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payType == 1) {
                    //支付宝
                    mPayTypePopupWindow.dismiss();
                    if (giftPackConfirmOrderResponBean != null) {
                        mPresenter.giftPackCreateOrder(member_id, "" + giftPackConfirmOrderResponBean.getNum(), requestUuid, token);//礼包下单
                    }

                } else if (payType == 0) {
                    //微信
                    mPayTypePopupWindow.dismiss();
                    if (giftPackConfirmOrderResponBean != null) {
                        mPresenter.giftPackCreateOrder(member_id, "" + giftPackConfirmOrderResponBean.getNum(), requestUuid, token);//礼包下单
                    }
                } else {
                    //啥都不选
                    Toast.makeText(MemberGiftPackCommitActivity.this, "请选择支付方式", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    protected void initListener() {

    }

    /**
     * The popup opens only when order data exists. The animation style is set before
     * showAtLocation so it applies to this showing. Dimming to 0.5 happens after the popup
     * appears, and the dismiss listener registered here sets alpha back to 1.0 however the popup
     * closes.
     */
    @OnClick({R.id.tv_submit_order})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit_order:
                //提交订单
                if (giftPackConfirmOrderResponBean != null) {
                    //显示选择支付方式弹框
                    mPayTypePopupWindow.setAnimationStyle(R.style.popWindow_animation);
                    mPayTypePopupWindow.showAtLocation(rlContent, Gravity.BOTTOM, 0, 0);
                    mPayTypePopupWindow.setFocusable(true);
                    setBackgroundAlpha(this, 0.5f);
                    mPayTypePopupWindow.setOutsideTouchable(false);
                    mPayTypePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            setBackgroundAlpha(MemberGiftPackCommitActivity.this, 1.0f);

                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    public static void setBackgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // Exactly 1 clears FLAG_DIM_BEHIND and any other value sets it. Changes to lp take effect
        // only through the setAttributes call at the end, so that call must stay last.
        if (bgAlpha == 1) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Called by the presenter with the result of the WeChat pay-data request; a null bean starts
     * no payment and leaves the screen open. Each field is copied from the server response into
     * the SDK request object, except the package value.
     */
    @Override
    public void getPayDataSuccess(PayOrderResponseBean return_data) {
        if (return_data != null) {
            //微信支付
            WXPayInfoImplI payWxEntity = new WXPayInfoImplI();
            payWxEntity.setPrepayId(return_data.getPrepayId());
            payWxEntity.setAppid(return_data.getAppId());
            payWxEntity.setNonceStr(return_data.getNonceStr());
            payWxEntity.setPackageValue("Sign=WXPay");//固定值，直接赋值
            payWxEntity.setPartnerid(return_data.getPartnerId());
            payWxEntity.setTimestamp(return_data.getTimeStamp());
            payWxEntity.setSign(return_data.getSign());

            // Every outcome finishes this screen. Success also posts an empty MessageEvent for
            // subscribed screens and then opens MyStoreActivity; starting it after finish() works
            // because finish only schedules the close.
            WXPay.getInstance().pay(this, payWxEntity, new IPayCallback() {
                @Override
                public void success() {

                    showDefaultMsg("进货成功");
                    //通知其他页面刷新
                    EventBus.getDefault().post(new MessageEvent(""));

                    finish();
                    MyStoreActivity.start(MemberGiftPackCommitActivity.this);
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

    /**
     * Relies on the presenter, which calls this only when return_data is non-null.
     */
    @Override
    public void aliPayDataSuccess(AliPayResponseBean aliPayResponseBean) {
        //支付宝支付

        AlipayInfoImplI alipayInfoImplI = new AlipayInfoImplI();
        alipayInfoImplI.setOrderInfo(aliPayResponseBean.getPayInfo());//orderInfo就是支付信息字符串
        AliPay aliPay = new AliPay();
        // A new AliPay is created for each payment. The callback handles outcomes the same way as
        // the WeChat one: every outcome finishes the screen, and only success posts the refresh
        // event and opens MyStoreActivity.
        aliPay.pay(this, alipayInfoImplI, new IPayCallback() {
            @Override
            public void success() {
                showDefaultMsg("进货成功");
                //通知其他页面刷新
                EventBus.getDefault().post(new MessageEvent(""));
                finish();
                MyStoreActivity.start(MemberGiftPackCommitActivity.this);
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
     * Does nothing, so the screen stays open and a new submit reuses the same requestUuid.
     */
    @Override
    public void giftPackCreateOrderFail() {
        //下单失败

    }

    /**
     * This is the second step of the chain. The payNo from the created order is used to fetch
     * payment data for the method held in payType, and a null response starts nothing. The Alipay
     * request passes an empty body, a fixed subject string, the payNo and "2" as virtualOrder, in
     * the order the Contract declares.
     */
    @Override
    public void giftPackCreateOrder(GiftPackCreateOrderResponBean giftPackCreateOrderResponBean) {
        //下单成功
        if (giftPackCreateOrderResponBean != null) {
            if (payType == 0) {
                //获取微信支付信息
                String payNo = giftPackCreateOrderResponBean.getPayNo();
                mPresenter.payOrder(payNo, token);

            } else if (payType == 1) {
                //支付宝支付
                String payNo = giftPackCreateOrderResponBean.getPayNo();
                mPresenter.aliPayOrder("", "兜品商城", payNo, "2", token);
            }
        }
    }
}
