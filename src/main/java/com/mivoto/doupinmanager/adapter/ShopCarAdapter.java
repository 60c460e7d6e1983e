/*
 * Binds shopping-cart line items into item_shopcar rows: a check box driven by the bean's ischeck,
 * then the image, name, spec values, two-decimal purchase price and quantity. A tap on the check
 * box is passed to the OnClickCheckBoxListenter set through its setter, with the new checked state
 * and the current position. Taps on add, close, quantity and content go through the base adapter's
 * child-click mechanism by view id. The adapter never writes the checked state back to the bean,
 * so each rebind restores the box from ischeck.
 */
package com.mivoto.doupinmanager.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.bean.respon.ShopCarDataResponseBean;

/**
 * 购物车的适配器
 */
public class ShopCarAdapter extends BaseQuickAdapter<ShopCarDataResponseBean.CarsBean, BaseViewHolder> {
    public ShopCarAdapter() {
        super(R.layout.item_shopcar);
    }


    @Override
    protected void convert(BaseViewHolder helper, ShopCarDataResponseBean.CarsBean item) {
        // ischeck decides the box state on every bind, overriding whatever a recycled view last
        // showed.
        boolean ischeck = item.isIscheck();
        String mainImage = item.getMainImage();
        String productName = item.getProductName();
        String spec = item.getSkuValues();
        int productCount = item.getProductCount();
        double productPrice = item.getPurchasePrice();


        CheckBox item_chlid_check = helper.getView(R.id.item_chlid_check);
        // The tag stores the position at bind time, but the click handler reads getAdapterPosition
        // again, so after inserts or removals it reports the current position, or -1 while the
        // layout is pending.
        item_chlid_check.setTag(helper.getAdapterPosition());
        item_chlid_check.setChecked(ischeck);
        // An OnClickListener rather than a checked-change listener is used, so the setChecked call
        // on bind does not fire the callback and only user taps do.
        item_chlid_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickCheckBoxListenter != null) {
                    // isChecked() is read after the tap has toggled the box, so the listener
                    // receives the new state.
                    onClickCheckBoxListenter.onItemClick(item_chlid_check.isChecked(), v, helper.getAdapterPosition());
                }
            }
        });

        ImageView item_chlid_image = helper.getView(R.id.item_chlid_image);
        Glide.with(mContext).load(mainImage)  ///图片地址
                .into(item_chlid_image);

        //设置商品名称
        helper.setText(R.id.item_chlid_name,productName);
        //设置商品内容
        helper.setText(R.id.item_chlid_content, spec);

        // A price of 25 is formatted as "25.00" and shown as "¥25.00", with only the "¥" carrying
        // the tv_14sp style.
        String st_productPrice = String .format("%.2f", productPrice);
        String source = "¥" + st_productPrice;
        SpannableString styledText = new SpannableString(source);
        styledText.setSpan(new TextAppearanceSpan(mContext, R.style.tv_14sp), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置商品价格
        helper.setText(R.id.item_chlid_money, styledText);
        Button item_chlid_num = helper.getView(R.id.item_chlid_num);//商品购买数量
        // The count is joined with "" because an int passed to setText would be taken as a string
        // resource id.
        item_chlid_num.setText(productCount + "");

        //子控件点击事件
        helper.addOnClickListener(R.id.item_chlid_add);
        // Child clicks are delivered to the base adapter's item-child-click listener, which tells
        // these views apart by id.
        helper.addOnClickListener(R.id.item_chlid_close);
        helper.addOnClickListener(R.id.item_chlid_num);
        helper.addOnClickListener(R.id.rl_content);

    }


    /**
     * Callback shape for quantity changes: the tapped view, row position, current count, stock
     * limit and product id.
     */
    public interface OnClickAddCloseListenter {
        public void onItemClick(View v, int position, int currProductNum, int stocks, int commodityId);
    }

    /**
     * Stays null until its setter is called.
     */
    private OnClickAddCloseListenter onClickAddCloseListenter = null;


    public void setOnClickAddCloseListenter(OnClickAddCloseListenter onClickAddCloseListenter) {
        this.onClickAddCloseListenter = onClickAddCloseListenter;
    }

    public interface OnClickCheckBoxListenter {
        public void onItemClick(boolean isChecked, View v, int
                position);
    }

    /**
     * Stays null until set; the check box handler tests it, so taps made before registration are
     * ignored.
     */
    private OnClickCheckBoxListenter onClickCheckBoxListenter = null;

    public void setOnClickCheckBoxListenter(OnClickCheckBoxListenter onClickCheckBoxListenter) {
        this.onClickCheckBoxListenter = onClickCheckBoxListenter;
    }
}
