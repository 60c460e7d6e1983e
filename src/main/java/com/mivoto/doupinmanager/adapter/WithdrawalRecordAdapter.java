/*
 * Binds each withdrawal record to one row built from the item_withdraw layout, through convert,
 * which BaseQuickAdapter calls once per item it shows. Status, creation time and description are
 * copied into their text views, and null or empty strings become "". The amount is formatted to
 * two decimals and, when the record supplies a color string, drawn in that color.
 */
package com.mivoto.doupinmanager.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.bean.respon.WithdrawalRecordResponseBean;

import java.text.DecimalFormat;

public class WithdrawalRecordAdapter extends BaseQuickAdapter<WithdrawalRecordResponseBean, BaseViewHolder> {
    public WithdrawalRecordAdapter() {
        super(R.layout.item_withdraw);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawalRecordResponseBean item) {
        String statusMsg = item.getStatusMsg();
        String createTime = item.getCreateTime();
        double amount = item.getAmount();
        String describeMsg = item.getDescribeMsg();
        String color = item.getColor();

        // TextUtils.isEmpty is true for both null and "", so setText never receives null for these
        // three fields.
        helper.setText(R.id.tv_statusMsg, TextUtils.isEmpty(statusMsg) ? "" : statusMsg);
        helper.setText(R.id.tv_createTime,  TextUtils.isEmpty(createTime) ? "" : createTime);

        helper.setText(R.id.tv_describeMsg, TextUtils.isEmpty(describeMsg) ? "" : describeMsg);

        TextView tv_amount = helper.getView(R.id.tv_amount);
        // The pattern keeps at least one integer digit and exactly two decimals, with no grouping:
        // 5 gives "5.00", 1234.5 gives "1234.50" and 0.456 gives "0.46".
        DecimalFormat df = new DecimalFormat("######0.00");
        tv_amount.setText(""+df.format(amount));
        // Without a color string the text color is not touched here. Color.parseColor accepts
        // forms such as "#RRGGBB" and throws IllegalArgumentException on a string it cannot parse.
        if (!TextUtils.isEmpty(color)){
            tv_amount.setTextColor(Color.parseColor(color));
        }
    }
}
