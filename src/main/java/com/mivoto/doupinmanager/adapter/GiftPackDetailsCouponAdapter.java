/*
 * Lists a gift pack's discounts, labelling each row by its place counted from one and showing the
 * discount name beside it.
 */
package com.mivoto.doupinmanager.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.bean.respon.GiftPackDetailsResponBean;

public class GiftPackDetailsCouponAdapter extends BaseQuickAdapter<GiftPackDetailsResponBean.DiscountBean, BaseViewHolder> {
    public GiftPackDetailsCouponAdapter() {
        super(R.layout.item_gift_pack_coupon);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftPackDetailsResponBean.DiscountBean item) {
        String name = item.getName();

        TextView tv_discounts_code =helper.getView(R.id.tv_discounts_code);
        TextView tv_discounts=helper.getView(R.id.tv_discounts);

        int adapterPosition = helper.getAdapterPosition();
        // The label comes from the holder's adapter position, not from a field of the discount, so
        // position 0 reads 优惠1 and position 2 reads 优惠3.
        tv_discounts_code.setText("优惠"+(adapterPosition+1));
        tv_discounts.setText(name);


    }
}
