/*
 * Lets the user confirm withdrawing an amount handed in by the caller, pick one of their bound
 * bank cards from a bottom popup, and submit. The card list is requested from the presenter in
 * initData and again in every onResume. Each result goes to bindCardList, which fills the popup's
 * adapter, preselects the first card and shows it in the header.
 * withdrawalBindCardListResponseBean holds the chosen card and is shared by bindCardList, the
 * popup's item click and the submit click, which sends nothing until a card is set. A successful
 * withdrawal finishes this screen and opens the success screen.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.withdraw.withdraw_commit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvibex.baselibs.utils.DisplayUtils;
import com.lanvibex.baselibs.utils.SharedUtil;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.adapter.WithDrawSelectBankcarAdapter;
import com.mivoto.doupinmanager.base.BaseMvpActivity;
import com.mivoto.doupinmanager.bean.respon.WithdrawalBindCardListResponseBean;
import com.mivoto.doupinmanager.mvp.ui.activity.withdraw.withdra_commit_success.WithDrawlCommitSuccessActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.withdraw.withdraw_add_bankcar.WithDrawlAddBankCarActivity;

import java.util.List;

/**
 * 提现
 */
public class WithDrawlCommitActivity extends BaseMvpActivity<WithDrawlCommitPresenter> implements WithDrawlCommitContract.View {
    public static final int PAGE_FIRST = 1;
    public static final int PAGE_SIZE = 10;
    /**
     * Has no BindView because it lives in the popup layout; it is found in
     * initSelectBankcarPopupWindow and stays null until that has run.
     */
    LinearLayout ll_add_bankcar;
    @BindView(R.id.ll_select_bankcar)
    LinearLayout llSelectBankcar;
    @BindView(R.id.tv_withdraw_submitted)
    TextView tvWithdrawSubmitted;
    @BindView(R.id.img_bankLogo)
    ImageView imgBankLogo;
    @BindView(R.id.tv_bankName)
    TextView tvBankName;
    @BindView(R.id.tv_bankcardNo)
    TextView tvBankcardNo;
    @BindView(R.id.tv_canwithdraw_balance)
    TextView tvCanwithdrawBalance;
    @BindView(R.id.tv_minimum_withdrawal)
    TextView tvMinimumWithdrawal;
    @BindView(R.id.tv_withdraw_money)
    TextView tvWithdrawMoney;
    private WithDrawSelectBankcarAdapter withDrawSelectBankcarAdapter;
    private String token;
    private String member_id;
    private double canwithdraw;
    private double minimuWithdrawal;
    private double dithdrawMoney;
    /**
     * Cap on bound cards, replaced in initData by the shared-preference value (fallback 10);
     * bindCardList shows the add-card row only while the list is shorter than this.
     */
    private int defaultBankCardNum = 10;
    /**
     * Card that a submit would use; null until a non-empty list arrives or the user taps a card in
     * the popup.
     */
    private WithdrawalBindCardListResponseBean withdrawalBindCardListResponseBean;
    private PopupWindow mSelectBankcarPopupWindow;
    private int currentPage = PAGE_FIRST;

    /**
     * start
     *
     * @param mActivity      mActivity
     * @param dithdrawMoney  提现金额
     * @param canwithdraw    可提现金额
     * @param minimuWithdrawal 最小提现金额
     */
    public static void start(Activity mActivity, double dithdrawMoney, double canwithdraw, double minimuWithdrawal) {
        Intent intent = new Intent(mActivity, WithDrawlCommitActivity.class);
        intent.putExtra("dithdrawMoney", dithdrawMoney);
        intent.putExtra("canwithdraw", canwithdraw);
        intent.putExtra("minimuWithdrawal", minimuWithdrawal);
        mActivity.startActivity(intent);
    }

    @Override
    protected WithDrawlCommitPresenter createPresenter() {
        return new WithDrawlCommitPresenter();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_with_draw_commit;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setLeftTv(null).setTitle("零钱提现");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // bindCardList writes into the adapter and add-card row built here, so this must have run
        // before any card-list result is delivered.
        initSelectBankcarPopupWindow();
    }

    @Override
    protected void initData() {
        // A missing extra reads as 0; the amounts are shown by string concatenation, so 100
        // appears as "100.0" and the balance as "¥100.0".
        dithdrawMoney = getIntent().getDoubleExtra("dithdrawMoney", 0);
        canwithdraw = getIntent().getDoubleExtra("canwithdraw", 0);
        minimuWithdrawal = getIntent().getDoubleExtra("minimuWithdrawal", 0);
        // Member id and token come from shared preferences with empty fallbacks and are passed
        // unchanged to every request.
        member_id = SharedUtil.read("memberId", "");
        token = SharedUtil.read("access_token", "");
        defaultBankCardNum = SharedUtil.read("defaultBankCardNum", 10);
        tvWithdrawMoney.setText(dithdrawMoney + "");
        tvCanwithdrawBalance.setText("¥" + canwithdraw);
        tvMinimumWithdrawal.setText(minimuWithdrawal + "");
        // Asks for the first page of 10 cards; the list comes back through bindCardList.
        mPresenter.bindCardList(currentPage, PAGE_SIZE, member_id, token);
    }

    @Override
    protected void initListener() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the card-picker popup once and keeps it for reuse: a vertical RecyclerView with the
     * card adapter, an item click that selects a card and an add-card row that leaves for the
     * add-card screen. It spans the screen width and is as tall as its content.
     */
    private void initSelectBankcarPopupWindow() {
        mSelectBankcarPopupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_withdraw_select_bankcar, null);
        ll_add_bankcar = view.findViewById(R.id.ll_add_bankcar);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_bankcar);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        withDrawSelectBankcarAdapter = new WithDrawSelectBankcarAdapter();
        recyclerView.setAdapter(withDrawSelectBankcarAdapter);
        withDrawSelectBankcarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dismissing first fires the dismiss listener set in onClick, which brings the
                // window alpha back to 1.
                mSelectBankcarPopupWindow.dismiss();
                List<WithdrawalBindCardListResponseBean> dataList = adapter.getData();
                // The tapped card replaces the selection used by submit, and the header shows its
                // logo cropped to a circle, its name and its number.
                withdrawalBindCardListResponseBean = dataList.get(position);
                String cardNo = withdrawalBindCardListResponseBean.getCardNo();
                String bankLogo = withdrawalBindCardListResponseBean.getBankLogo();
                String bankName = withdrawalBindCardListResponseBean.getBankName();
                RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
                Glide.with(mContext)
                        .load(bankLogo)
                        .apply(mRequestOptions)
                        .into(imgBankLogo);
                tvBankName.setText(bankName);
                tvBankcardNo.setText(cardNo);
            }
        });

        ll_add_bankcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSelectBankcarPopupWindow.dismiss();
                // When the add-card screen closes, this activity resumes and onResume reloads the
                // list, so a new card shows up without more code here.
                WithDrawlAddBankCarActivity.start(WithDrawlCommitActivity.this);
            }
        });
        mSelectBankcarPopupWindow.setContentView(view);
        mSelectBankcarPopupWindow.setBackgroundDrawable(new PaintDrawable(Color.TRANSPARENT));
        mSelectBankcarPopupWindow.setFocusable(true);
        mSelectBankcarPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mSelectBankcarPopupWindow.setWidth(DisplayUtils.getScreenWidth(this));
    }

    @Override
    protected boolean showTitleBar() {
        return true;
    }


    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @Override
    protected void onResume() {
        // Reloads page one every time the screen returns to the front; bindCardList then resets
        // the selection to the first card, replacing any card picked earlier.
        mPresenter.bindCardList(PAGE_FIRST, PAGE_SIZE, member_id, token);
        super.onResume();
    }

    @Override
    @OnClick({R.id.tv_withdraw_submitted, R.id.ll_select_bankcar})
    public void onClick(View v) {
        // Clicks from both bound ids arrive here through the view binding's listeners.
        switch (v.getId()) {
            case R.id.ll_select_bankcar:
                mSelectBankcarPopupWindow.setAnimationStyle(R.style.popWindow_animation);
                // Opens at the bottom of rootView and dims the window to half alpha; the dismiss
                // listener set below restores it whichever way the popup closes.
                mSelectBankcarPopupWindow.showAtLocation(rootView,
                        Gravity.BOTTOM, 0, 0);
                mSelectBankcarPopupWindow.setFocusable(true);
                setBackgroundAlpha(this, 0.5f);
                mSelectBankcarPopupWindow.setOutsideTouchable(false);
                mSelectBankcarPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        setBackgroundAlpha(WithDrawlCommitActivity.this, 1f);
                    }
                });
                break;
            case R.id.tv_withdraw_submitted:
                // Submit is refused until a card is selected; with none, only the message is shown
                // and no request goes out.
                if (withdrawalBindCardListResponseBean == null) {
                    showDefaultMsg("请选择提现的银行卡");
                    return;
                }
                // Sends the amount from the intent and the selected card's id; the type string "3"
                // is passed as is.
                mPresenter.withdrawal(member_id,dithdrawMoney,withdrawalBindCardListResponseBean.getId(), "3",token);
                break;
        }
    }

    /**
     * Sets the window alpha and turns FLAG_DIM_BEHIND on or off: exactly 1 clears the flag, any
     * other value adds it, so 0.5f dims and 1f undims.
     */
    public static void setBackgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        if (bgAlpha == 1) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void bindCardList(final List<WithdrawalBindCardListResponseBean> withdrawalBindCardListResponseBeans) {
        // A null or empty list changes nothing, so the adapter, the add-card row and the current
        // selection keep their earlier state.
        if (withdrawalBindCardListResponseBeans != null && !withdrawalBindCardListResponseBeans.isEmpty()) {
            withDrawSelectBankcarAdapter.setNewData(withdrawalBindCardListResponseBeans);
            // With a cap of 10, three bound cards leave the add-card row visible and ten hide it.
            if (withdrawalBindCardListResponseBeans.size() < defaultBankCardNum) {
                ll_add_bankcar.setVisibility(View.VISIBLE);
            } else {
                ll_add_bankcar.setVisibility(View.GONE);
            }

            // The first card becomes the default selection on every load, so submit works without
            // opening the popup.
            withdrawalBindCardListResponseBean = withdrawalBindCardListResponseBeans.get(0);
            String cardNo = withdrawalBindCardListResponseBean.getCardNo();
            String bankLogo = withdrawalBindCardListResponseBean.getBankLogo();
            String bankName = withdrawalBindCardListResponseBean.getBankName();
            RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
            Glide.with(mContext)
                    .load(bankLogo)
                    .apply(mRequestOptions)
                    .into(imgBankLogo);
            tvBankName.setText(bankName);
            tvBankcardNo.setText(cardNo);

        }
    }

    @Override
    public void withdrawal() {
        // The screen finishes before the success screen starts, so pressing back there skips this
        // screen.
        finish();
        WithDrawlCommitSuccessActivity.start(this,"");
    }
}
