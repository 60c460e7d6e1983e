/*
 * Lists the user's bound bank cards. Each row shows the circle-cropped logo, the bank name with
 * the last four digits, and the full card number, with a delete button registered as a child click
 * target. The masking rule matches the card selection list.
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
 * 我的银行卡 adapter
 */
public class WithDrawlMyBankCardAdapter extends BaseQuickAdapter<WithdrawalBindCardListResponseBean, BaseViewHolder> {

    public WithDrawlMyBankCardAdapter() {
        super(R.layout.item_withdraw_my_bankcar);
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
        // Null or empty numbers, and numbers of four characters or fewer, show only the bank name;
        // "6222021234567890" shows as "bankName(7890)".
        if (!TextUtils.isEmpty(cardNo)) {
            if (cardNo.length() > 4) {
                String substring = cardNo.substring(cardNo.length() - 4, cardNo.length());
                helper.setText(R.id.tv_bankName, bankName + "(" + substring + ")");
            }else {
                helper.setText(R.id.tv_bankName,bankName);
            }
        }else {
            helper.setText(R.id.tv_bankName,bankName);
        }
        // The full unmasked number is also written to its own view, even when the name line shows
        // only the last four digits.
        helper.setText(R.id.tv_bankcardNo,cardNo);
        // Delete is handled by the owner's item-child-click listener, which gets this view id and
        // the position.
        helper.addOnClickListener(R.id.tv_delect);
    }
}
