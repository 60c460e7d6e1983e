/*
 * Lists the bound bank cards to withdraw to. Each row shows the circle-cropped bank logo, the bank
 * name with the card's last four digits, and a fixed arrival time text. No click targets or state
 * are held.
 */
package com.mivoto.doupinmanager.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.bean.respon.WithdrawalBindCardListResponseBean;

/**
 * 选择银行卡
 */
public class WithDrawSelectBankcarAdapter extends BaseQuickAdapter<WithdrawalBindCardListResponseBean, BaseViewHolder> {

    public WithDrawSelectBankcarAdapter() {
        super(R.layout.item_withdraw_select_bankcar);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawalBindCardListResponseBean item) {
        String bankLogo = item.getBankLogo();
        String bankName = item.getBankName();
        String cardNo = item.getCardNo();


        RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
        //标题的logo
        ImageView img_bankLogo = helper.getView(R.id.img_bankLogo);
        Glide.with(mContext)
                .load(bankLogo)
                .apply(mRequestOptions)
                .into(img_bankLogo);
        // TextUtils.isEmpty treats null and "" alike, so either case falls through to the bank
        // name with no suffix.
        if (!TextUtils.isEmpty(cardNo)) {
            // Only numbers longer than four characters get a suffix: "6222021234567890" gives
            // "bankName(7890)", while a four-character number shows the bank name alone.
            if (cardNo.length() > 4) {
                String substring = cardNo.substring(cardNo.length() - 4, cardNo.length());
                helper.setText(R.id.tv_bankName, bankName + "(" + substring + ")");
            }else {
                helper.setText(R.id.tv_bankName,bankName);
            }
        }else {
            helper.setText(R.id.tv_bankName,bankName);
        }
        // The arrival text is the same fixed string for every row, whatever the card.
        helper.setText(R.id.tv_accounting_time,"2小时内到账");



    }
}
