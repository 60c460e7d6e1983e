/*
 * Lists each SKU specification of an outbound record with its values text and stock count.
 */
package com.mivoto.doupinmanager.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.bean.respon.OutStocksSpecificationResponBean;

/**
 * 出库明细规格适配器
 */
public class OutStorageListSpecificationAdapter extends BaseQuickAdapter<OutStocksSpecificationResponBean, BaseViewHolder> {

    private int selectIndex;

    public OutStorageListSpecificationAdapter() {
        super(R.layout.item_out_storage_list_specification);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OutStocksSpecificationResponBean item) {
        int stocksCount = item.getStocksCount();
        String skuValues = item.getSkuValues();

        helper.setText(R.id.tv_specification,skuValues);
        // The empty-string concatenation makes the count a CharSequence, so setText shows 7
        // instead of looking up resource id 7.
        helper.setText(R.id.tv_specification_stock,stocksCount+"");
    }
}
