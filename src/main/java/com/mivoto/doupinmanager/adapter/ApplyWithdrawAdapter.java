/*
 * Shows selectable amount rows and reports the amount the user taps. setData replaces the list.
 * Each bind copies the row bean's selected flag onto its TextView. A click marks the tapped bean
 * selected, uses notifyItem to clear and rebind the previously recorded row, and passes the amount
 * as text to the MoneyInputListener when one is set. Selection state lives in the beans, and
 * oldPostion records which row to clear on the next click.
 */
package com.mivoto.doupinmanager.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.bean.respon.WithdrawalConfigurationAmountResponseBean;

import java.util.List;

/**
 * 申请提现金额适配器
 */

public class ApplyWithdrawAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Starts at 0, and again at 0 for each new list, so the first row counts as the previous
     * selection before any click. The value is never set below 0.
     */
    private int oldPostion = 0;
    private List<WithdrawalConfigurationAmountResponseBean.SublistBean> data;

    public ApplyWithdrawAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<WithdrawalConfigurationAmountResponseBean.SublistBean> data) {
        this.data = data;
        // The caller preselects the first row of each new list.
        oldPostion = 0;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyTextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.corner_one, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MyTextViewHolder viewHolder = (MyTextViewHolder) holder;
        final TextView textView = viewHolder.textView;
        textView.setText(data.get(position).getSubValue() + "元");
        // Both branches are needed because row views are recycled: a view rebound to an unselected
        // bean must drop any selected state left by the row it showed before.
        if (data.get(position).isSelected()) {
            textView.setSelected(true);
        } else {
            textView.setSelected(false);
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textView.setSelected(true);
                data.get(position).setSelected(true);
                // Clicking the row already recorded skips the clear, so that row stays selected.
                // Example: with oldPostion 0, clicking row 2 marks row 2, clears and rebinds row
                // 0, and sets oldPostion to 2.
                if (position != oldPostion) {
                    notifyItem(position);
                }
                if (listener != null) {
                    listener.onGetMoneyInput(data.get(position).getSubValue()+"");
                }
            }
        });
    }

    private MoneyInputListener listener;

    class MyTextViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView imageView;

        public MyTextViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }

    public void setMoneyInputListener(MoneyInputListener listener) {
        this.listener = listener;
    }

    public interface MoneyInputListener {
        void onGetMoneyInput(String money);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setData.
        return data != null ? data.size() : 0;
    }

    private void notifyItem(int posiont) {
        if (oldPostion >= 0) {
            data.get(oldPostion).setSelected(false);
            notifyItemChanged(oldPostion);
        }
        oldPostion = posiont;
    }


}
