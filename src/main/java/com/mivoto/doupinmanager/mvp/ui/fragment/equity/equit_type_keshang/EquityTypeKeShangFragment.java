/*
 * Shows a fixed list of four equity rows in a vertical RecyclerView, each pairing a label with an
 * icon and one acquired flag shared by all rows. onCreateView binds the list view to the root
 * built by the base fragment. initData then builds the rows from two index-aligned arrays, using
 * the flag from isAcquire, which reads the stored member type. onDestroyView releases the binding.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.equity.equit_type_keshang;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
public class EquityTypeKeShangFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.recycler_equity)
    RecyclerView recyclerEquity;
    private ArrayList<EquityTypeFragmentBean> equityTypeFragmentBeans;

    /**
     * Entry i here and entry i of mEquityTypeIcon form row i. The icon array must be at least as
     * long, or the loop in initData throws.
     */
    private String[] mEquityTypeExplain = {"邀请奖励", "自购佣金25%", "他购佣金30%", "专属优惠券"};
    private int[] mEquityTypeIcon = {R.mipmap.icon_invite_rewards, R.mipmap.icon_since_purchase_commissions, R.mipmap.icon_he_bought_commission, R.mipmap.icon_exclusive_preferential};

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_layout_equity_type_keshang;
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
        // Evaluated once, so all four rows share the same flag.
        boolean acquire = isAcquire();
        equityTypeFragmentBeans = new ArrayList<>();
        for (int i = 0; i < mEquityTypeExplain.length; i++) {
            String mtoolName = mEquityTypeExplain[i];
            int mtoolPicture = mEquityTypeIcon[i];
            equityTypeFragmentBeans.add(new EquityTypeFragmentBean(mtoolPicture, mtoolName, acquire));
        }
        equityTypeFragmentAdapter.setNewData(equityTypeFragmentBeans);
    }

    @Override
    protected void initListener() {

    }

    /**
     * Returns true for member type 2, and for member type 3 at every level, since each level
     * branch sets true. Type 1, a missing type (default -1) or any other value gives false. For
     * example, type 3 with level 0 gives true, and type 1 with level 3 gives false.
     */
    private boolean isAcquire() {
        int memberType = SharedUtil.read("memberType", -1);
        int level = SharedUtil.read("level", 0);
        boolean acquire = false;
        if (memberType == 1) {
            acquire = false;
        } else if (memberType == 2) {
            acquire = true;
        } else if (memberType == 3) {
            if (level == 0) {
                acquire = true;
            } else if (level == 1) {
                acquire = true;
            } else if (level == 2) {
                acquire = true;
            } else if (level == 3) {
                acquire = true;
            } else {
                acquire = true;
            }
        }
        return acquire;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Must come after super.onCreateView, whose returned root is where recyclerEquity is
        // looked up.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A second unbind throws IllegalStateException, so this relies on one bind per view
        // creation.
        unbinder.unbind();
    }
}
