/*
 * Shows the outbound-stock details of one inventory product. The screen has a header filled from
 * the product bean passed in the Intent, two server requests for totals and per-specification
 * rows, and a frame that swaps between day, month and custom-range list fragments. start packs the
 * extras that initData reads back. initData fills the header, builds the three fragments with the
 * same arguments plus a tag of 1, 2 or 3, shows the day one, then asks the presenter for the
 * specification list and the stock totals. The three tab rows call switchoverListFragment, which
 * shows the chosen fragment and restyles the tab labels.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.out_storage_list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanvibex.baselibs.utils.SharedUtil;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.adapter.OutStorageListSpecificationAdapter;
import com.mivoto.doupinmanager.base.BaseMvpActivity;
import com.mivoto.doupinmanager.bean.respon.MyInventoryProductResponBean;
import com.mivoto.doupinmanager.bean.respon.OutStocksDetailsResponBean;
import com.mivoto.doupinmanager.bean.respon.OutStocksSpecificationResponBean;
import com.mivoto.doupinmanager.mvp.ui.fragment.out_storage_list.out_storage_list_custom.OutStorageLlistCustomFragment;
import com.mivoto.doupinmanager.mvp.ui.fragment.out_storage_list.out_storage_list_day.OutStorageListDayFragment;
import com.mivoto.doupinmanager.mvp.ui.fragment.out_storage_list.out_storage_list_month.OutStorageListMonthFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class OutStorageListActivity extends BaseMvpActivity<OutStorageListPresenter> implements OutStorageListContract.View {

    @BindView(R.id.tv_product_commodity_name)
    TextView tvProductCommodityName;   //商品名称
    @BindView(R.id.tv_accumulative_storage)
    TextView tvAccumulativeStorage;   //累积入库
    @BindView(R.id.tv_cumulative_outbound)
    TextView tvCumulativeOutbound;    //累积出货
    @BindView(R.id.tv_inventory_total)
    TextView tvInventoryTotal;        //库存总量
    @BindView(R.id.img_product_commodity_picture)
    ImageView imgProductCommodityPicture;    //商品图片
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.ll_day)
    LinearLayout llDay;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.ll_month)
    LinearLayout llMonth;
    @BindView(R.id.ll_custom)
    LinearLayout llCustom;
    @BindView(R.id.fl_list)
    FrameLayout flList;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.tv_purchasePrice)
    TextView tvPurchasePrice;
    @BindView(R.id.tv_serial_number)
    TextView tvSerialNumber;
    @BindView(R.id.recycler_specification)
    RecyclerView recyclerSpecification;

    /**
     * Support fragment manager, set in initFragment. showFragment uses it, so initFragment must
     * run before the first showFragment call.
     */
    private FragmentManager manager;
    private OutStorageListDayFragment outStorageLlistDayFragment;
    private OutStorageListMonthFragment outStorageLlistMonthFragment;
    private OutStorageLlistCustomFragment outStorageLlistCustomFragment;
    /**
     * Starts as a blank Fragment that was never added. The first showFragment call therefore
     * differs from it, hides it and adds the real list.
     */
    private Fragment currentFragment = new Fragment();
    /**
     * Set to 1 when the day list is first shown. switchoverListFragment takes its own parameter of
     * the same name and leaves this field unchanged.
     */
    private int index = -1;
    private MyInventoryProductResponBean myInventoryProductResponBean;
    private OutStorageListSpecificationAdapter outStorageListSpecificationAdapter;
    /**
     * Product id from the Intent. It is the id sent with both presenter requests and put into each
     * fragment's arguments.
     */
    private String productId;
    private String stocksCount;
    /**
     * Time handed to the fragments. initFragment fills it with the current time when the Intent
     * gave none.
     */
    private String createTime;
    private String member_id,token;


    /**
     * The keys written here must match those read in initData. The bean goes as a Parcelable extra
     * and the other three go as strings.
     */
    public static void start(Activity activity,String productId,MyInventoryProductResponBean myInventoryProductResponBean,String stocksCount,String createTime) {
        Intent intent = new Intent(activity, OutStorageListActivity.class);
        intent.putExtra("myInventoryProductResponBean", myInventoryProductResponBean);
        intent.putExtra("productId", productId);
        intent.putExtra("stocksCount", stocksCount);
        intent.putExtra("createTime", createTime);
        activity.startActivity(intent);
    }

    @Override
    protected OutStorageListPresenter createPresenter() {
        return new OutStorageListPresenter();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_out_storage_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setLeftTv(null).setTitle("出库明细");
    }

    @Override
    protected void initData() {
        // Missing extras come back as null. A null bean skips the header block below, and an empty
        // or null createTime is replaced in initFragment.
        myInventoryProductResponBean = getIntent().getParcelableExtra("myInventoryProductResponBean");
        productId = getIntent().getStringExtra("productId");
        stocksCount = getIntent().getStringExtra("stocksCount");
        createTime = getIntent().getStringExtra("createTime");

        member_id = SharedUtil.read("memberId", "");
        token = SharedUtil.read("access_token", "");

        // Stays 0 unless the bean supplies a price, and this value is the one each fragment
        // receives.
        double purchasePrice = 0;
        if (myInventoryProductResponBean != null) {
            String imgUrl = myInventoryProductResponBean.getMainImage();
            String productName = myInventoryProductResponBean.getProductName();
            // These locals shadow the fields of the same names. The header shows the bean's int
            // stock count and product id, while the requests below still use the Intent's
            // productId field.
            int stocksCount = myInventoryProductResponBean.getStocksCount();
            purchasePrice = myInventoryProductResponBean.getPurchasePrice();
            String productId = myInventoryProductResponBean.getProductId();
            Glide.with(OutStorageListActivity.this).load(imgUrl).into(imgProductCommodityPicture);
            tvProductCommodityName.setText(productName);
            // Plain double concatenation, so a price of 12.5 shows as "¥12.5" and 10 shows as
            // "¥10.0".
            tvPurchasePrice.setText("¥"+purchasePrice);
            tvSerialNumber.setText(productId);
            tvInventoryTotal.setText(stocksCount + "");
        }
        // The fragments are built with or without a product bean (purchasePrice then stays 0);
        // the day list is shown first.
        initFragment(purchasePrice);
        index = 1;
        showFragment(outStorageLlistDayFragment);
        // The adapter starts empty and is filled only when outStocksSpecification delivers a
        // non-null list.
        recyclerSpecification.setLayoutManager(new LinearLayoutManager(this));
        outStorageListSpecificationAdapter = new OutStorageListSpecificationAdapter();
        recyclerSpecification.setAdapter(outStorageListSpecificationAdapter);
        // Both requests go out with the Intent's productId and the member id and token read from
        // SharedUtil. The totals and the list fill in when the two View callbacks below run.
        mPresenter.getOutStocksSpecification(member_id, productId, token);
        mPresenter.getOutStocksDetails(member_id, productId, token);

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


    @Override
    @OnClick({R.id.ll_day, R.id.ll_month, R.id.ll_custom})
    public void onClick(View view) {
        // Each row maps to the tab number switchoverListFragment expects: day 1, month 2, custom
        // 3, the same numbers as the fragments' "tag" arguments.
        switch (view.getId()) {
            case R.id.ll_day:
                switchoverListFragment(1);
                break;
            case R.id.ll_month:
                switchoverListFragment(2);
                break;
            case R.id.ll_custom:
                switchoverListFragment(3);
                break;
        }
    }

    /**
     * Shows the fragment for the given tab, then restyles all three labels. The chosen one gets
     * white text on its selection drawable, and the other two get black text on white. Custom uses
     * its own selection drawable. A number other than 1 to 3 changes nothing.
     */
    private void switchoverListFragment(int index) {
        switch (index) {
            case 1:
                showFragment(outStorageLlistDayFragment);
                tvDay.setTextColor(getResources().getColor(R.color.white));
                tvDay.setBackground(getResources().getDrawable(R.drawable.shape_out_list_filtrate_select));
                tvMonth.setTextColor(getResources().getColor(R.color.color_000000));
                tvMonth.setBackgroundResource(R.color.white);
                tvCustom.setTextColor(getResources().getColor(R.color.color_000000));
                tvCustom.setBackgroundResource(R.color.white);
                break;
            case 2:
                showFragment(outStorageLlistMonthFragment);
                tvDay.setTextColor(getResources().getColor(R.color.color_000000));
                tvDay.setBackgroundResource(R.color.white);
                tvMonth.setTextColor(getResources().getColor(R.color.white));
                tvMonth.setBackground(getResources().getDrawable(R.drawable.shape_out_list_filtrate_select));
                tvCustom.setTextColor(getResources().getColor(R.color.color_000000));
                tvCustom.setBackgroundResource(R.color.white);
                break;
            case 3:
                showFragment(outStorageLlistCustomFragment);
                tvDay.setTextColor(getResources().getColor(R.color.color_000000));
                tvDay.setBackgroundResource(R.color.white);
                tvMonth.setTextColor(getResources().getColor(R.color.color_000000));
                tvMonth.setBackgroundResource(R.color.white);
                tvCustom.setTextColor(getResources().getColor(R.color.white));
                tvCustom.setBackground(getResources().getDrawable(R.drawable.shape_out_list_filtrate_custom_select));
                break;
        }
    }

    private void initFragment(double purchasePrice) {
        // Uses the pattern yyyy-MM-dd HH:mm:ss in the device's default time zone. The result is
        // stored back into the field, so every later read sees it.
        if (TextUtils.isEmpty(createTime)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            createTime = sdf.format(Calendar.getInstance().getTime());
        }
        manager = getSupportFragmentManager();
        // Those the manager brings back after a recreation are removed first, so fl_list holds
        // only these, as on first entry.
        for (Fragment restored : manager.getFragments()) {
            if (restored.getId() == R.id.fl_list) manager.beginTransaction().remove(restored).commitNow();
        }

        // All three bundles carry the same product id, time, price and bean, and only "tag"
        // differs.
        Bundle day = new Bundle();
        day.putInt("tag",1);
        day.putString("productId", productId);
        day.putString("createTime", createTime);
        day.putDouble("purchasePrice", purchasePrice);
        day.putParcelable("myInventoryProductResponBean", myInventoryProductResponBean);
        outStorageLlistDayFragment = new OutStorageListDayFragment();
        outStorageLlistDayFragment.setArguments(day);

        Bundle month = new Bundle();
        month.putInt("tag",2);
        month.putString("productId", productId);
        month.putString("createTime", createTime);
        month.putDouble("purchasePrice", purchasePrice);
        month.putParcelable("myInventoryProductResponBean", myInventoryProductResponBean);
        outStorageLlistMonthFragment = new OutStorageListMonthFragment();
        outStorageLlistMonthFragment.setArguments(month);

        Bundle custom = new Bundle();
        custom.putInt("tag",3);
        custom.putString("productId", productId);
        custom.putString("createTime", createTime);
        custom.putDouble("purchasePrice", purchasePrice);
        custom.putParcelable("myInventoryProductResponBean", myInventoryProductResponBean);
        outStorageLlistCustomFragment = new OutStorageLlistCustomFragment();
        outStorageLlistCustomFragment.setArguments(custom);
    }

    private void showFragment(Fragment fragment) {
        // Picking the fragment that is already visible does nothing, so repeated taps on one tab
        // start no transaction.
        if (currentFragment != fragment) {
            // Hides the old fragment, then adds the new one to fl_list the first time or just
            // shows it again, so each list keeps its state across switches. commit is
            // asynchronous, so the change lands after this method returns.
            FragmentTransaction ft = manager.beginTransaction();
            ft.hide(currentFragment);
            currentFragment = fragment;
            if (!fragment.isAdded()) {
                ft.add(R.id.fl_list, fragment).show(fragment).commit();
            } else {
                ft.show(fragment).commit();
            }
        }
    }

    @Override
    public void outStocksDetails(OutStocksDetailsResponBean return_data) {
        // A null response leaves both totals as they were. Otherwise purchaseNum and outStock are
        // shown as plain integers.
        if (return_data!=null){
            return_data.getAssets();//资产
            int purchaseNum = return_data.getPurchaseNum();//累计入库数量
            int outStock = return_data.getOutStock();//累计出库数量
            tvAccumulativeStorage.setText(purchaseNum+"");
            tvCumulativeOutbound.setText(outStock+"");
        }
    }

    @Override
    public void outStocksSpecification(List<OutStocksSpecificationResponBean> return_data) {
        // setNewData replaces the adapter's rows with this list. A null list is ignored and the
        // earlier rows stay.
        if (return_data!=null){
            outStorageListSpecificationAdapter.setNewData(return_data);
        }
    }
}
