/*
 * Binds a list of bank names, one per row, for choosing which type of card to add.
 */
package com.mivoto.doupinmanager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.bean.respon.BnnkCarListResponseBean;

/**
 * 选择添加银行卡的类型
 */
public class WithDrawSelectBankcarTypeAdapter extends BaseQuickAdapter<BnnkCarListResponseBean, BaseViewHolder> {

    public WithDrawSelectBankcarTypeAdapter() {
        super(R.layout.item_withdraw_select_bankcar_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, BnnkCarListResponseBean item) {
        String bankName = item.getBankName();


        // Joining with "" means a null name is shown as the text "null" instead of being passed on
        // as null.
        helper.setText(R.id.tv_bankName,""+bankName);

    }
}
