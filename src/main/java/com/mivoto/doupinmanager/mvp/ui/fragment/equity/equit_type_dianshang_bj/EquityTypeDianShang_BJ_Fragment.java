/*
 * Shows a fixed list of eight benefit rows, each an icon with a label, in a RecyclerView. Every
 * row carries one shared owned-or-not flag, worked out from the stored member type and level.
 * ButterKnife binds the view fields in onCreateView and releases them in onDestroyView. initData
 * sets up the layout manager and adapter, builds the rows from two parallel arrays and passes them
 * to the adapter.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.equity.equit_type_dianshang_bj;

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

public class EquityTypeDianShang_BJ_Fragment extends BaseFragment {
    @BindView(R.id.tv_equity_type)
    TextView tvEquityType;
    @BindView(R.id.tv_equity_)
    TextView tvEquity;
    @BindView(R.id.ll_equity)
    LinearLayout llEquity;
    @BindView(R.id.recycler_equity)
    RecyclerView recyclerEquity;
    Unbinder unbinder;

    private ArrayList<EquityTypeFragmentBean> equityTypeFragmentBeans;
    /**
     * Row labels. Index i pairs with mEquityTypeIcon[i], so both arrays must keep the same length
     * and order. Otherwise the loop in initData throws ArrayIndexOutOfBoundsException or pairs a
     * label with the wrong icon.
     */
    private String[] mEquityTypeExplain = new String[]{"团队自购佣金", "专属优惠", "他购佣金80%",
            "自购佣金45%", "邀请奖励", "直属团队佣金10%",
            "直属M级佣金20%", "直属团队分红6%"};

    /**
     * One icon resource per label in mEquityTypeExplain, in the same order; the loop walks this
     * array by the label array's length.
     */
    private int[] mEquityTypeIcon = new int[]{R.mipmap.icon_team_since_purchase_commissions,
            R.mipmap.icon_exclusive_preferential, R.mipmap.icon_he_bought_commission,
            R.mipmap.icon_since_purchase_commissions, R.mipmap.icon_invite_rewards,
            R.mipmap.icon_team_commission, R.mipmap.icon_directly_m_commission,
            R.mipmap.icon_directly_team_dividend};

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
        // With nested scrolling off, this list does not take part in a parent's nested scroll.
        recyclerEquity.setNestedScrollingEnabled(false);
        final LinearLayoutManager linerLayoutManger = new LinearLayoutManager(getActivity());
        linerLayoutManger.setSmoothScrollbarEnabled(true);
        // Auto-measure lets the list measure its height from its rows instead of from a fixed
        // size.
        linerLayoutManger.setAutoMeasureEnabled(true);
        EquityTypeFragmentAdapter equityTypeFragmentAdapter = new EquityTypeFragmentAdapter();
        recyclerEquity.setLayoutManager(linerLayoutManger);
        recyclerEquity.setAdapter(equityTypeFragmentAdapter);
        // The flag is computed once and copied into every row, so all eight rows show the same
        // owned state.
        boolean acquire = isAcquire();
        equityTypeFragmentBeans = new ArrayList<>();
        // The loop is bounded by the label count (eight) and builds one bean per label with the
        // icon at the same index.
        for (int i = 0; i < mEquityTypeExplain.length; i++) {
            String mtoolName = mEquityTypeExplain[i];
            int mtoolPicture = mEquityTypeIcon[i];
            equityTypeFragmentBeans.add(new EquityTypeFragmentBean(mtoolPicture, mtoolName, acquire));
        }
        equityTypeFragmentAdapter.setNewData(equityTypeFragmentBeans);

    }

    /**
     * 是否拥有该权益
     */
    private boolean isAcquire(){
        // -1 and 0 are the fallbacks passed to SharedUtil.read. A missing memberType therefore
        // reaches the final else and gives false.
        int memberType = SharedUtil.read("memberType", -1);
        int level = SharedUtil.read("level", 0);
        // memberType 1 or 2 never owns the benefit. memberType 3 owns it at level 2 or 3 but not
        // at 0 or 1. A level outside 0–3, such as 5, matches no inner branch and falls through to
        // the closing return true.
        if (memberType == 1 || memberType == 2) {
            return false;
        } else if (memberType == 3) {
            if (level == 0) {
                return false;
            } else if (level == 1) {
                return false;
            } else if (level == 2) {
                return true;
            } else if (level == 3) {
                return true;
            }
        } else {
            return false;
        }
        // Reached only when memberType is 3 and level is none of 0, 1, 2 or 3.
        return true;
    }

    @Override
    protected void initListener() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The binding is made on the view returned by the base class and kept so onDestroyView can
        // release it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is torn down. Calling unbind a second time on
        // the same binding throws.
        unbinder.unbind();
    }
}
