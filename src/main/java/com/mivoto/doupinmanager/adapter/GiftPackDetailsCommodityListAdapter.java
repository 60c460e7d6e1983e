/*
 * Shows each product of a gift pack's product list as an item_gift_pack_commodity_list row with
 * its name and its main image, which Glide loads without a transform.
 */
package com.mivoto.doupinmanager.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.bean.respon.GiftPackDetailsResponBean;

public class GiftPackDetailsCommodityListAdapter extends BaseQuickAdapter<GiftPackDetailsResponBean.PlistBean, BaseViewHolder> {

    public GiftPackDetailsCommodityListAdapter() {
        super(R.layout.item_gift_pack_commodity_list);
    }


    @Override
    protected void convert(BaseViewHolder helper, GiftPackDetailsResponBean.PlistBean item) {
        String mainImage = item.getMainImage();
        String productName = item.getProductName();

        ImageView img_commodity_picture = (ImageView) helper.getView(R.id.img_commodity_picture);
        TextView tv_commodity_name = (TextView) helper.getView(R.id.tv_commodity_name);

        // Glide scopes the load to mContext and replaces any earlier request on this recycled
        // ImageView, so a slow previous image cannot overwrite this one.
        Glide.with(mContext).load(mainImage).into(img_commodity_picture);
        tv_commodity_name.setText(productName);

    }
}
