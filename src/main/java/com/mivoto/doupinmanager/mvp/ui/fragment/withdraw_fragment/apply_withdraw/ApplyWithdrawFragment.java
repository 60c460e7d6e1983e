/*
 * Shows the user's withdrawable and frozen balance, lets them pick a withdrawal amount from a
 * server-supplied list, and starts a withdrawal once the balance and bank-card binding pass their
 * checks. initData reads the member id, token and description text from SharedUtil, sets up a
 * two-column grid of amounts and asks the presenter for the amount options. onResume asks for the
 * balance each time the screen comes back. Presenter results arrive through findAmount,
 * constantData and checkCard, which fill amount and dithdrawMoney. The apply button compares those
 * two before asking whether a card is bound, and only a bound card leads to the commit screen.
 */
package com.mivoto.doupinmanager.mvp.ui.fragment.withdraw_fragment.apply_withdraw;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvibex.baselibs.utils.SharedUtil;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.adapter.ApplyWithdrawAdapter;
import com.mivoto.doupinmanager.base.BaseMvpFragment;
import com.mivoto.doupinmanager.bean.respon.MyEarningsAmountResponBean;
import com.mivoto.doupinmanager.bean.respon.WithdrawalConfigurationAmountResponseBean;
import com.mivoto.doupinmanager.mvp.ui.activity.withdraw.withdraw_add_bankcar.WithDrawlAddBankCarActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.withdraw.withdraw_commit.WithDrawlCommitActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.withdraw.withdrawl_mybankcard.WithDrawlMyBankCardActivity;
import com.mivoto.doupinmanager.widget.dialog.CommonlyDefaultDialog;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 申请提现
 */
public class ApplyWithdrawFragment extends BaseMvpFragment<ApplyWithdrawFragmentPresenter> implements ApplyWithdrawFragmentContract.View {

    @BindView(R.id.img_apply_withdraw_hint)
    ImageView imgApplyWithdrawHint;
    @BindView(R.id.tv_withdraw_balance)
    TextView tvWithdrawBalance;
    @BindView(R.id.recycler_select_money)
    RecyclerView recyclerSelectMoney;
    @BindView(R.id.img_withdraw_car_manage)
    ImageView imgWithdrawCarManage;
    @BindView(R.id.ll_bankcar_manage)
    LinearLayout llBankcarManage;
    @BindView(R.id.tv_frozenAmount)
    TextView tvFrozenAmount;
    @BindView(R.id.btn_apply_withdraw)
    Button btnApplyWithdraw;
    @BindView(R.id.tv_retailer_withdraw_desc)
    TextView tvRetailerWithdrawDesc;
    /**
     * Read in initData and passed to every presenter call that needs them; a missing key gives an
     * empty string rather than null.
     */
    private String member_id;
    private String token;
    private ApplyWithdrawAdapter applyWithdrawAdapter;

    /**
     * Available balance from the last findAmount result; it stays 0 until the first response, so
     * until then any positive choice gets the insufficient-funds message.
     */
    private double amount;
    /**
     * Currently chosen withdrawal amount, set to the first option by constantData and then
     * replaced by each value the adapter reports; text that fails to parse leaves the previous
     * value.
     */
    private double dithdrawMoney=0;//选中提现金额
    private String retailer_withdraw_desc;

    public ApplyWithdrawFragment() {
        // Required empty public constructor
    }

    public static ApplyWithdrawFragment newInstance(String mycode) {
        return new ApplyWithdrawFragment();
    }

    @Override
    protected ApplyWithdrawFragmentPresenter createPresenter() {
        return new ApplyWithdrawFragmentPresenter();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_apply_withdraw;
    }
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

        member_id = SharedUtil.read("memberId", "");
        token = SharedUtil.read("access_token", "");
        retailer_withdraw_desc = SharedUtil.read("retailer_withdraw_desc", "");
        if (!TextUtils.isEmpty(retailer_withdraw_desc)) {
            Log.e("jjjjjjj", retailer_withdraw_desc);
            // Turns each two-character backslash-n sequence in the stored text into a real line
            // break, so text stored as a\nb shows on two lines.
            tvRetailerWithdrawDesc.setText(retailer_withdraw_desc.replace("\\n", "\n"));
        }
        ((SimpleItemAnimator)recyclerSelectMoney.getItemAnimator()).setSupportsChangeAnimations(false);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        applyWithdrawAdapter = new ApplyWithdrawAdapter(getActivity());
        // The adapter reports amounts as text; only values that parse as a double replace
        // dithdrawMoney.
        applyWithdrawAdapter.setMoneyInputListener(new ApplyWithdrawAdapter.MoneyInputListener() {
            @Override
            public void onGetMoneyInput(String money) {
                        try {
                            dithdrawMoney = Double.parseDouble(money);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

            }
        });
        recyclerSelectMoney.setLayoutManager(manager);
        recyclerSelectMoney.setAdapter(applyWithdrawAdapter);
        // The key withdrawal_money_set selects the amount options, and the reply comes back
        // through constantData.
        mPresenter.constantData("withdrawal_money_set");

    }

    @Override
    protected void initListener() {

    }


    @Override
    protected void lazyLoad() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }



    @Override
    public void onResume() {
        super.onResume();
        // Asked on every resume, so the balance refreshes after the user returns from the commit
        // or bank-card screens.
        mPresenter.findAmount(member_id, token);//查钱
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void findAmount(MyEarningsAmountResponBean myEarningsAmountResponBean) {
        if (myEarningsAmountResponBean != null) {

            amount = myEarningsAmountResponBean.getAmount();
            //已冻结提现金额
            double frozenAmount = myEarningsAmountResponBean.getFrozenAmount();
            // Pattern ######0.00 keeps at least one integer digit and exactly two decimals, so
            // 12.5 shows as 12.50 and 0.456 as 0.46.
            DecimalFormat df = new DecimalFormat("######0.00");
            tvWithdrawBalance.setText(df.format(amount));
            tvFrozenAmount.setText("已冻结提现金额"+df.format(frozenAmount)+"元");
        }
    }

    @Override
    public void checkCard(boolean isBindCar) {
        // Called with the server's answer; a bound card opens the commit screen with the chosen
        // amount, the balance and 100.
        if (isBindCar) {//已绑定银行卡
            WithDrawlCommitActivity.start(getActivity(), dithdrawMoney,amount,100);
        } else {//未绑定银行卡
            // Without a bound card, a dialog prompts the user, and its confirm listener opens the
            // add-card screen.
            new CommonlyDefaultDialog(getActivity()).setConfirmClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WithDrawlAddBankCarActivity.start(getActivity());
                }
            }).setPromptContent("您还没绑定银行卡，请前往绑定～")
                    .setLeftText("立即绑定").setRightText("取消").show();
        }
    }

    @Override
    public void constantData(WithdrawalConfigurationAmountResponseBean responBean) {
        // A null or empty option list leaves the grid empty and dithdrawMoney unchanged, so while
        // it is 0 the apply button keeps asking the user to choose an amount.
        if (responBean==null||responBean.getSublist()==null||responBean.getSublist().isEmpty())return;
        List<WithdrawalConfigurationAmountResponseBean.SublistBean> sublist = responBean.getSublist();
        String subValue = sublist.get(0).getSubValue();
        // The first option is marked selected and its value stored before the adapter gets the
        // list, so the highlighted item matches dithdrawMoney; options 100 and 200 preselect 100.
        sublist.get(0).setSelected(true);
        try {
            dithdrawMoney = Double.parseDouble(subValue);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        applyWithdrawAdapter.setData(sublist);
    }

    @OnClick({R.id.ll_bankcar_manage, R.id.btn_apply_withdraw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_bankcar_manage:
                WithDrawlMyBankCardActivity.start(getActivity());
                break;
            case R.id.btn_apply_withdraw:
                // A zero or negative amount stops here with a prompt; this also covers the case
                // where no option has loaded yet.
                if (dithdrawMoney<=0){
                    showDefaultMsg("请选择提现金额");
                    return;
                }
                // The balance is checked locally before any request: amount 50 with dithdrawMoney
                // 100 shows the insufficient message, while 100 and 100 go on to the card check.
                if (amount < dithdrawMoney) {
                    showDefaultMsg("可用金额不足  ");
                }else {
                    mPresenter.checkCard(member_id, token);//校验是否绑卡
                }
        }
    }
}
