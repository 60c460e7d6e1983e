/*
 * Shows a horizontal strip of months and, below it, a list of out-stock statistics nodes for the
 * selected month. initData reads the arguments and the stored member id and token, fills the month
 * strip from createTime up to now, selects the last month and asks the presenter for its nodes.
 * The presenter answers through outStocksStatisticsNode, which replaces the list data. Tapping
 * another month repeats the request for that month, and tapping a list row opens
 * DistributionDetailsActivity with that row's timeNode. ButterKnife binds the two RecyclerView
 * fields in onCreateView and releases them in onDestroyView.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.out_storage_list.out_storage_list_month;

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
import com.mivoto.doupinmanager.adapter.OutStorageListMonthDateAdapter;
import com.mivoto.doupinmanager.base.BaseMvpFragment;
import com.mivoto.doupinmanager.bean.respon.MyInventoryProductResponBean;
import com.mivoto.doupinmanager.bean.respon.OutStocksStatisticsNodeResponBean;
import com.mivoto.doupinmanager.mvp.ui.activity.distribution_details.DistributionDetailsActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OutStorageListMonthFragment extends BaseMvpFragment<OutStorageListMonthFragmentPresenter> implements OutStorageListMonthFragmentContract.View{
    @BindView(R.id.recycler_month)
    RecyclerView recyclerMonth;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;

    Unbinder unbinder;
    private String productId;
    private String createTime;
    private OutStorageListMonthDateAdapter outStorageLlistMonthDateAdapter;
    /**
     * Position of the highlighted month; the month click handler compares against it so that
     * tapping the month already shown sends no new request.
     */
    int selectIndex = 0;
    private String token;
    private String member_id;
    private OutStorageListAdapter outStorageListAdapter;
    private double purchasePrice;
    private MyInventoryProductResponBean myInventoryProductResponBean;

    @Override
    protected OutStorageListMonthFragmentPresenter createPresenter() {
        return new OutStorageListMonthFragmentPresenter();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_out_storage_list_month;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // getArguments() must be non-null here; purchasePrice falls back to 0 when the argument is
        // absent.
        productId = getArguments().getString("productId");
        createTime = getArguments().getString("createTime");
        purchasePrice = getArguments().getDouble("purchasePrice",0);
        member_id = SharedUtil.read("memberId", "");
        token = SharedUtil.read("access_token", "");
        myInventoryProductResponBean = getArguments().getParcelable("myInventoryProductResponBean");
        //月份
        outStorageLlistMonthDateAdapter = new OutStorageListMonthDateAdapter(getActivity());
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerMonth.setLayoutManager(layout);
        recyclerMonth.setAdapter(outStorageLlistMonthDateAdapter);
        // With a null or empty createTime the month strip stays empty and no request is sent, so
        // the list below also stays empty, though its adapter is still set up.
        if (!TextUtils.isEmpty(createTime)) {
            // The current time is formatted with this pattern and passed to TimeUtil with
            // createTime as the end of the month range.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date currDate = Calendar.getInstance().getTime();
            String nowDate = formatter.format(currDate);
            List<String> monthBetweenDates = TimeUtil.getMonthBetweenDates(createTime, nowDate);
            if (monthBetweenDates != null && !monthBetweenDates.isEmpty()) {
                outStorageLlistMonthDateAdapter.setNewData(monthBetweenDates);
                // The last entry is selected, so with three months returned selectIndex is 2, and
                // the strip is scrolled to it and highlighted.
                selectIndex = monthBetweenDates.size() - 1;
                recyclerMonth.scrollToPosition(selectIndex);
                outStorageLlistMonthDateAdapter.setSelectIndex(selectIndex);
                // Start and end are both the selected entry with "-01" appended, so an entry m is
                // sent as m + "-01" for both dates.
                mPresenter.getOutStocksStatisticsNode(member_id,productId, monthBetweenDates.get(selectIndex)+"-01", monthBetweenDates.get(selectIndex)+"-01", "2", token);
                outStorageLlistMonthDateAdapter.setNewData(monthBetweenDates);
                outStorageLlistMonthDateAdapter.setSelectIndex(selectIndex);
                outStorageLlistMonthDateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // A tap on a different month moves the highlight and fetches that month's
                        // nodes from the adapter's own data, using the same "-01" suffix for start
                        // and end.
                        if (selectIndex != position) {
                            selectIndex = position;
                            outStorageLlistMonthDateAdapter.setSelectIndex(selectIndex);
                            List<String> data = adapter.getData();
                            mPresenter.getOutStocksStatisticsNode(member_id,productId, data.get(selectIndex)+"-01", data.get(selectIndex)+"-01", "2", token);
                        }
                    }
                });
            }
        }
        //列表
        outStorageListAdapter = new OutStorageListAdapter(purchasePrice);
        recyclerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerList.setAdapter(outStorageListAdapter);
        outStorageListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows do nothing when the bean argument is missing; otherwise the tapped row's
                // timeNode is forwarded with productId, the bean, createTime and "2".
                if (myInventoryProductResponBean != null) {
                    List<OutStocksStatisticsNodeResponBean> data = adapter.getData();
                    String timeNode = data.get(position).getTimeNode();
                    DistributionDetailsActivity.start(getActivity(), productId, myInventoryProductResponBean, createTime,timeNode,"2");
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
        // The Unbinder is kept so onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void outStocksStatisticsNode(List<OutStocksStatisticsNodeResponBean> outStocksStatisticsNodeResponBeanList) {
        // A null result leaves the current list in place, and a non-null one, even an empty one,
        // replaces it entirely.
        if (outStocksStatisticsNodeResponBeanList != null) {
            outStorageListAdapter.setNewData(outStocksStatisticsNodeResponBeanList);
        }
    }
}
