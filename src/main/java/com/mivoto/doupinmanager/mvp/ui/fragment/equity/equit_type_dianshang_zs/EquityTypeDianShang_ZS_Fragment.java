/*
 * Shows a fixed list of equity rows in a vertical RecyclerView, each row pairing a text label with
 * an icon and one acquired flag shared by all rows. After the base fragment builds the root view,
 * onCreateView binds the annotated views to it, and initData then builds the rows from two
 * index-aligned arrays and hands them to the adapter. The acquired flag comes from isAcquire,
 * which reads the stored member type and level. The bindings are released again in onDestroyView.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.equity.equit_type_dianshang_zs;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanvibex.baselibs.base.BaseFragment;
import com.lanvibex.baselibs.utils.SharedUtil;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.adapter.EquityTypeFragmentAdapter;
import com.mivoto.doupinmanager.bean.EquityTypeFragmentBean;

import java.util.ArrayList;

/**
 * desc   : 权益列表
 */
public class EquityTypeDianShang_ZS_Fragment extends BaseFragment {


    /**
     * These four view fields are filled by ButterKnife.bind in onCreateView and set back to null
     * by unbind in onDestroyView, so they are only usable between those two calls.
     */
    @BindView(R.id.tv_equity_type)
    TextView tvEquityType;
    @BindView(R.id.tv_equity_)
    TextView tvEquity;
    @BindView(R.id.ll_equity)
    LinearLayout llEquity;
    @BindView(R.id.recycler_equity)
    RecyclerView recyclerEquity;
    /**
     * Holds the binding created in onCreateView so that onDestroyView can release it.
     */
    Unbinder unbinder;
    private ArrayList<EquityTypeFragmentBean> equityTypeFragmentBeans;

    /**
     * Row labels, index-aligned with mEquityTypeIcon: entry i of both arrays forms row i, in this
     * order.
     */
    private String[] mEquityTypeExplain = {"团队自购佣金", "专属优惠", "他购佣金80%", "自购佣金45%", "邀请奖励", "直属团队佣金10%", "直属M级佣金20%", "直属团队分红7%"};
    /**
     * Must have at least as many entries as mEquityTypeExplain, since the loop in initData runs
     * over the label count and would throw ArrayIndexOutOfBoundsException on a shorter icon array.
     */
    private int[] mEquityTypeIcon = {R.mipmap.icon_team_since_purchase_commissions, R.mipmap.icon_exclusive_preferential, R.mipmap.icon_he_bought_commission, R.mipmap.icon_since_purchase_commissions, R.mipmap.icon_invite_rewards, R.mipmap.icon_team_commission, R.mipmap.icon_directly_m_commission, R.mipmap.icon_directly_team_dividend};

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_layout_equity_type_dianshang;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        recyclerEquity.setHasFixedSize(true);
        recyclerEquity.setNestedScrollingEnabled(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);

        EquityTypeFragmentAdapter equityTypeFragmentAdapter = new EquityTypeFragmentAdapter();

        recyclerEquity.setLayoutManager(linearLayoutManager);
        recyclerEquity.setAdapter(equityTypeFragmentAdapter);
        // Computed once, so every row gets the same flag.
        boolean acquire = isAcquire();
        equityTypeFragmentBeans = new ArrayList<>();
        for (int i = 0; i < mEquityTypeExplain.length; i++) {
            String mtoolName = mEquityTypeExplain[i];
            int mtoolPicture = mEquityTypeIcon[i];
            equityTypeFragmentBeans.add(new EquityTypeFragmentBean(mtoolPicture, mtoolName,acquire));

        }
        // Replaces whatever the adapter held with the freshly built list.
        equityTypeFragmentAdapter.setNewData(equityTypeFragmentBeans);
    }

    /**
     * Returns true only for member type 3 with a level of 3 or any value outside 0 to 2, for
     * example level 4 or -1. Member types 1 and 2, a missing member type (default -1) and any
     * other type all give false, and so do levels 0, 1 and 2 under type 3.
     */
    private boolean isAcquire() {
        int memberType = SharedUtil.read("memberType", -1);
        int level = SharedUtil.read("level", 0);
        boolean acquire = false;
        if (memberType == 1) {
            acquire = false;
        } else if (memberType == 2) {
            acquire = false;
        } else if (memberType == 3) {
            if (level == 0) {
                acquire = false;
            } else if (level == 1) {
                acquire = false;
            } else if (level == 2) {
                acquire = false;
            } else if (level == 3) {
                acquire =  true;
            } else {
                acquire = true;
            }
        }
        return acquire;
    }

    @Override
    protected void initListener() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding has to follow super.onCreateView, because it looks the views up inside the root
        // view returned there.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws IllegalStateException on a second call, so it must run exactly once per
        // onCreateView.
        unbinder.unbind();
    }
}
