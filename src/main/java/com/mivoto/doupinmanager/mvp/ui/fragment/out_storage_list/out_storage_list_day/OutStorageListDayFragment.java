/*
 * Shows a product's outbound statistics one day at a time. initData reads the product id, creation
 * time, purchase price and product bean from the arguments, and the member id and token from
 * SharedUtil. It fills a horizontal date strip spanning createTime to the current time. Picking a
 * date asks the presenter for that day's statistic nodes, and outStocksStatisticsNode puts the
 * result in the lower list. Tapping a row opens DistributionDetailsActivity for the selected day
 * plus the row's hour. selectIndex and dayBetweenDates are the state shared by both click
 * handlers.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.out_storage_list.out_storage_list_day;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvibex.baselibs.utils.SharedUtil;
import com.lanvibex.baselibs.utils.TimeUtil;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.adapter.OutStorageListAdapter;
import com.mivoto.doupinmanager.adapter.OutStorageListDayDateAdapter;
import com.mivoto.doupinmanager.base.BaseMvpFragment;
import com.mivoto.doupinmanager.bean.respon.MyInventoryProductResponBean;
import com.mivoto.doupinmanager.bean.respon.OutStocksStatisticsNodeResponBean;
import com.mivoto.doupinmanager.mvp.ui.activity.distribution_details.DistributionDetailsActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class OutStorageListDayFragment extends BaseMvpFragment<OutStorageListDayFragmentPresenter> implements OutStorageListDayFragmentContract.View {
    Unbinder unbinder;

    @BindView(R.id.recycler_date)
    RecyclerView recyclerDate;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;

    private String productId;

    private String createTime;

    private double purchasePrice;

    private MyInventoryProductResponBean myInventoryProductResponBean;


    /**
     * Stays null when createTime is empty, and then the row click handler refuses to open details.
     */
    List<String> dayBetweenDates;

    private String member_id;
    private String token;

    private OutStorageListDayDateAdapter outStorageListDayDateAdapter;

    /**
     * Index into dayBetweenDates of the highlighted date; the row click handler reads it to know
     * which day the list belongs to.
     */
    int selectIndex = 0;


    private OutStorageListAdapter outStorageListAdapter;

    @Override
    protected OutStorageListDayFragmentPresenter createPresenter() {
        return new OutStorageListDayFragmentPresenter();
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_out_storage_list_day;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        productId = getArguments().getString("productId");
        createTime = getArguments().getString("createTime");
        // Falls back to 0 when the argument is absent; the adapter receives this value.
        purchasePrice = getArguments().getDouble("purchasePrice", 0);
        member_id = SharedUtil.read("memberId", "");
        token = SharedUtil.read("access_token", "");

        myInventoryProductResponBean = getArguments().getParcelable("myInventoryProductResponBean");

        outStorageListDayDateAdapter = new OutStorageListDayDateAdapter(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerDate.setLayoutManager(linearLayoutManager);
        recyclerDate.setAdapter(outStorageListDayDateAdapter);
        // Without a creation time no dates are built and no request is sent, so both lists stay
        // empty.
        if (!TextUtils.isEmpty(createTime)) {

            String resultDate = "";
            //日期格式
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // The current time is formatted in the same pattern as createTime so it can serve as
            // the end bound of the day range.
            Calendar cal = Calendar.getInstance();
            resultDate = mSimpleDateFormat.format(cal.getTime());

            dayBetweenDates = TimeUtil.getDayBetweenDates(createTime, resultDate);

            if (dayBetweenDates != null && !dayBetweenDates.isEmpty()) {
                outStorageListDayDateAdapter.setNewData(dayBetweenDates);
                // The last entry is selected, scrolled into view and loaded first. The same date
                // is passed as both start and end, so each request covers a single day.
                selectIndex = dayBetweenDates.size() - 1;
                outStorageListDayDateAdapter.setSelectIndex(selectIndex);
                recyclerDate.scrollToPosition(selectIndex);
                mPresenter.getOutStocksStatisticsNode(member_id, productId, dayBetweenDates.get(selectIndex), dayBetweenDates.get(selectIndex), "1", token);
                outStorageListDayDateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Tapping the date that is already selected sends no duplicate request.
                        if (selectIndex != position) {
                            selectIndex = position;
                            outStorageListDayDateAdapter.setSelectIndex(selectIndex);
                            List<String> data = adapter.getData();
                            mPresenter.getOutStocksStatisticsNode(member_id, productId, data.get(selectIndex), data.get(selectIndex), "1", token);
                        }
                    }
                });
            }

        }

        outStorageListAdapter = new OutStorageListAdapter(purchasePrice);

        recyclerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerList.setAdapter(outStorageListAdapter);
        outStorageListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (myInventoryProductResponBean != null && dayBetweenDates != null) {
                    List<OutStocksStatisticsNodeResponBean> data = adapter.getData();
                    String timeNode = data.get(position).getTimeNode();
                    String yyyyMMdd = dayBetweenDates.get(selectIndex);
                    String hh = "";
                    if (!TextUtils.isEmpty(timeNode)) {
                        // The hour is the text before the first colon, e.g. a timeNode of "09:30"
                        // gives "09", so the activity receives the selected date, a space, then
                        // "09".
                        hh = timeNode.substring(0, timeNode.indexOf(":"));
                    }
                    DistributionDetailsActivity.start(getActivity(), productId, myInventoryProductResponBean, createTime, yyyyMMdd + " " + hh, "1");
                }
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound RecyclerView fields through the generated binding.
        unbinder.unbind();
    }


    @Override
    public void outStocksStatisticsNode(List<OutStocksStatisticsNodeResponBean> return_data) {
        // A null result keeps the rows already shown.
        if (return_data != null) {
            outStorageListAdapter.setNewData(return_data);
        }
    }
}
