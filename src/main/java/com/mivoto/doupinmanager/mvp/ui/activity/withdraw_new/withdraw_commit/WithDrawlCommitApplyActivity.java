/*
 * Lets the user withdraw earnings by typing a whole-number amount, ticking one bound bank card and
 * submitting. Each onResume asks the presenter for the withdrawable balance and the first page of
 * bound cards. The presenter answers through findAmount and bindCardList, which store the balance
 * in amount and fill the card adapter. The check state lives on each card bean; after a tap the
 * checkbox listener leaves at most one ticked, and getSelectedWithdrawBankCard reads it back on
 * submit. A successful withdrawal closes this screen and opens the success screen, while deleting
 * a card goes through a confirmation dialog first.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.withdraw_new.withdraw_commit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.rx.BaseObserver;
import com.lanvibex.baselibs.utils.SharedUtil;
import com.lanvibex.baselibs.widget.ReturnButton;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.adapter.WithDrawlCommitApplyBankCardListAdapter;
import com.mivoto.doupinmanager.base.BaseMvpActivity;
import com.mivoto.doupinmanager.bean.respon.MyEarningsAmountResponBean;
import com.mivoto.doupinmanager.bean.respon.WithdrawalBindCardListResponseBean;
import com.mivoto.doupinmanager.bean.respon.WithdrawalResponseBean;
import com.mivoto.doupinmanager.mvp.ui.activity.withdraw.withdra_commit_success.WithDrawlCommitSuccessActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.withdraw.withdraw_add_bankcar.WithDrawlAddBankCarActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.withdraw_new.withdrawal_record.WithdrawalRecordActivity;
import com.mivoto.doupinmanager.widget.dialog.CommonlyDefaultDialog;

import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 提现提交申请
 */
public class WithDrawlCommitApplyActivity extends BaseMvpActivity<WithDrawlCommitApplyPresenter> implements WithDrawlCommitApplyContract.View {
    @BindView(R.id.tv_withdraw_money)
    TextView tvWithdrawMoney;

    @BindView(R.id.fl_bar)
    FrameLayout flBar;

    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;

    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.return_left)
    ReturnButton returnLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.fl_right1)
    FrameLayout flRight1;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.recycler_bankcar_list)
    RecyclerView recyclerBankcarList;
    @BindView(R.id.edit_withdraw_money)
    EditText editWithdrawMoney;
    @BindView(R.id.tv_withdraw_submitted)
    TextView tvWithdrawSubmitted;

    /**
     * Withdrawable balance from the latest findAmount answer. It starts at 0, so until that answer
     * arrives the balance check in onClick refuses any amount above 0.
     */
    private double amount;
    /**
     * Both are read from SharedUtil in initData and sent with every presenter request from
     * onResume and onClick; each is an empty string when nothing is stored.
     */
    private String token, member_id;
    private WithDrawlCommitApplyBankCardListAdapter withDrawlCommitApplyBankCardListAdapter;

    /**
     * Starts the screen with no extras; everything it shows is fetched in onResume.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, WithDrawlCommitApplyActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected WithDrawlCommitApplyPresenter createPresenter() {
        return new WithDrawlCommitApplyPresenter();
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_with_drawl_commit_apply;
    }


    @Override
    protected void initToolbar() {
        super.initToolbar();

    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }


    @Override
    protected void initData() {
        member_id = SharedUtil.read("memberId", "");
        token = SharedUtil.read("access_token", "");
        // A stored description replaces the layout's hint on the amount field; an empty one leaves
        // that hint as it is.
        withdrawInputDesc = SharedUtil.read("WithdrawInputDesc", "");
        if (!TextUtils.isEmpty(withdrawInputDesc)) {
            editWithdrawMoney.setHint(withdrawInputDesc);
        }
        recyclerBankcarList.setLayoutManager(new LinearLayoutManager(this));
        withDrawlCommitApplyBankCardListAdapter = new WithDrawlCommitApplyBankCardListAdapter();
        recyclerBankcarList.setAdapter(withDrawlCommitApplyBankCardListAdapter);
        // Change animations run in zero time, so rows redrawn after a checkbox tap show their new
        // state without a crossfade.
        recyclerBankcarList.getItemAnimator().setChangeDuration(0);
        // Keeps at most one card checked. Every card is cleared first, then the tapped one takes
        // isChecked, so unchecking the current card leaves none selected.
        withDrawlCommitApplyBankCardListAdapter.setOnClickCheckBoxListenter(new WithDrawlCommitApplyBankCardListAdapter.OnClickCheckBoxListenter() {
            @Override
            public void onItemClick(boolean isChecked, View view, int position) {

                List<WithdrawalBindCardListResponseBean> data = withDrawlCommitApplyBankCardListAdapter.getData();
                for (WithdrawalBindCardListResponseBean bean :
                        data) {
                    bean.setIscheck(false);
                }

                data.get(position).setIscheck(isChecked);

                withDrawlCommitApplyBankCardListAdapter.notifyDataSetChanged();

            }
        });

        // Only the delete child view is handled; tapping it opens a confirmation dialog, and the
        // server call starts from the dialog's confirm button.
        withDrawlCommitApplyBankCardListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.tv_delect:
                        List<WithdrawalBindCardListResponseBean> data = adapter.getData();
                        // The bean itself is kept rather than its position, because the rows may
                        // shift, or be reloaded by onResume, before the dialog is confirmed and
                        // the server answers. indexOf compares with equals, so after a reload with
                        // new objects the row may not be found and stays.
                        WithdrawalBindCardListResponseBean withdrawalBindCardListResponseBean = data.get(position);
                        new CommonlyDefaultDialog(WithDrawlCommitApplyActivity.this).setConfirmClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // The card's row, wherever it is now, is removed only when the
                                // server answers with return_code 0; any other code, or an error,
                                // leaves the list as it is.
                                mPresenter.deleteBankcar(withdrawalBindCardListResponseBean.getId(), token, new BaseObserver<BaseBean>(WithDrawlCommitApplyActivity.this, true) {
                                    @Override
                                    protected void onSuccess(BaseBean responseBean) {
                                        int index = withDrawlCommitApplyBankCardListAdapter.getData().indexOf(withdrawalBindCardListResponseBean);
                                        if (responseBean != null && responseBean.getReturn_code() == 0 && index >= 0) {
                                            withDrawlCommitApplyBankCardListAdapter.remove(index);
                                        }
                                    }

                                    @Override
                                    protected void onError() {
                                        super.onError();
                                    }
                                });

                            }
                        }).setPromptContent("确认解除绑定吗？").setLeftText("确认").setRightText("取消").show();


                        break;
                }
            }
        });

        editWithdrawMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Drops one leading zero whenever the text has more than one character. The replace
            // fires this watcher again, so "007" becomes "07" and then "7"; "00" stops at "0", and
            // a lone "0" is kept.
            @Override
            public void afterTextChanged(Editable s) {

                String text = s.toString();
                int len = s.toString().length();

                if (len > 1 && text.startsWith("0")) {
                    s.replace(0, 1, "");
                }
            }
        });

    }


    @Override
    protected void initListener() {

    }


    @Override
    protected boolean showTitleBar() {
        return false;
    }

    @Override
    public boolean getLoading() {
        return true;
    }

    /**
     * Runs on every return to the screen, for example after adding a card, so the balance and the
     * card list are refreshed. currentPage is never changed in this class, so each request is for
     * page 1 with up to 10 cards.
     */
    @Override
    public void onResume() {
        super.onResume();

        mPresenter.findAmount(member_id, token);
        mPresenter.bindCardList(currentPage, PAGE_SIZE, member_id, token);

    }

    /**
     * Index handed to the adapter by bindCardList: 0 when cards arrived and -1 when none did. The
     * submit path reads the beans' check flags instead.
     */
    private int selectPosition = -1;

    @Override
    @OnClick({R.id.tv_withdraw_submitted, R.id.ll_add_new_bankcar, R.id.return_left, R.id.fl_right1})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.return_left:
                finish();
                break;
            case R.id.fl_right1:
                WithdrawalRecordActivity.start(this);
                break;
            // Checks run in this order: empty input, whole-number parse, balance, then a ticked
            // card. The first failure shows a message and returns without sending a request.
            case R.id.tv_withdraw_submitted:

                try {

                    String editMoney_string = editWithdrawMoney.getText().toString();
                    if (TextUtils.isEmpty(editMoney_string)) {
                        showMsg("请输入提现金额");
                        return;
                    }
                    // Only whole numbers parse. Input such as "12.5" throws NumberFormatException;
                    // the catch below asks for a valid amount, and nothing is sent.
                    long editMoney_long = Long.parseLong(editMoney_string);

                    // Compares the whole amount with the double balance. With a balance of 100.5,
                    // an entry of 101 is refused and 100 is sent; an entry of 0 passes this check.
                    if (amount < editMoney_long) {
                        showMsg("可提现金额" + amount + "元");
                        return;
                    }

                    if (withDrawlCommitApplyBankCardListAdapter.getData() == null || withDrawlCommitApplyBankCardListAdapter.getData().isEmpty() || getSelectedWithdrawBankCard() == null) {
                        showMsg("请选择银行卡");
                        return;
                    }

                    WithdrawalBindCardListResponseBean selectedBankCard = getSelectedWithdrawBankCard();

                    // The long widens to double for the presenter. A successful answer arrives in
                    // withdrawal(WithdrawalResponseBean), which closes this screen.
                    mPresenter.withdrawal(member_id, editMoney_long, selectedBankCard.getId(), "3", token);


                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    showMsg("请输入正确的提现金额");
                }


                break;
            case R.id.ll_add_new_bankcar:
                WithDrawlAddBankCarActivity.start(this);
                break;
        }
    }


    //获取选中 round_radiobtn
    private WithdrawalBindCardListResponseBean getSelectedWithdrawBankCard() {

        // Returns the first bean whose check flag is set, or null when the adapter holds no rows
        // or no row is ticked.
        if (withDrawlCommitApplyBankCardListAdapter.getData() == null
                || withDrawlCommitApplyBankCardListAdapter.getData().isEmpty()) {
            return null;
        }

        List<WithdrawalBindCardListResponseBean> data = withDrawlCommitApplyBankCardListAdapter.getData();
        for (WithdrawalBindCardListResponseBean bean :
                data) {
            if (bean.isIscheck()) {
                return bean;
            }
        }

        return null;

    }


    /**
     * Turns each " | " into a space, splits on single spaces, and for each piece takes the first
     * decimal number, or else the first run of digits. A piece with neither leaves null in its
     * slot, so the result has one entry per piece. Example: "a 12.50 | b 3" gives the pieces a,
     * 12.50, b and 3, and returns null, "12.50", null, "3". A null msg throws
     * NullPointerException.
     */
    public static String[] extractAmountMsg(String msg) {


        String normalizedMsg = msg.replace(" | ", " ");
        String[] amounts = normalizedMsg.split(" ");
        String[] returnAmounts = new String[amounts.length];

        for (int i = 0; i < amounts.length; i++) {
            // The decimal pattern is tried first so that "12.50" comes back whole rather than as
            // "12".
            Pattern p = Pattern.compile("(\\d+\\.\\d+)");
            Matcher m = p.matcher(amounts[i]);
            if (m.find()) {
                returnAmounts[i] = m.group(1);
            } else {
                p = Pattern.compile("(\\d+)");
                m = p.matcher(amounts[i]);
                if (m.find()) {
                    returnAmounts[i] = m.group(1);
                }
            }
        }
        return returnAmounts;
    }


    @Override
    public void findAmount(MyEarningsAmountResponBean myEarningsAmountResponBean) {
        // A null answer leaves the previous balance in place. The pattern keeps at least one
        // integer digit and exactly two decimals, so 0 shows as 0.00 and 3.456 as 3.46.
        if (myEarningsAmountResponBean != null) {
            amount = myEarningsAmountResponBean.getAmount();
            DecimalFormat df = new DecimalFormat("######0.00");
            tvWithdrawMoney.setText("可提现金额：" + df.format(amount) + "元");
        }
    }

    @Override
    public void checkCard(boolean isBindCar) {

    }

    public static final int PAGE_SIZE = 10;
    public static final int PAGE_FIRST = 1;
    private int currentPage = PAGE_FIRST;
    private String id;

    @Override
    public void bindCardList(List<WithdrawalBindCardListResponseBean> withdrawalBindCardListResponseBeans) {
        // A non-empty list replaces the adapter's rows and sets the adapter's selection index to
        // the first row. A null or empty list only sets the index to -1 and leaves the rows
        // already shown.
        if (withdrawalBindCardListResponseBeans != null && !withdrawalBindCardListResponseBeans.isEmpty()) {
            selectPosition = 0;
            withDrawlCommitApplyBankCardListAdapter.setSelectPosition(selectPosition);
            withDrawlCommitApplyBankCardListAdapter.setNewData(withdrawalBindCardListResponseBeans);
            id = withdrawalBindCardListResponseBeans.get(0).getId();
        } else {
            selectPosition = -1;
            withDrawlCommitApplyBankCardListAdapter.setSelectPosition(selectPosition);
        }

    }

    @Override
    public void bindCardListFailed() {

    }

    private String withdrawInputDesc;

    @Override
    public void withdrawal(WithdrawalResponseBean responseBean) {

        // finish() only marks the screen as finishing, so the success screen can still be started
        // from it. Because this screen is gone, backing out of the success screen does not return
        // to the form. successDesc stays null when return_data is null.
        showDefaultMsg("提交成功,等待审核");
        finish();
        String successDesc = null;
        if (responseBean != null) {
            successDesc = responseBean.getSuccessDesc();
        }
        WithDrawlCommitSuccessActivity.start(this, successDesc);

    }
}
