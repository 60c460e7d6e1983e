/*
 * Shows one member gift pack and lets the user order it. On start it fetches the pack details with
 * the stored access token through GiftPackDetailsPresenter. The response fills the header image,
 * name, styled price and the coupon and gift lists, and copies the image and price into a bottom
 * quantity popup. Tapping tv_purchasing opens that popup over a dimmed window; its minus, plus and
 * typed input adjust the quantity, and confirm sends it to the presenter behind a loading dialog.
 * A successful order response opens MemberGiftPackCommitActivity, and success or failure closes
 * the dialog.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.gift_pack_details;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.lanvibex.baselibs.utils.SoftKeyBoardListener;
import com.lanvibex.baselibs.widget.TextEditTextView;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.adapter.GiftPackDetailsCommodityListAdapter;
import com.mivoto.doupinmanager.adapter.GiftPackDetailsCouponAdapter;
import com.mivoto.doupinmanager.base.BaseMvpActivity;
import com.mivoto.doupinmanager.bean.respon.GiftPackConfirmOrderResponBean;
import com.mivoto.doupinmanager.bean.respon.GiftPackDetailsResponBean;
import com.mivoto.doupinmanager.bean.respon.GiftPackResponBean;
import com.mivoto.doupinmanager.mvp.ui.activity.order_commit.member_gift_pack_commit.MemberGiftPackCommitActivity;

import java.util.List;

/**
 * 礼包详情
 */
public class GiftPackDetailsActivity extends BaseMvpActivity<GiftPackDetailsPresenter>
        implements GiftPackDetailsContract.View,
        TextEditTextView.OnKeyBoardHideListener,
        SoftKeyBoardListener.OnSoftKeyBoardChangeListener {

    @BindView(R.id.nsv_content)
    NestedScrollView nsvContent;
    /**
     * Parcelable extra put by start() under "giftPackResponBean" and read back in initData.
     */
    private GiftPackResponBean giftPackResponBean;
    @BindView(R.id.img_details_picture)
    ImageView imgDetailsPicture;
    @BindView(R.id.tv_commodity_name)
    TextView tvCommodityName;
    @BindView(R.id.recycler_purchasing_coupon)
    RecyclerView recyclerPurchasingCoupon;
    @BindView(R.id.recycler_gift_list)
    RecyclerView recyclerGiftList;
    @BindView(R.id.tv_purchasing)
    TextView tvPurchasing;
    @BindView(R.id.ll_operating_options)
    LinearLayout llOperatingOptions;
    //规格popwindow
    PopupWindow mSpecificationPopupWindow;
    private GiftPackDetailsCommodityListAdapter giftPackDetailsCommodityListAdapter;
    /**
     * These popup views come from the popup's own inflated layout in initSpecificationPopupWindow,
     * not from ButterKnife. searchGiftPackDetails writes into them, so the popup must be built
     * before the detail response arrives.
     */
    private ImageView img_commodity_picture;
    private TextView tv_present_price;
    //确认按钮
    private Button btn_confirm;
    /**
     * Quantity field inside the popup. Its text is the order count, and confirm sends it unparsed
     * to giftPackConfirmOrder.
     */
    private TextEditTextView item_chlid_num;
    //数量减
    private Button item_chlid_close;
    //数量加
    private Button item_chlid_add;
    private TextView tv_select_buy_num;
    private GiftPackDetailsCouponAdapter giftPackDetailsCouponAdapter;
    @BindView(R.id.img_stick)
    ImageView imgStick;
    //当前登录id
    private String member_id;
    //用户token
    private String token;
    @BindView(R.id.tv_defaultPrice)
    TextView tvDefaultPrice;

    /**
     * Uses the same extra key that initData reads with getParcelableExtra, so the two must stay in
     * step.
     */
    public static void start(Activity activity,GiftPackResponBean giftPackResponBean) {
        Intent intent = new Intent(activity, GiftPackDetailsActivity.class);
        intent.putExtra("giftPackResponBean",giftPackResponBean);
        activity.startActivity(intent);
    }

    @Override
    protected GiftPackDetailsPresenter createPresenter() {
        return new GiftPackDetailsPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Shows the imgStick button once the page has scrolled more than 100 pixels. For example,
        // scrollY 150 shows it and scrollY 80 hides it.
        nsvContent.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.e("=====", "scrollY=" + scrollY + "======" + "oldScrollY=" + oldScrollY);
                if (scrollY > 100) {
                    imgStick.setVisibility(View.VISIBLE);
                } else {
                    imgStick.setVisibility(View.GONE);
                }
            }
        });
        // The popup is built once here, and each purchase tap only re-shows it, so a typed
        // quantity persists between openings.
        initSpecificationPopupWindow();
        // Registers this activity for the keyBoardShow and keyBoardHide callbacks below.
        SoftKeyBoardListener.setListener(this, this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setLeftTv(null).setTitle("会员礼包");
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_gift_pack_details;
    }

    @Override
    protected void initData() {
        //获取当前参数
        member_id = SharedUtil.read("memberId","");
        token = SharedUtil.read("access_token","");
        // This is null when the activity was started without the extra.
        giftPackResponBean = getIntent().getParcelableExtra("giftPackResponBean");
        recyclerPurchasingCoupon.setLayoutManager(new LinearLayoutManager(this));
        giftPackDetailsCouponAdapter = new GiftPackDetailsCouponAdapter();
        // With nested scrolling off, the NestedScrollView scrolls the whole page, and this list
        // does not scroll on its own.
        recyclerPurchasingCoupon.setNestedScrollingEnabled(false);
        recyclerPurchasingCoupon.setAdapter(giftPackDetailsCouponAdapter);
        recyclerGiftList.setLayoutManager(new LinearLayoutManager(this));
        giftPackDetailsCommodityListAdapter = new GiftPackDetailsCommodityListAdapter();
        recyclerGiftList.setNestedScrollingEnabled(false);
        recyclerGiftList.setAdapter(giftPackDetailsCommodityListAdapter);

        // Runs last so that both adapters are attached before the response calls setNewData on
        // them.
        mPresenter.searchGiftPackDetails(token);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initSpecificationPopupWindow() {
        //初始化规格弹窗
        mSpecificationPopupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this)
                .inflate(R.layout.layout_dialog_gift_pack_details_specification, null);
        img_commodity_picture = view.findViewById(R.id.img_commodity_picture);
        tv_present_price = view.findViewById(R.id.tv_present_price);
        btn_confirm = view.findViewById(R.id.btn_confirm);
        item_chlid_close = view.findViewById(R.id.item_chlid_close);
        item_chlid_num = view.findViewById(R.id.item_chlid_num);
        item_chlid_add = view.findViewById(R.id.item_chlid_add);
        tv_select_buy_num = view.findViewById(R.id.tv_select_buy_num);
        //数量减少
        item_chlid_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus button. Empty text becomes "1", "3" becomes "2", and "1" or less stays at
                // "1", so pressing minus never goes below 1.
                if (TextUtils.isEmpty(item_chlid_num.getText().toString())) {
                    item_chlid_num.setText("1");
                } else {
                    int inputCount = Integer.valueOf(item_chlid_num.getText().toString());
                    if (inputCount <= 1) {
                        item_chlid_num.setText("1");
                    } else {
                        item_chlid_num.setText(--inputCount + "");
                    }
                }
            }
        });
        //数量增加
        item_chlid_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plus button. Empty text becomes "1", and "998" becomes "999". "999" becomes
                // "1000", which the text watcher below then rewrites to "999".
                if (TextUtils.isEmpty(item_chlid_num.getText().toString())) {
                    item_chlid_num.setText("1");
                } else {
                    int inputCount = Integer.valueOf(item_chlid_num.getText().toString());
                    if (inputCount < 1) {
                        item_chlid_num.setText("1");
                    } else {
                        item_chlid_num.setText(++inputCount + "");
                    }
                }
            }
        });
        //监听数量输入的变化
        item_chlid_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each setText here re-enters this watcher. Typing "1500" sets "999", and the
                // second pass writes "已选：999件". A leading "0", as in "05", becomes "1". Digits too
                // long for an int throw NumberFormatException; they are over 999 too, so the catch
                // sets "999" as well.
                try {
                    String num = s.toString();
                    if (!TextUtils.isEmpty(num)) {
                        if ("0".equals(num.subSequence(0, 1))) {
                            item_chlid_num.setText("1");
                        } else {
                            if (Integer.valueOf(num) > 999) {
                                item_chlid_num.setText("999");
                            } else {
                                tv_select_buy_num.setText("已选：" + num + "件");
                            }
                        }
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    item_chlid_num.setText("999");
                }
            }
        });
        //确认
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first fires the dismiss listener set in onClick, which restores the
                // window alpha. This happens even when the field is empty and only the prompt is
                // shown.
                mSpecificationPopupWindow.dismiss();
                if(TextUtils.isEmpty(item_chlid_num.getText().toString())) {
                    showDefaultMsg("请输入购买数量");
                } else {
                    //发起订单请求
                    //显示加载进度条
                    startLoadingDialog();
                    //发起请求
                    mPresenter.giftPackConfirmOrder(item_chlid_num.getText().toString(),token);
                }
            }
        });
        mSpecificationPopupWindow.setContentView(view);
        //背景
        mSpecificationPopupWindow.setBackgroundDrawable(new PaintDrawable(Color.TRANSPARENT));
        //获取焦点
        mSpecificationPopupWindow.setFocusable(true);
        //设置高度
        mSpecificationPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置宽度
        mSpecificationPopupWindow.setWidth(DisplayUtils.getScreenWidth(this));
    }


    @Override
    public void keyBoardShow(int height) {
        // Moves the cursor to the end of the quantity text; for example, "12" puts the selection
        // at 2.
        item_chlid_num.setSelection(item_chlid_num.getText().toString().length());
        item_chlid_num.setFocusable(true);
        item_chlid_num.setFocusableInTouchMode(true);
        item_chlid_num.requestFocus();
        item_chlid_num.setCursorVisible(true);
    }

    @Override
    public void keyBoardHide(int height) {
        // When the keyboard closes with the field empty, the field is reset to "1". The text
        // watcher then updates the summary to "已选：1件".
        item_chlid_num.setCursorVisible(false);
        item_chlid_num.clearFocus();
        String quaStr = item_chlid_num.getText().toString();
        if (TextUtils.isEmpty(quaStr)) {
            item_chlid_num.setText("1");
        }
    }

    /**
     * Has an empty body, so this key-hide callback does nothing here.
     */
    @Override
    public void onKeyHide(int keyCode, KeyEvent event) {
    }

    @OnClick(R.id.tv_purchasing)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_purchasing:
                //设置弹出动画
                mSpecificationPopupWindow.setAnimationStyle(R.style.popWindow_animation);
                // rootView comes from the base activity, and the popup sits at its bottom with no
                // offset.
                mSpecificationPopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
                // 设置此参数获得焦点，否则无法点击
                mSpecificationPopupWindow.setFocusable(true);
                // 设置背景透明度
                setBackgroundAlpha(this, 0.5f);
                //不可触摸隐藏
                mSpecificationPopupWindow.setOutsideTouchable(false);
                //监听关闭事件
                mSpecificationPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        //返回屏幕正常亮度
                        setBackgroundAlpha(GiftPackDetailsActivity.this, 1f);
                    }
                });
                break;
        }
    }

    @Override
    protected boolean showTitleBar() {
        return true;
    }

    /**
     * 改变 popwindow 后面的透明度
     */
    public static void setBackgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        // Only exactly 1f clears FLAG_DIM_BEHIND; any other value, such as 0.5f, adds it.
        // setAttributes at the end applies both the alpha and the flag change.
        if (alpha == 1f) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().
                    addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 礼包详情返回
     */
    @Override
    public void searchGiftPackDetails(GiftPackDetailsResponBean giftPackDetailsResponBean) {
        List<GiftPackDetailsResponBean.DiscountBean> discount = giftPackDetailsResponBean.getDiscount();
        List<GiftPackDetailsResponBean.PlistBean> plist = giftPackDetailsResponBean.getPlist();
        double defaultPrice = giftPackDetailsResponBean.getDefaultPrice();
        String name = giftPackDetailsResponBean.getName();
        String imgUrl = giftPackDetailsResponBean.getImgUrl();
        //礼包售价
        String st_productPrice = String.format("%.2f", defaultPrice);
        //礼包售价显示
        String source = "¥" + st_productPrice;
        SpannableString styledText = new SpannableString(source);
        // The span covers index 0 to 1, which styles only the "¥" sign with tv_14sp.
        styledText.setSpan(new TextAppearanceSpan(this,
                        R.style.tv_14sp),
                0, 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        Glide.with(this)
                .load(imgUrl)
                .into(imgDetailsPicture);
        tvCommodityName.setText(name);
        tvDefaultPrice.setText(styledText);
        // The same image URL fills both the header image and the popup picture. The popup price
        // gets the plain, unstyled text.
        Glide.with(this)
                .load(imgUrl)
                .into(img_commodity_picture);
        tv_present_price.setText(source);
        //购买优惠券
        if(discount!= null) {
            giftPackDetailsCouponAdapter.setNewData(discount);
        }//设置优惠券
        //礼品清单
        if (plist != null) {
            giftPackDetailsCommodityListAdapter.setNewData(plist);
        }//设置礼品清单
    }

    /**
     * 发送确认订单返回
     */
    @Override
    public void giftPackConfirmOrder(GiftPackConfirmOrderResponBean giftPackConfirmOrderResponBean) {
        // Closes the loading dialog opened by the confirm button. A null response only closes the
        // dialog and opens nothing.
        stopLoadingDialog();
        if(giftPackConfirmOrderResponBean != null) {
            MemberGiftPackCommitActivity.start(this,giftPackConfirmOrderResponBean);
        }
    }

    @Override
    public void giftPackConfirmOrderFail() {

        // Called by the presenter on an error or an empty order response, so the loading dialog
        // never stays open.
        stopLoadingDialog();
    }
}
