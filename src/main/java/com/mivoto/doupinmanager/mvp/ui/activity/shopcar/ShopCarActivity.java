/*
 * A purchase cart screen. It loads the member's cart through the presenter and splits the result
 * into two lists: valid items, which can be checked, and invalid items, which are shown in a
 * separate card. Checking items, changing quantities and deleting items all change the adapters'
 * data lists in place, and each change ends with showCommodityCalculation, which recomputes the
 * total of the checked items. The member id and token are read in initData and sent with every
 * request. The quantity dialog is also created in initData, so the number-field click depends on
 * initData having run.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.shopcar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.bean.event.MessageEvent;
import com.lanvibex.baselibs.rx.BaseObserver;
import com.lanvibex.baselibs.utils.DisplayUtils;
import com.lanvibex.baselibs.utils.SharedUtil;
import com.kennyc.view.MultiStateView;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.adapter.ShopCarAdapter;
import com.mivoto.doupinmanager.adapter.ShopcarSingleBusinessInvalidAdapter;
import com.mivoto.doupinmanager.base.BaseMvpActivity;
import com.mivoto.doupinmanager.bean.respon.DeleteShopCarResponseBean;
import com.mivoto.doupinmanager.bean.respon.ShopCarDataResponseBean;
import com.mivoto.doupinmanager.bean.respon.UpdateBuyCountResponseBean;
import com.mivoto.doupinmanager.mvp.ui.activity.brand_commodity.brand_commodity_detail.BrandCommodityDetailActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.order_commit.shop_car_commit_order.ShopCarCommitOrderActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.purchasing.PurchasingActivity;
import com.mivoto.doupinmanager.util.decoration.CustomDecoration;
import com.mivoto.doupinmanager.util.decoration.HideLastItemDecoration;
import com.mivoto.doupinmanager.widget.dialog.CommonlyDefaultDialog;
import com.mivoto.doupinmanager.widget.dialog.ShoppingCartNumDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 进货车
 */
public class ShopCarActivity extends BaseMvpActivity<ShopCarPresenter> implements ShopCarContract.View {

    /**
     * Switches the whole page between loading, error, empty and content layouts; allShopCar and
     * allShopCarFail pick the state from the server result.
     */
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.cv_general)
    CardView cvGeneral;
    @BindView(R.id.recycler_shop_car)
    RecyclerView recyclerShopCar;
    @BindView(R.id.recycler_shop_car_failure)
    RecyclerView recyclerShopCarFailure;
    @BindView(R.id.cv_invalid)
    CardView cvInvalid;
    @BindView(R.id.tv_failure_amount)
    TextView tvFailureAmount;
    @BindView(R.id.tv_invalid_close)
    TextView tvInvalidClose;
    @BindView(R.id.btn_shopcar_delete)
    TextView btnShopcarDelete;
    @BindView(R.id.cb_allcheck)
    CheckBox cbAllcheck;
    @BindView(R.id.tv_tv_all_price)
    TextView tvTvAllPrice;
    @BindView(R.id.ll_go_to_accouts)
    LinearLayout llGoToAccouts;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.btn_shopcar_goto_pay)
    TextView btnShopcarGotoPay;
    @BindView(R.id.ll_allcheck)
    LinearLayout llAllcheck;

    /**
     * 失效商品适配器
     */
    private ShopcarSingleBusinessInvalidAdapter shopcarSingleBusinessInvalidAdapter;
    /**
     * 品牌进货车适配器
     */
    private ShopCarAdapter shopCarAdapter;
    /**
     * Created in initDialog from initData and reused for every item; each number-field click
     * replaces its callback so it updates the item that was tapped.
     */
    private ShoppingCartNumDialog dialog;

    @Override
    protected ShopCarPresenter createPresenter() {
        return new ShopCarPresenter();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_shop_car;
    }

    /**
     * Every request asks for page 1 with up to 100 entries; the error-refresh button resets
     * currentPage to PAGE_FIRST before asking again.
     */
    public static final int PAGE_SIZE = 100;
    public static final int PAGE_FIRST = 1;
    private int currentPage = PAGE_FIRST;

    /**
     * Read from SharedUtil in initData with an empty string as the default, then passed unchanged
     * to the cart, quantity and delete requests.
     */
    private String member_id;
    private String token;

    /**
     * Registers the screen for bus events so that onEvent below receives MessageEvent posts.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }


    /**
     * The right-hand toolbar text toggles between the checkout bar and the edit/delete bar. It
     * starts hidden and is only shown once allShopCar finds at least one valid item.
     */
    @Override
    protected void initToolbar() {
        super.initToolbar();
        setLeftTv(null).setTitle("进货车").setRightTv("编辑").setRightTvClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit mode is read back from the button's own text. Changing either label,
                // "编辑" or "取消", here or in the two branches below breaks the toggle.
                if (TextUtils.equals(getTvRight().getText().toString(), "取消")) {
                    getTvRight().setText("编辑");
                    llGoToAccouts.setVisibility(View.VISIBLE);
                    llEdit.setVisibility(View.GONE);
                } else {
                    getTvRight().setText("取消");
                    llGoToAccouts.setVisibility(View.GONE);
                    llEdit.setVisibility(View.VISIBLE);
                }
            }
        });
        //隐藏标题栏右边的tv
        getTvRight().setVisibility(View.GONE);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // The retry button in the error layout shows the loading state again and repeats the
        // first-page request; the result arrives through allShopCar or allShopCarFail.
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.btn_orror_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                currentPage = PAGE_FIRST;
                mPresenter.findAllShopCar(currentPage, PAGE_SIZE, member_id, token);
            }
        });

        // Customises the shared empty layout: it sets the reminder text and reveals the purchase
        // section with a "去逛逛" button.
        final TextView tv_empty_reminder = (TextView) multiStateView.getView(MultiStateView.VIEW_STATE_EMPTY).findViewById(R.id.tv_empty_reminder);
        tv_empty_reminder.setText("除了车，我啥都没～");
        multiStateView.getView(MultiStateView.VIEW_STATE_EMPTY).findViewById(R.id.ll_empty_purchase).setVisibility(View.VISIBLE);
        Button btn_empty_purchase = (Button) multiStateView.getView(MultiStateView.VIEW_STATE_EMPTY).findViewById(R.id.btn_empty_purchase);
        btn_empty_purchase.setText("去逛逛");
        btn_empty_purchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cart finishes before the purchasing screen is launched, so going back from
                // there does not return to an empty cart.
                finish();
                PurchasingActivity.start(ShopCarActivity.this);
            }
        });

        //设置固定大小
        recyclerShopCar.setHasFixedSize(true);
        recyclerShopCar.setNestedScrollingEnabled(false);
        // A zero change duration makes notifyItemChanged redraw a quantity immediately, with no
        // cross-fade between the old and new row.
        recyclerShopCar.getItemAnimator().setChangeDuration(0);
        // Two decorations are stacked: a divider drawable that skips the last row, and a 10dp
        // spacing decoration added below.
        HideLastItemDecoration dividerItemDecoration = new HideLastItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.home_recycler_divider));
        recyclerShopCar.addItemDecoration(dividerItemDecoration);


        // 品牌进货车
        shopCarAdapter = new ShopCarAdapter();
        recyclerShopCar.setLayoutManager(new LinearLayoutManager(this));

        recyclerShopCar.addItemDecoration(new CustomDecoration(ShopCarActivity.this, LinearLayoutManager.VERTICAL, R.drawable.divider_love, DisplayUtils.dip2px(ShopCarActivity.this, 10)));

        recyclerShopCar.setAdapter(shopCarAdapter);
        recyclerShopCar.getItemAnimator().setChangeDuration(0);

        // 内部每一个商品的的点击监听
        shopCarAdapter.setOnClickCheckBoxListenter(new ShopCarAdapter.OnClickCheckBoxListenter() {
            @Override
            public void onItemClick(boolean isChecked, View view, int position) {
                List<ShopCarDataResponseBean.CarsBean> datas = shopCarAdapter.getData();
                datas.get(position).setIscheck(isChecked);
                if (isAllCheck()) {
                    cbAllcheck.setChecked(true);
                } else {
                    cbAllcheck.setChecked(false);
                }

                shopCarAdapter.notifyDataSetChanged();
                showCommodityCalculation();
            }
        });


        // Handles the minus, number, plus and content taps inside an item. The item and its fields
        // are captured before the switch so the asynchronous callbacks below update that same
        // object and position.
        shopCarAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                List<ShopCarDataResponseBean.CarsBean> cars = adapter.getData();
                final ShopCarDataResponseBean.CarsBean shopCarDataResponseBean = cars.get(position);
                final String id = shopCarDataResponseBean.getId();
                final String skuId = shopCarDataResponseBean.getSkuId();
                int stocks_count = shopCarDataResponseBean.getStocksCount();
                int prodcut_count = shopCarDataResponseBean.getProductCount();
                final String productId = shopCarDataResponseBean.getProductId();
                final String productBrandId = shopCarDataResponseBean.getProductBrandId();

                switch (view.getId()) {
                    case R.id.item_chlid_close:
                        //-
                        if (prodcut_count > 1) {
                            prodcut_count--;
                            // Anonymous callbacks can only read final locals, so the decreased
                            // count is copied before the request.
                            final int finalProdcut_count1 = prodcut_count;
                            mPresenter.updateBuyCount1(id, skuId, prodcut_count, token, new Callback<BaseBean<UpdateBuyCountResponseBean>>() {
                                @Override
                                public void onResponse(Call<BaseBean<UpdateBuyCountResponseBean>> call, Response<BaseBean<UpdateBuyCountResponseBean>> response) {
                                    if (response != null && response.body() != null) {
                                        UpdateBuyCountResponseBean update_data = response.body().getReturn_data();
                                        if (update_data != null) {
                                            int stocksnum = update_data.getStocksCount();
                                            shopCarDataResponseBean.setProductCount(finalProdcut_count1);
                                            shopCarDataResponseBean.setStocksCount(stocksnum);
                                            shopCarAdapter.notifyItemChanged(position);
                                            showCommodityCalculation();
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<BaseBean<UpdateBuyCountResponseBean>> call, Throwable t) {
                                    showDefaultMsg("网络异常，请稍后重试");
                                }
                            });
                        } else {
                            showDefaultMsg("亲，该宝贝不能再减少了哦");
                        }
                        break;
                    case R.id.item_chlid_num:
                        // The dialog is preset with the current count and stock before it is
                        // shown. The chosen number is stored as sent once the server answers with
                        // data; unlike the plus button, it is not compared with the returned
                        // stock.
                        dialog.setDdefaultValues(prodcut_count, stocks_count);
                        dialog.show();
                        dialog.setCallback(new ShoppingCartNumDialog.Callback() {
                            @Override
                            public void setNum(final int num) {
                                mPresenter.updateBuyCount1(id, skuId, num, token, new Callback<BaseBean<UpdateBuyCountResponseBean>>() {
                                    @Override
                                    public void onResponse(Call<BaseBean<UpdateBuyCountResponseBean>> call, Response<BaseBean<UpdateBuyCountResponseBean>> response) {
                                        if (response != null && response.body() != null) {
                                            UpdateBuyCountResponseBean update_data = response.body().getReturn_data();
                                            if (update_data != null) {
                                                int stocksnum = update_data.getStocksCount();
                                                shopCarDataResponseBean.setProductCount(num);
                                                shopCarDataResponseBean.setStocksCount(stocksnum);
                                                shopCarAdapter.notifyItemChanged(position);
                                                showCommodityCalculation();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<BaseBean<UpdateBuyCountResponseBean>> call, Throwable t) {
                                        showDefaultMsg("网络异常，请稍后重试");
                                    }
                                });
                            }
                        });
                        // Asks for the soft keyboard to stay visible so the number can be typed as
                        // soon as the dialog opens.
                        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                        break;
                    case R.id.item_chlid_add:
                        //+
                        prodcut_count++;
                        final int finalProdcut_count = prodcut_count;
                        mPresenter.updateBuyCount1(id, skuId, prodcut_count, token, new Callback<BaseBean<UpdateBuyCountResponseBean>>() {
                            @Override
                            public void onResponse(Call<BaseBean<UpdateBuyCountResponseBean>> call, Response<BaseBean<UpdateBuyCountResponseBean>> response) {
                                if (response != null && response.body() != null) {
                                    UpdateBuyCountResponseBean update_data = response.body().getReturn_data();
                                    if (update_data != null) {
                                        int stocksnum = update_data.getStocksCount();
                                        // When the returned stock is below the requested count,
                                        // the count is cut down to the stock. For example, with
                                        // count 5 and stock 5, tapping plus requests 6; the reply
                                        // has stocksCount 5, so a message appears and the count
                                        // stays 5.
                                        if (stocksnum < finalProdcut_count) {
                                            showDefaultMsg("亲，该宝贝不能购买更多哦");
                                            shopCarDataResponseBean.setProductCount(stocksnum);
                                            shopCarDataResponseBean.setStocksCount(stocksnum);
                                            shopCarAdapter.notifyItemChanged(position);
                                            showCommodityCalculation();
                                        } else {
                                            shopCarDataResponseBean.setProductCount(finalProdcut_count);
                                            shopCarDataResponseBean.setStocksCount(stocksnum);
                                            shopCarAdapter.notifyItemChanged(position);
                                            showCommodityCalculation();
                                        }
                                    } else {
                                        // A reply with no data leaves the item unchanged and only
                                        // tells the user they cannot buy more.
                                        showDefaultMsg("亲，该宝贝不能购买更多哦");
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<BaseBean<UpdateBuyCountResponseBean>> call, Throwable t) {
                                showDefaultMsg("网络异常，请稍后重试");
                            }
                        });
                        break;
                    // A tap on the item body opens its detail page with the brand id and product
                    // id.
                    case R.id.rl_content:
                        //商品详情
                        BrandCommodityDetailActivity.start(ShopCarActivity.this, productBrandId, productId);
                        break;
                    default:
                        break;
                }
            }
        });


        // 失效商品适配器
        recyclerShopCarFailure.setHasFixedSize(true);
        recyclerShopCarFailure.setNestedScrollingEnabled(false);
        shopcarSingleBusinessInvalidAdapter = new ShopcarSingleBusinessInvalidAdapter();
        recyclerShopCarFailure.setLayoutManager(new LinearLayoutManager(this));
        recyclerShopCarFailure.setAdapter(shopcarSingleBusinessInvalidAdapter);
    }


    /**
     * Must run before any number-field tap, because the item click handler calls methods on dialog
     * without a null check.
     */
    private void initDialog() {
        dialog = new ShoppingCartNumDialog(this);
    }


    /**
     * 检测当前是否都是选中
     */
    private boolean isAllCheck() {
        if (shopCarAdapter != null) {
            List<ShopCarDataResponseBean.CarsBean> datas = shopCarAdapter.getData();
            for (ShopCarDataResponseBean.CarsBean info : datas) {
                if (!info.isIscheck()) {
                    return false;
                }
            }
        } else {
            return true;
        }
        return true;
    }


    @Override
    protected void initData() {
        // The dialog and credentials are set up first, because the request started here and the
        // click handlers all rely on them.
        initDialog();

        member_id = SharedUtil.read("memberId", "");
        token = SharedUtil.read("access_token", "");
        //设置页面当前状态为加载中
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        mPresenter.findAllShopCar(currentPage, PAGE_SIZE, member_id, token);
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
     * Any MessageEvent closes the cart after the base class has handled it.
     */
    @Override
    public void onEvent(MessageEvent messageEvent) {
        super.onEvent(messageEvent);
        finish();
    }

    /**
     * Plain launcher; the screen takes no extras and loads everything itself in initData.
     */
    public static void start(Activity activity) {
        Intent mIntent = new Intent(activity, ShopCarActivity.class);
        activity.startActivity(mIntent);
    }


    /**
     * Every action first checks that its list is non-empty, so taps on an empty cart do nothing.
     */
    @Override
    @OnClick({R.id.btn_shopcar_delete, R.id.tv_invalid_close, R.id.btn_shopcar_goto_pay, R.id.ll_allcheck})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_shopcar_delete:
                //删除发起异步请求，在那边执行全选操作
                if (shopCarAdapter != null && !shopCarAdapter.getData().isEmpty()) {
                    deleteMultiCommodity();
                }
                break;
            case R.id.tv_invalid_close:
                //清空失效商品
                if (shopcarSingleBusinessInvalidAdapter != null && !shopcarSingleBusinessInvalidAdapter.getData().isEmpty()) {
                    deleteMultiInvalidCommodity();
                }
                break;
            case R.id.ll_allcheck:
                //全选
                if (shopCarAdapter != null && !shopCarAdapter.getData().isEmpty()) {
                    // The select-all box is flipped by hand here because the tap lands on the
                    // surrounding layout; doCheckAll then copies the new state to every item.
                    cbAllcheck.setChecked(!cbAllcheck.isChecked());
                    doCheckAll();
                }
                break;
            case R.id.btn_shopcar_goto_pay:
                //去结算
                if (null != shopCarAdapter && !shopCarAdapter.getData().isEmpty()) {
                    // The selected item objects themselves are collected into a new list and
                    // passed to the order screen; with nothing checked, the user gets a prompt
                    // instead.
                    ArrayList<ShopCarDataResponseBean.CarsBean> chosed_data = getNeedPayCommodity();
                    if (!chosed_data.isEmpty()) {
                        ShopCarCommitOrderActivity.start(this, chosed_data);
                    } else {
                        showMsg("请选择商品");
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Copies the select-all box state onto every valid item, then redraws the list and the total.
     */
    private void doCheckAll() {
        if (shopCarAdapter != null) {
            List<ShopCarDataResponseBean.CarsBean> datas = shopCarAdapter.getData();
            for (int i = 0; i < datas.size(); i++) {
                datas.get(i).setIscheck(cbAllcheck.isChecked());
            }
            shopCarAdapter.notifyDataSetChanged();
            showCommodityCalculation();
        }
    }


    /**
     * Both are reset to zero at the start of every calculation; num counts checked lines, not
     * units.
     */
    int num;
    double price;

    /**
     * 每次商品及商品项状态变化需要调用此方法，计算选中商品的总价；
     */
    private void showCommodityCalculation() {
        // Totals are rebuilt from scratch each time, so any change to checks, counts or the list
        // just calls this method again.
        price = 0;
        num = 0;

        List<ShopCarDataResponseBean.CarsBean> list = shopCarAdapter.getData();
        for (int j = 0; j < list.size(); j++) {
            if (list.get(j).isIscheck()) {

                // Adds unit price times quantity for each checked line. For example, 12.5 x 2 plus
                // 3.0 x 1 gives 28.0, which is shown as "¥28.00".
                price += list.get(j).getPurchasePrice() * list.get(j).getProductCount();
                num += 1;
            }
        }

        String st_productPrice = String.format("%.2f", price);

        String source = "¥" + st_productPrice;
        SpannableString styledText = new SpannableString(source);
        // The span covers only index 0 to 1, so the smaller text style applies to the "¥" sign
        // alone and not to the amount.
        styledText.setSpan(new TextAppearanceSpan(this, R.style.tv_14sp), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvTvAllPrice.setText(styledText);
    }


    /**
     * 批量删除进货车商品
     */
    private void deleteMultiCommodity() {
        // Collects the ids of the checked items into a comma-separated string, and keeps the item
        // objects so they can be removed locally after the server confirms.
        final ArrayList<ShopCarDataResponseBean.CarsBean> selectDelectBean = new ArrayList<>();
        final StringBuffer stringBuffer = new StringBuffer();

        List<ShopCarDataResponseBean.CarsBean> datas = shopCarAdapter.getData();
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).isIscheck()) {
                stringBuffer.append(datas.get(i).getId() + ",");
                selectDelectBean.add(datas.get(i));
            }
        }

        // An empty buffer means nothing was checked, so the user is prompted and no dialog or
        // request follows.
        if (TextUtils.isEmpty(stringBuffer.toString())) {
            showMsg("请选择商品");
        } else {
            // Drops the trailing comma, so "a,b," becomes "a,b". The buffer is non-empty here, so
            // the length is at least 1.
            final String ids = stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length()).toString();
            new CommonlyDefaultDialog(this).setConfirmClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The delete request is only sent after the confirm button is tapped;
                    // cancelling leaves the cart unchanged.
                    mPresenter.deleteShopCarData(ids, token, ShopCarActivity.this, new BaseObserver<BaseBean<DeleteShopCarResponseBean>>(ShopCarActivity.this) {
                        @Override
                        protected void onSuccess(BaseBean<DeleteShopCarResponseBean> deleteShopCarResponseBeanBaseBean) {
                            if (shopCarAdapter != null && !shopCarAdapter.getData().isEmpty()) {
                                // Removes from the adapter's own list the items collected before
                                // the dialog was shown, then refreshes select-all, the list and
                                // the total.
                                shopCarAdapter.getData().removeAll(selectDelectBean);
                                if (isAllCheck()) {
                                    cbAllcheck.setChecked(true);
                                } else {
                                    cbAllcheck.setChecked(false);
                                }
                                shopCarAdapter.notifyDataSetChanged();
                                showCommodityCalculation();
                                // When both valid and invalid lists are empty, the edit button is
                                // hidden and the empty layout is shown.
                                if ((shopCarAdapter.getData() == null || shopCarAdapter.getData().isEmpty())
                                        && (shopcarSingleBusinessInvalidAdapter.getData() == null || shopcarSingleBusinessInvalidAdapter.getData().isEmpty())) {
                                    getTvRight().setVisibility(View.GONE);
                                    multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                                }

                                // With only invalid items left, the page stays on content but the
                                // edit toggle is hidden, because there is nothing left to select.
                                if (shopCarAdapter.getData() == null || shopCarAdapter.getData().isEmpty()) {
                                    getTvRight().setVisibility(View.GONE);
                                }
                            }
                        }

                        @Override
                        protected void onError() {
                            super.onError();
                        }
                    });
                }
            }).setPromptContent("我那么抢手～你确定还要舍弃我吗～").setLeftText("确认").setRightText("取消").show();
        }
    }


    /**
     * 批量删除无效商品
     */
    private void deleteMultiInvalidCommodity() {
        // Unlike the valid list, there is no selection step here: every invalid item's id is
        // joined, and the trailing comma is removed the same way as in deleteMultiCommodity.
        final StringBuffer stringBuffer = new StringBuffer();
        List<ShopCarDataResponseBean.InvalidListBean> datas = shopcarSingleBusinessInvalidAdapter.getData();
        for (int i = 0; i < datas.size(); i++) {
            stringBuffer.append(datas.get(i).getId() + ",");
        }
        if (!TextUtils.isEmpty(stringBuffer.toString())) {
            final String ids = stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length()).toString();
            new CommonlyDefaultDialog(this).setConfirmClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.deleteShopCarData(ids, token, ShopCarActivity.this, new BaseObserver<BaseBean<DeleteShopCarResponseBean>>(ShopCarActivity.this) {
                        @Override
                        protected void onSuccess(BaseBean<DeleteShopCarResponseBean> deleteShopCarResponseBeanBaseBean) {
                            if (shopcarSingleBusinessInvalidAdapter != null && !shopcarSingleBusinessInvalidAdapter.getData().isEmpty()) {

                                // After the server confirms, the whole invalid list is cleared at
                                // once, so the invalid card is always hidden afterwards.
                                shopcarSingleBusinessInvalidAdapter.getData().clear();
                                shopcarSingleBusinessInvalidAdapter.notifyDataSetChanged();

                                if (shopcarSingleBusinessInvalidAdapter.getData() == null || shopcarSingleBusinessInvalidAdapter.getData().isEmpty()) {
                                    cvInvalid.setVisibility(View.GONE);
                                }
                                // The empty layout is shown only when the valid list is empty as
                                // well.
                                if ((shopCarAdapter.getData() == null || shopCarAdapter.getData().isEmpty())
                                        && (shopcarSingleBusinessInvalidAdapter.getData() == null || shopcarSingleBusinessInvalidAdapter.getData().isEmpty())) {
                                    multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                                }

                            }
                        }

                        @Override
                        protected void onError() {
                            super.onError();
                        }
                    });

                }
            }).setPromptContent("清空失效商品～").setLeftText("确认").setRightText("取消").show();
        }
    }


    /**
     * 从进货车适配器中找出勾选的商品，放在新数组里
     */
    private ArrayList<ShopCarDataResponseBean.CarsBean> getNeedPayCommodity() {
        // Checked items are copied in list order; the result is empty when none are checked, and
        // the checkout click tests for that.
        ArrayList<ShopCarDataResponseBean.CarsBean> data = new ArrayList<>();
        List<ShopCarDataResponseBean.CarsBean> datas = shopCarAdapter.getData();
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).isIscheck()) {
                data.add(datas.get(i));
            }
        }
        return data;
    }


    @Override
    public void allShopCar(ShopCarDataResponseBean return_data) {
        cbAllcheck.setChecked(false);

        if (return_data == null || return_data.getCars() == null || return_data.getInvalidList() == null) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
            getTvRight().setVisibility(View.GONE);
            cbAllcheck.setChecked(false);
            cvGeneral.setVisibility(View.GONE);
            cvInvalid.setVisibility(View.GONE);
        } else if (return_data.getInvalidList() != null && return_data.getInvalidList().isEmpty()
                && return_data.getCars() != null && return_data.getCars().isEmpty()) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            if (return_data.getCars() != null && !return_data.getCars().isEmpty()) {
                cvGeneral.setVisibility(View.VISIBLE);
                getTvRight().setVisibility(View.VISIBLE);
                // setNewData replaces the adapter's list with the server list, so later check
                // flags and count changes are written onto these returned objects.
                shopCarAdapter.setNewData(return_data.getCars());
            } else {
                cvGeneral.setVisibility(View.GONE);
            }
            if (return_data.getInvalidList() != null && !return_data.getInvalidList().isEmpty()) {
                cvInvalid.setVisibility(View.VISIBLE);
                // The header shows the count of invalid items, for example "失效商品(3)" for three.
                tvFailureAmount.setText("失效商品(" + return_data.getInvalidList().size() + ")");
                shopcarSingleBusinessInvalidAdapter.setNewData(return_data.getInvalidList());
            } else {
                cvInvalid.setVisibility(View.GONE);
            }

            showCommodityCalculation();

            if (cbAllcheck.isChecked()) {
                doCheckAll();
            } else {
                showCommodityCalculation();
            }

        }
    }

    /**
     * api 接口 fail 下的 逻辑
     */
    @Override
    public void allShopCarFail() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        getTvRight().setVisibility(View.GONE);
        cbAllcheck.setChecked(false);
        cvGeneral.setVisibility(View.GONE);
        cvInvalid.setVisibility(View.GONE);
    }

    /**
     * Left empty because the delete results are handled by the BaseObserver passed into
     * deleteShopCarData.
     */
    @Override
    public void deleteShopCarData() {

    }

    /**
     * Left empty because quantity results are handled by the Callback passed into updateBuyCount1.
     */
    @Override
    public void updateBuyCount() {

    }
}
