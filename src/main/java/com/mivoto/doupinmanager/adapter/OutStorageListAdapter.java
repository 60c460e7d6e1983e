/*
 * Renders outbound-stock statistics per time node as item_out_storage_list rows: an underlined
 * node label, outbound over purchased count, operation count and amount.
 */
package com.mivoto.doupinmanager.adapter;

import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.bean.respon.OutStocksStatisticsNodeResponBean;

/**
 * 出库列表适配器
 */
public class OutStorageListAdapter extends BaseQuickAdapter<OutStocksStatisticsNodeResponBean, BaseViewHolder> {


    double purchasePrice=0;
    public OutStorageListAdapter(double purchasePrice) {
        super(R.layout.item_out_storage_list);
        this.purchasePrice = purchasePrice;
    }

    @Override
    protected void convert(BaseViewHolder helper, OutStocksStatisticsNodeResponBean item) {

        String timeNode = item.getTimeNode();
        int outStock = item.getOutStock();
        int purchaseNum = item.getPurchaseNum();
        int operationNum = item.getOperationNum();
        double amount = item.getAmount();

        TextView tv_timeNode = (TextView) helper.getView(R.id.tv_timeNode);
        // Wrapping the node in <u> and parsing it with Html.fromHtml draws the label underlined.
        tv_timeNode.setText(Html.fromHtml("<u>"+timeNode+"</u>"));

        // Shows the outbound count against the purchased count, so 3 out of 10 purchased reads
        // 3/10.
        helper.setText(R.id.tv_outStock,outStock+"/"+purchaseNum);
        helper.setText(R.id.tv_operationNum,operationNum+"");
        // The amount is joined without formatting, so 12.5 shows as ¥12.5 and 100 shows as ¥100.0.
        helper.setText(R.id.tv_purchasePrice,"¥"+amount);
    }
}
