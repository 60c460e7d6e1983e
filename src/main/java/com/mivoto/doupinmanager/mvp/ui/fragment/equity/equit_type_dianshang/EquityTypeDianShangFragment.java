/*
 * Shows a fixed list of six equity entries, each an icon with a caption, and marks all of them
 * with one flag saying whether the current user holds the equity. The flag is derived from the
 * memberType and level values stored in SharedUtil. Views are bound with ButterKnife in
 * onCreateView, and the returned Unbinder releases them in onDestroyView.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.equity.equit_type_dianshang;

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

public class EquityTypeDianShangFragment extends BaseFragment {
    @BindView(R.id.tv_equity_type)
    TextView tvEquityType;
    @BindView(R.id.tv_equity_)
    TextView tvEquity;
    @BindView(R.id.ll_equity)
    LinearLayout llEquity;
    @BindView(R.id.recycler_equity)
    RecyclerView recyclerEquity;
    Unbinder unbinder;

    /**
     * Captions and icons are paired by index. The loop in initData runs over the captions and
     * indexes the icons, so the icon array must be at least as long, or the loop throws
     * ArrayIndexOutOfBoundsException.
     */
    private String[] mEquityTypeExplain = new String[]{"团队自购佣金", "专属优惠", "他购佣金80%", "自购佣金45%", "邀请奖励", "直属团队佣金10%"};
    private int[] mEquityTypeIcon = new int[]{R.mipmap.icon_team_since_purchase_commissions, R.mipmap.icon_exclusive_preferential, R.mipmap.icon_he_bought_commission, R.mipmap.icon_since_purchase_commissions, R.mipmap.icon_invite_rewards, R.mipmap.icon_team_commission};
    private ArrayList<EquityTypeFragmentBean> equityTypeFragmentBeans;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_layout_equity_type_dianshang;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

        // The list content is fixed once set, so size changes need no relayout; nested scrolling
        // is turned off on the list.
        recyclerEquity.setHasFixedSize(true);
        recyclerEquity.setNestedScrollingEnabled(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setSmoothScrollbarEnabled(true);
        // Auto-measure lets the layout manager size the list from its rows when the list's size is
        // wrap_content.
        layoutManager.setAutoMeasureEnabled(true);

        EquityTypeFragmentAdapter equityTypeFragmentAdapter = new EquityTypeFragmentAdapter();
        recyclerEquity.setLayoutManager(layoutManager);
        recyclerEquity.setAdapter(equityTypeFragmentAdapter);

        // The flag is computed once and shared by every row, so all six rows show the same state.
        boolean is_acquire = isAcquire();
        equityTypeFragmentBeans = new ArrayList<>();
        for (int i = 0; i < mEquityTypeExplain.length; i++) {
            String mtoolName = mEquityTypeExplain[i];
            int mtoolPicture = mEquityTypeIcon[i];
            equityTypeFragmentBeans.add(new EquityTypeFragmentBean(mtoolPicture, mtoolName, is_acquire));
        }

        equityTypeFragmentAdapter.setNewData(equityTypeFragmentBeans);
    }

    /**
     * 用户是否有权益
     *
     * @return
     */
    private boolean isAcquire() {
        boolean is_acquire = false;
        //用户类型(0：游客，1：普通用户，2：合作商，3：vip)
        int memberType = SharedUtil.read("memberType", -1);
        int level = SharedUtil.read("level", 0);
        // Only memberType 3 grants the equity, and for it every level gives true, including levels
        // above 3. Types 0 to 2 and any other value give false, including the -1 read when nothing
        // is stored.
        switch (memberType) {
            case 0:
            case 1:
            case 2:
                is_acquire = false;
                break;
            case 3:
                switch (level) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        is_acquire = true;
                        break;
                    default:
                        is_acquire = true;
                        break;
                }
                break;
            default:
                is_acquire = false;
                break;
        }
        return is_acquire;
    }

    @Override
    protected void initListener() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The Unbinder returned here is kept so that onDestroyView can clear the bound fields.
        unbinder = ButterKnife.bind(this, view);

        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // unbind throws if it is called twice for the same binding, so it must run exactly once
        // per onCreateView.
        unbinder.unbind();
    }


}
