/*
 * Shows the cart items passed in through the intent, totals the checked ones, and submits them as
 * one purchase order paid by WeChat Pay or Alipay. The submit button opens a pay-type popup. Its
 * commit button rebuilds the request with the remark and calls the presenter's commitOrder.
 * commitOrderSuccess then reads payType again to fetch payment data, and the matching SDK callback
 * shows a message and closes the screen. Separately, every EditText in the scroll view reports
 * focus, and a layout listener on the content root scrolls the focused field above the soft
 * keyboard when the layout shrinks.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.order_commit.shop_car_commit_order;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvibex.baselibs.bean.event.MessageEvent;
import com.lanvibex.baselibs.utils.DisplayUtils;
import com.lanvibex.baselibs.utils.SharedUtil;
import com.milan.pay.alipay.AliPay;
import com.milan.pay.alipay.AlipayInfoImplI;
import com.milan.pay.callback.IPayCallback;
import com.milan.pay.wechatpay.wxpay.WXPay;
import com.milan.pay.wechatpay.wxpay.WXPayInfoImplI;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.adapter.ShopCarCommitOrderAdapter;
import com.mivoto.doupinmanager.base.BaseMvpActivity;
import com.mivoto.doupinmanager.bean.request.CommitOrderRequestBean;
import com.mivoto.doupinmanager.bean.respon.AliPayResponseBean;
import com.mivoto.doupinmanager.bean.respon.CommitOrderResponseBean;
import com.mivoto.doupinmanager.bean.respon.PayOrderResponseBean;
import com.mivoto.doupinmanager.bean.respon.ShopCarDataResponseBean;
import com.mivoto.doupinmanager.mvp.ui.activity.my_store.MyStoreActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives the contract's View callbacks. It also listens to layout changes of the content root
 * and focus changes of each EditText found in the scroll view.
 */
public class ShopCarCommitOrderActivity extends BaseMvpActivity<ShopCarCommitOrderPresenter> implements ShopCarCommitOrderContract.View, View.OnLayoutChangeListener, View.OnFocusChangeListener {

    @BindView(R.id.recycler_product)
    RecyclerView recyclerProduct;
    @BindView(R.id.tv_submit_order)
    TextView tvSubmitOrder;
    @BindView(R.id.ed_remark)
    EditText edRemark;
    @BindView(R.id.rl_operation)
    RelativeLayout rlOperation;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.tv_commodity_freight)
    TextView tvCommodityFreight;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_subtotal)
    TextView tvSubtotal;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.nsv_content)
    NestedScrollView nsvContent;
    private String member_id;
    private String nickName;
    private int memberType;
    private String invitation_code;
    private String avatarUrl;
    private String token;
    private String mobile;
    private ShopCarCommitOrderAdapter shopCarCommitOrderAdapter;
    private CommitOrderRequestBean commitOrderRequestBean;
    private ArrayList<ShopCarDataResponseBean.CarsBean> dataBeans;
    /**
     * Created once per activity and written into every request that assembleJson builds, so each
     * resubmission from this screen carries the same value.
     */
    String requestUuid = UUID.randomUUID().toString();
    PopupWindow mPayTypePopupWindow;
    //支付方式 0 微信 1 支付宝
    int payType = 0;

    /**
     * 启动当前activity,并将数据转换为序列化的形式
     */
    public static void start(Activity activity, ArrayList<ShopCarDataResponseBean.CarsBean> dataBeans) {
        // The "dataBeans" key must match the one initData reads back. Because ArrayList is
        // Serializable, the Serializable overload of putExtra is used, and the elements must be
        // serializable as well.
        Intent intent = new Intent(activity, ShopCarCommitOrderActivity.class);
        intent.putExtra("dataBeans", dataBeans);
        activity.startActivity(intent);
    }

    @Override
    protected ShopCarCommitOrderPresenter createPresenter() {
        return new ShopCarCommitOrderPresenter();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_shop_car_commit_order;
    }

    /**
     * 初始化title
     */
    @Override
    protected void initToolbar() {
        super.initToolbar();
        setLeftTv(null).setTitle("下单");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The view tree is scanned once, here, so only EditTexts already inflated get the focus
        // listener. This overload leaves offset at 0.
        initKeyBoardListener(nsvContent);
        shopCarCommitOrderAdapter = new ShopCarCommitOrderAdapter();
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        recyclerProduct.setLayoutManager(mLinearLayoutManager);
        mLinearLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerProduct.setVerticalScrollBarEnabled(false);
        // With nested scrolling off, the list lays out all its rows and the outer NestedScrollView
        // alone does the scrolling.
        recyclerProduct.setNestedScrollingEnabled(false);
        recyclerProduct.setHasFixedSize(true);
        recyclerProduct.setFocusable(false);
        recyclerProduct.setAdapter(shopCarCommitOrderAdapter);
    }

    /**
     * 初始化数据,要提交的数据
     */
    @Override
    protected void initData() {
        //保存用户信息
        initUserInfo();
        //初始化支付选择pop
        initPayTypePopupWindow();
        //反序列化
        dataBeans = (ArrayList<ShopCarDataResponseBean.CarsBean>) getIntent().getSerializableExtra("dataBeans");
        // For a null or empty list the adapter stays empty and price and num stay 0.
        if (dataBeans != null && !dataBeans.isEmpty()) {
            shopCarCommitOrderAdapter.setNewData(dataBeans);
            showCommodityCalculation(dataBeans);
        }
        // Built here with the remark still empty. The commit button rebuilds it, so the typed
        // remark is sent.
        commitOrderRequestBean = assembleJson();
    }

    private void initUserInfo() {
        // When a key is missing, strings default to "" and memberType defaults to -1.
        member_id = SharedUtil.read("memberId", "");
        token = SharedUtil.read("access_token", "");
        avatarUrl = SharedUtil.read("avatarUrl", "");
        invitation_code = SharedUtil.read("Invitation_code", "");
        nickName = SharedUtil.read("nickName", "");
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

    /**
     * 初始化
     */
    private void initPayTypePopupWindow() {
        // Built once in initData and reused on every tap of the submit button. The row listeners
        // below write payType, which later steps read.
        mPayTypePopupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_submit_order_pay_type, null);
        mPayTypePopupWindow.setContentView(view);
        mPayTypePopupWindow.setBackgroundDrawable(new PaintDrawable(Color.TRANSPARENT));
        mPayTypePopupWindow.setFocusable(true);
        mPayTypePopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Full screen width, with the height taken from the inflated layout.
        mPayTypePopupWindow.setWidth(DisplayUtils.getScreenWidth(this));

        LinearLayout ll_wechat = (LinearLayout) view.findViewById(R.id.ll_wechat);
        CheckBox cb_wechat_select = (CheckBox) view.findViewById(R.id.cb_wechat_select);
        LinearLayout ll_alipay = (LinearLayout) view.findViewById(R.id.ll_alipay);
        CheckBox cb_alipay_select = (CheckBox) view.findViewById(R.id.cb_alipay_select);
        Button btn_commit = (Button) view.findViewById(R.id.btn_commit);
        ImageView img_close = (ImageView) view.findViewById(R.id.img_close);

        ll_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting a row sets payType and unchecks the other box, so at most one box is
                // checked after a tap.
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
                //重新组装数据,带上用户填写的备注
                commitOrderRequestBean = assembleJson();
                // Both branches send the same request. The pay channel is chosen only after the
                // order returns, in commitOrderSuccess. Dismissing the popup also fires its
                // dismiss listener, which restores the window alpha.
                if (payType == 1) {
                    //支付宝
                    mPayTypePopupWindow.dismiss();
                    mPresenter.commitOrder(commitOrderRequestBean, token);
                } else if (payType == 0) {
                    //微信
                    mPayTypePopupWindow.dismiss();
                    mPresenter.commitOrder(commitOrderRequestBean, token);
                } else {
                    Toast.makeText(ShopCarCommitOrderActivity.this, "请选择支付方式", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Sets the window alpha. Exactly 1 clears the dim flag and any other value adds it; for
     * example, 0.5f dims the window while the popup shows.
     */
    public static void setBackgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        if (bgAlpha == 1) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Filled in by showCommodityCalculation. assembleJson sends price as the pay amount, so the
     * calculation must run before the request is assembled.
     */
    double price;
    int num;

    private void showCommodityCalculation(ArrayList<ShopCarDataResponseBean.CarsBean> data) {
        // Reset first so that a second calculation does not add on top of the previous totals.
        price = 0;
        num = 0;
        //计算价格,从被选中的item中计算
        for (int j = 0; j < data.size(); j++) {
            // Only checked items count toward the price and the item count.
            if (data.get(j).isIscheck()) {
                // For example, 12.50 × 3 adds 37.5 and shows as "¥37.50".
                price += data.get(j).getPurchasePrice() * data.get(j).getProductCount();
                num += data.get(j).getProductCount();
            }
        }
        // Always two decimals; for example, 37.5 becomes "37.50".
        String st_productPrice = String.format("%.2f", price);
        String source = "\u00A5" + st_productPrice;
        SpannableString styledText = new SpannableString(source);
        // The span covers only index 0 to 1, the yen sign, and styles it with tv_14sp.
        styledText.setSpan(new TextAppearanceSpan(this, R.style.tv_14sp), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvSubtotal.setText("小计：" + styledText);
        tvTotalAmount.setText(styledText);
        tvTotalNum.setText("共" + num + "件商品");
    }

    /**
     * 组装json数据
     *
     * @return 提交订单的请求数据,没有商品数据时为null
     */
    private CommitOrderRequestBean assembleJson() {
        CommitOrderRequestBean commitOrderRequestBean = new CommitOrderRequestBean();
        // Returns null when there is no list. With an empty list, the bean is built with no
        // details and a key holding just the member id.
        if (dataBeans != null) {
            StringBuffer memberIdAndProductIds = new StringBuffer();
            // The key starts with the member id and a dash. Each item id is followed by a dash,
            // and the last dash is removed below.
            memberIdAndProductIds.append(member_id).append("-");
            commitOrderRequestBean.setMemberId(member_id);
            commitOrderRequestBean.setNickName(nickName);
            commitOrderRequestBean.setAvatarUrl(avatarUrl);
            commitOrderRequestBean.setMobile(mobile);
            // Uses the total from the last showCommodityCalculation run, or 0 if that calculation
            // never ran.
            commitOrderRequestBean.setPayAmount(price);
            commitOrderRequestBean.setType(2);
            commitOrderRequestBean.setTempValues(edRemark.getText().toString());
            ArrayList<CommitOrderRequestBean.PurchaseDetailsListBean> purchaseDetailsListBeans = new ArrayList<>();
            // One detail is built for every item in dataBeans, in list order.
            for (int i = 0; i < dataBeans.size(); i++) {
                CommitOrderRequestBean.PurchaseDetailsListBean purchaseDetailsListBean = new CommitOrderRequestBean.PurchaseDetailsListBean();
                purchaseDetailsListBean.setProductBrandId(dataBeans.get(i).getProductBrandId());
                purchaseDetailsListBean.setProductId(dataBeans.get(i).getProductId());
                purchaseDetailsListBean.setProductName(dataBeans.get(i).getProductName());
                purchaseDetailsListBean.setProductCount(dataBeans.get(i).getProductCount());
                purchaseDetailsListBean.setSummary(dataBeans.get(i).getSummary());
                purchaseDetailsListBean.setMainImage(dataBeans.get(i).getMainImage());
                purchaseDetailsListBean.setProductPrice(dataBeans.get(i).getProductPrice());
                purchaseDetailsListBean.setPurchasePrice(dataBeans.get(i).getPurchasePrice());
                purchaseDetailsListBean.setSkuId(dataBeans.get(i).getSkuId());
                purchaseDetailsListBean.setSkuNames(dataBeans.get(i).getSkuValues());
                memberIdAndProductIds.append(dataBeans.get(i).getId()).append("-");
                purchaseDetailsListBeans.add(purchaseDetailsListBean);
            }
            commitOrderRequestBean.setPurchaseDetailsList(purchaseDetailsListBeans);
            // For member "m1" with item ids 5 and 7, the buffer reads "m1-5-7-", and removing the
            // last character gives "m1-5-7".
            commitOrderRequestBean.setMemberIdAndProductId(memberIdAndProductIds.deleteCharAt(memberIdAndProductIds.length() - 1).toString());
            commitOrderRequestBean.setRequestUuid(requestUuid);
        } else {
            commitOrderRequestBean = null;
        }
        return commitOrderRequestBean;
    }

    @Override
    @OnClick({R.id.tv_submit_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit_order:
                //支付方式选择框
                mPayTypePopupWindow.setAnimationStyle(R.style.popWindow_animation);
                mPayTypePopupWindow.showAtLocation(rlContent, Gravity.BOTTOM, 0, 0);
                mPayTypePopupWindow.setFocusable(true);
                //设置背景颜色变暗
                setBackgroundAlpha(this, 0.5f);
                mPayTypePopupWindow.setOutsideTouchable(false);
                //消失监听
                mPayTypePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        setBackgroundAlpha(ShopCarCommitOrderActivity.this, 1f);
                    }
                });
                break;
        }
    }


    @Override
    public void commitOrderSuccess(CommitOrderResponseBean commitOrderResponseBean) {
        //接口返回成功后进行获取解析的数据然后调用申请微信或支付清单的接口
        if (payType == 1) {
            //支付宝接口
            mPresenter.aliPayOrder("", "示例商店", commitOrderResponseBean.getPayNo(), "2", token);
        } else if (payType == 0) {
            //微信接口
            mPresenter.payOrder(commitOrderResponseBean.getPayNo(), token);
        }
    }

    @Override
    public void getPayDataSuccess(PayOrderResponseBean payOrderResponseBean) {
        //接口返回成功后调用微信SdK支付
        if (payOrderResponseBean != null) {
            WXPayInfoImplI payWxEntity = new WXPayInfoImplI();
            payWxEntity.setPrepayId(payOrderResponseBean.getPrepayId());
            payWxEntity.setAppid(payOrderResponseBean.getAppId());
            payWxEntity.setNonceStr(payOrderResponseBean.getNonceStr());
            // The WeChat app-pay SDK expects this fixed package value; the other fields come from
            // the server response.
            payWxEntity.setPackageValue("Sign=WXPay");
            payWxEntity.setPartnerid(payOrderResponseBean.getPartnerId());
            payWxEntity.setTimestamp(payOrderResponseBean.getTimeStamp());
            payWxEntity.setSign(payOrderResponseBean.getSign());
            // The three callbacks end the screen. Only success also posts an empty MessageEvent on
            // the default EventBus for its subscribers and opens MyStoreActivity.
            WXPay.getInstance().pay(this, payWxEntity, new IPayCallback() {
                @Override
                public void success() {
                    showDefaultMsg("进货成功");
                    EventBus.getDefault().post(new MessageEvent(""));
                    // finish() only schedules teardown, so this activity can still serve as the
                    // context for the start call on the next line.
                    finish();
                    MyStoreActivity.start(ShopCarCommitOrderActivity.this);
                }

                @Override
                public void failed(int i, String s) {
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
     * 支付宝支付
     *
     * @param aliPayResponseBean
     */
    @Override
    public void aliPayDataSuccess(AliPayResponseBean aliPayResponseBean) {
        AlipayInfoImplI alipayInfoImplI = new AlipayInfoImplI();
        // The server's payInfo string is handed to the Alipay SDK unchanged as the order info.
        alipayInfoImplI.setOrderInfo(aliPayResponseBean.getPayInfo());
        AliPay aliPay = new AliPay();
        aliPay.pay(ShopCarCommitOrderActivity.this, alipayInfoImplI, new IPayCallback() {
            @Override
            public void success() {
                showDefaultMsg("进货成功");
                EventBus.getDefault().post(new MessageEvent(""));
                finish();
                MyStoreActivity.start(ShopCarCommitOrderActivity.this);
            }

            @Override
            public void failed(int i, String s) {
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
     * Must run after the layout exists. It replaces the EditText list and registers this activity
     * as the focus listener of each field found.
     */
    protected void initKeyBoardListener(NestedScrollView scrollView) {
        mainScrollView = scrollView;
        editTexts = new ArrayList<>();
        findEditText(scrollView);
        setFoucesListener();
    }

    protected void initKeyBoardListener(NestedScrollView scrollView, int offset) {
        mainScrollView = scrollView;
        editTexts = new ArrayList<>();
        findEditText(scrollView);
        setFoucesListener();
        // Extra pixels scrolled beyond the hidden distance, so the field sits that far above the
        // keyboard.
        this.offset = offset;
    }

    private int offset;
    private EditText currentFocusEt;
    /**
     * Once this turns false it stays false, because it is only re-checked while it is true.
     */
    private boolean normalCanScroll = true;//nsv是否能再向下滚动
    private NestedScrollView mainScrollView;
    List<EditText> editTexts;
    /**
     * Kept so that onDestroy can remove a scroll that is still pending.
     */
    private Runnable scrollRunnable;

    /**
     * 监听响应键盘高度监听
     */
    @Override
    protected void onResume() {
        super.onResume();
        getContentView().addOnLayoutChangeListener(this);
    }

    public View getContentView() {
        // The first child of android.R.id.content is the root of the inflated layout, and its
        // bottom moves when the keyboard resizes the window.
        return ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        // For example, on a 1920 px screen the threshold is 640, so the bottom must move by more
        // than 640 px to count as the keyboard.
        final int keyHeight = screenHeight / 3;// 手机屏幕高度的1/3
// old是改变前左上右下坐标点值，没有old的是改变后的左上右下坐标点值
// then if old bottom -new bottom > 1 /3 Screen height  means 键盘弹起。else if new bottom -old bottom > 1/3 Screen height  means 键盘收起
        if (mainScrollView != null && normalCanScroll) {
            // canScrollVertically(1) checks whether the view can still scroll downward.
            normalCanScroll = mainScrollView.canScrollVertically(1);
            Log.e(TAG, "mainScrollView:canScroll:" + normalCanScroll);
        }
        // Zero bottoms are skipped, which ignores layouts where either the old or the new value is
        // 0.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
            Log.e(TAG, "弹起");
            //被软键盘遮挡的距离等于输入框bottom-被遮挡后的scrollview的bottom
            if (currentFocusEt != null) {
                Log.e(TAG, currentFocusEt.getText().toString());
                //获取输入框位于屏幕的位置
                int[] fieldLocation = new int[2];
                currentFocusEt.getLocationOnScreen(fieldLocation);
                // This is the focused field's bottom in the parent coordinates that bottom uses:
                // its screen bottom, less this layout's screen top, plus its top. It is compared
                // with the new layout bottom, and the gap plus offset is how far to scroll. For
                // example, 1500 − 1200 + 0 scrolls 300 px.
                int[] layoutLocation = new int[2];
                v.getLocationOnScreen(layoutLocation);
                final int fieldBottom = fieldLocation[1] - layoutLocation[1] + top + currentFocusEt.getHeight();
                Log.e(TAG, "bottom:" + bottom + " currentFocusEt.bottom:" + fieldBottom);
                // Scrolls only when the field's bottom lies below the new layout bottom, that is,
                // when the keyboard covers it.
                if (fieldBottom > bottom && mainScrollView != null) {
                    //被遮挡了
                    //将 mainScrollView 向上滚动被遮挡的距离再加上偏移量
                    if (normalCanScroll) {//当前可以滚动时才执行滚动
                        // The scroll is delayed by 100 ms and holds the distance from this layout
                        // pass.
                        scrollRunnable = new Runnable() {
                            @Override
                            public void run() {
                                mainScrollView.scrollBy(0, fieldBottom - bottom + offset);
                            }
                        };
                        mainScrollView.postDelayed(scrollRunnable, 100);
                    } else {
                        // Applied immediately, with the same distance as the delayed path.
                        mainScrollView.scrollBy(0, fieldBottom - bottom + offset);
                    }
                }
            }
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {
            Log.e(TAG, "收回");
        }

    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus does not clear currentFocusEt, so it keeps the most recently focused field.
        if (hasFocus && v instanceof EditText) {
            currentFocusEt = (EditText) v;//定位将要弹出时应该居于之上的el
        }
    }

    //寻找所有edittext
    private void findEditText(View view) {
        // Depth-first walk of the tree. EditText is not a ViewGroup, so it reaches the else-if
        // branch.
        if (view instanceof ViewGroup) {//当前是容器，寻找它的孩子
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View v = viewGroup.getChildAt(i);
                findEditText(v);
            }
        } else if (view instanceof EditText) {
            editTexts.add((EditText) view);
        }
    }

    //设置所有焦点监听
    private void setFoucesListener() {
        // Only covers what findEditText collected, so it must run after that walk.
        for (EditText et : editTexts) {
            et.setOnFocusChangeListener(ShopCarCommitOrderActivity.this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mainScrollView != null) {
            mainScrollView.removeCallbacks(scrollRunnable);
        }
    }


}
