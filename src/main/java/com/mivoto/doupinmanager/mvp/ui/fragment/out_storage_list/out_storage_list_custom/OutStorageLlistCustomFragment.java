/*
 * Shows outbound-stock statistic nodes for one product over a date range the user picks. initData
 * reads the product id, creation time, purchase price and inventory bean from the arguments and
 * the member id and token from shared storage. It then shows today as both ends of the range and
 * asks the presenter for today's nodes. Tapping the start row opens a two-date dialog; a chosen
 * range updates both labels and requests again. Results come back through outStocksStatisticsNode,
 * and tapping a row opens a details screen for that row's time node.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.out_storage_list.out_storage_list_custom;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvibex.baselibs.utils.SharedUtil;
import com.fantasy.doubledatepicker.DoubleDateSelectDialog;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.adapter.OutStorageListAdapter;
import com.mivoto.doupinmanager.base.BaseMvpFragment;
import com.mivoto.doupinmanager.bean.respon.MyInventoryProductResponBean;
import com.mivoto.doupinmanager.bean.respon.OutStocksStatisticsNodeResponBean;
import com.mivoto.doupinmanager.mvp.ui.activity.distribution_details.DistributionDetailsActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OutStorageLlistCustomFragment extends BaseMvpFragment<OutStorageLlistCustomFragmentPresenter>
        implements OutStorageLlistCustomFragmentContract.View {
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.ll_start)
    LinearLayout llStart;
    private String productId;
    private String member_id;
    private OutStorageListAdapter outStorageListAdapter;
    private String token;
    private MyInventoryProductResponBean myInventoryProductResponBean;
    private String createTime;
    /**
     * Lower and upper bounds for the date dialog, as yyyy-MM-dd strings, set once in initData.
     */
    private String allowedSmallestTime;
    private String allowedBiggestTime;
    private String defaultChooseDate;
    /**
     * Built on the first tap and then reused, so its bounds and default date stay as they were
     * when the dialog was first created.
     */
    DoubleDateSelectDialog mDoubleTimeSelectDialog;
    /**
     * Handed to the adapter's constructor; it is 0 when the arguments carry no purchasePrice.
     */
    private double purchasePrice;

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    protected OutStorageLlistCustomFragmentPresenter createPresenter() {
        return new OutStorageLlistCustomFragmentPresenter();
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_out_storage_list_custom;
    }

    @Override
    protected void initView() {


    }

    @Override
    protected void initData() {
        // getArguments() must be non-null here. A missing key gives a null productId or
        // createTime, which is then passed on to requests and to the details screen.
        productId = getArguments().getString("productId");
        createTime = getArguments().getString("createTime");
        purchasePrice = getArguments().getDouble("purchasePrice", 0);

        member_id = SharedUtil.read("memberId", "");
        token = SharedUtil.read("access_token", "");


        // May be null, in which case row taps do nothing.
        myInventoryProductResponBean = getArguments().getParcelable("myInventoryProductResponBean");


        // Selectable range: from one year ago to one year ahead
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.YEAR, -1);
        String oneYearAgo = sdf.format(calendar.getTime());


        // The calendar is reset to now before adding a year. Without the reset, the earlier -1
        // followed by +1 would land back on today instead of one year ahead.
        calendar.setTime(new Date());
        calendar.add(Calendar.YEAR, 1);
        String oneYearLater = sdf.format(calendar.getTime());

        Log.e("哈哈哈哈", oneYearAgo + "=======" + oneYearLater);


        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String today = formatter.format(Calendar.getInstance().getTime());


        // Both labels start at today to match the single-day range of the first request below.
        tvStart.setText(today);
        tvEnd.setText(today);

        allowedSmallestTime = oneYearAgo;
        allowedBiggestTime = oneYearLater;

        defaultChooseDate = today;

        outStorageListAdapter = new OutStorageListAdapter(this.purchasePrice);

        recyclerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerList.setAdapter(outStorageListAdapter);

        outStorageListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (myInventoryProductResponBean != null) {
                    // The adapter's data is the list given to setNewData, so each item is read as
                    // a statistic node.
                    List<OutStocksStatisticsNodeResponBean> data = adapter.getData();
                    String timeNode = data.get(position).getTimeNode();
                    // Passes the same "3" type that the list requests use.
                    DistributionDetailsActivity.start(getActivity(), productId, myInventoryProductResponBean, createTime, timeNode
                            , "3");
                }
            }
        });


        // The first load uses today for both the start and the end.
        mPresenter.getOutStocksStatisticsNode(member_id, productId, today, today, "3", token);

    }


    @Override
    protected void initListener() {

    }

    @Override
    protected void lazyLoad() {

    }


    @OnClick({R.id.ll_start})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_start:
                // Only the start row is wired to a click, and it opens the range dialog for both
                // dates.
                showCustomTimePicker();


                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after the base class has inflated the root view; the returned Unbinder is
        // kept so onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and the click listener; the binding throws if it is unbound a
        // second time.
        unbinder.unbind();
    }

    public void showCustomTimePicker() {
        if (mDoubleTimeSelectDialog == null) {
            // The bounds and default are read only here, at first creation.
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(getActivity(), allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            mDoubleTimeSelectDialog.setOnDateSelectFinished(new DoubleDateSelectDialog.OnDateSelectFinished() {
                @Override
                public void onSelectFinished(String beginDate, String endDate) {
                    // Logs the range with dashes turned into dots; the labels below keep the
                    // dialog's own format.
                    Log.e("mDoubleTimeSelectDialog",
                            beginDate.replace("-", ".") + "至" + "\n" + endDate.replace("-", "."));
                    tvStart.setText(beginDate );
                    tvEnd.setText(endDate );

                    // Re-queries with the new range and the same member, product, type and token.
                    mPresenter.getOutStocksStatisticsNode(member_id, productId, beginDate, endDate, "3", token);
                }
            });
            mDoubleTimeSelectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });
        }
        // Skips show() when the dialog is already visible, so repeated taps don't reopen it.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();

        }
    }

    @Override
    public void outStocksStatisticsNode(List<OutStocksStatisticsNodeResponBean> return_data) {
        // A null list leaves the current rows on screen.
        if (return_data != null) {
            // Replaces the adapter's rows rather than appending to them.
            outStorageListAdapter.setNewData(return_data);
        }
    }
}
