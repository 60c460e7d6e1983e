/*
 * Lists bound cards on the withdrawal application screen, each with a check box and a delete
 * button. The box state comes from the bean's ischeck on every bind. A user tap is passed to the
 * registered OnClickCheckBoxListenter with the new state and the current position, while delete
 * taps go through the base adapter's child-click mechanism. selectPosition is only stored and
 * returned for the owner and does not affect binding.
 */
package com.mivoto.doupinmanager.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.bean.respon.WithdrawalBindCardListResponseBean;

/**
 * 提现申请 银行卡列表
 */
public class WithDrawlCommitApplyBankCardListAdapter extends BaseQuickAdapter<WithdrawalBindCardListResponseBean, BaseViewHolder> {

    public WithDrawlCommitApplyBankCardListAdapter() {
        super(R.layout.item_withdraw_commit_apply_select_bankcard);
    }


    /**
     * Defaults to 0 and is changed only through setSelectPosition; convert never reads it.
     */
    private int selectPosition;

    @Override
    protected void convert(BaseViewHolder helper, WithdrawalBindCardListResponseBean item) {
        String bankName = item.getBankName();
        String cardNo = item.getCardNo();
        boolean ischeck = item.isIscheck();

        helper.setText(R.id.tv_bankName, bankName);
        // The full card number is wrapped in parentheses, so "1234" shows as "(1234)" and null as
        // "(null)".
        helper.setText(R.id.tv_bankcardNo, "("+cardNo+")");

        CheckBox item_check = helper.getView(R.id.item_check);
        item_check.setTag(helper.getAdapterPosition());
        item_check.setChecked(ischeck);
        // A click listener is used, not a checked-change listener, so the setChecked on bind never
        // fires the callback.
        item_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickCheckBoxListenter != null) {
                    // isChecked() is read after the toggle, and the position is looked up again,
                    // so both reflect the moment of the tap.
                    onClickCheckBoxListenter.onItemClick(item_check.isChecked(), v, helper.getAdapterPosition());
                }
            }
        });

        // Delete taps reach the adapter's item-child-click listener with this view id and the row
        // position.
        helper.addOnClickListener(R.id.tv_delect);
    }

    public interface OnClickCheckBoxListenter {
        public void onItemClick(boolean isChecked, View v, int
                position);
    }
    private OnClickCheckBoxListenter onClickCheckBoxListenter = null;

    public void setOnClickCheckBoxListenter(OnClickCheckBoxListenter onClickCheckBoxListenter) {
        this.onClickCheckBoxListenter = onClickCheckBoxListenter;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}
