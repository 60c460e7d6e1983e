/*
 * Screen where a user binds a bank card for withdrawals. It reads the stored member id and access
 * token, asks the presenter for the list of banks, and shows them in a popup list at the bottom of
 * the screen. Picking a bank keeps the chosen bean and writes its name into the bank field. On
 * submit, the fields are checked and passed, with the chosen bank's id and name, to the
 * presenter's bindCard. The presenter calls back bankList to fill the popup's adapter and
 * bindCardSuccess to close the screen.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.withdraw.withdraw_add_bankcar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvibex.baselibs.utils.DisplayUtils;
import com.lanvibex.baselibs.utils.SharedUtil;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.adapter.WithDrawSelectBankcarTypeAdapter;
import com.mivoto.doupinmanager.base.BaseMvpActivity;
import com.mivoto.doupinmanager.bean.respon.BnnkCarListResponseBean;
import com.mivoto.doupinmanager.util.ValidationUtil;

import java.util.List;

public class WithDrawlAddBankCarActivity extends BaseMvpActivity<WithDrawlAddBankCarPresenter> implements WithDrawlAddBankCarContract.View {

    /**
     * Opens this screen from the given activity with no extras, because every input comes from
     * shared storage or the server.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, WithDrawlAddBankCarActivity.class);
        activity.startActivity(intent);
    }

    @BindView(R.id.edit_input_user_name)
    EditText editInputUserName;
    @BindView(R.id.edit_input_bankcar)
    EditText editInputBankcar;
    @BindView(R.id.tv_bankcar_type)
    TextView tvBankcarType;
    @BindView(R.id.edit_input_phone)
    EditText editInputPhone;
    @BindView(R.id.edit_login_code)
    EditText editLoginCode;
    @BindView(R.id.tv_login_get_code)
    TextView tvLoginGetCode;
    @BindView(R.id.tv_withdraw_submitted)
    TextView tvWithdrawSubmitted;

    /**
     * Built once in initView and reused on each tap of the bank field, so its adapter keeps the
     * list that bankList delivered.
     */
    private PopupWindow mSelectBankcarTypePopupWindow;
    private WithDrawSelectBankcarTypeAdapter withDrawSelectBankcarTypeAdapter;
    private String member_id;
    private String token;
    /**
     * Bank chosen in the popup, whose id and name are sent by bindCard. It stays null until a list
     * item has been clicked.
     */
    private BnnkCarListResponseBean bnnkCarListResponseBean;

    @Override
    protected WithDrawlAddBankCarPresenter createPresenter() {
        return new WithDrawlAddBankCarPresenter();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_with_drawl_add_bank_car;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setLeftTv(null).setTitle("绑定银行卡");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initSelectBankcarTypePopupWindow();
    }


    @Override
    protected void initData() {
        // Both are read with an empty default, so a missing value reaches the request as an empty
        // string rather than null.
        member_id = SharedUtil.read("memberId", "");
        token = SharedUtil.read("access_token", "");
        // The bank list is requested as soon as data loads, and the reply arrives later through
        // bankList.
        mPresenter.bankList(token);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected boolean showTitleBar() {
        return true;
    }

    @Override
    public boolean getLoading() {
        return true;
    }


    @OnClick({R.id.tv_withdraw_submitted, R.id.tv_bankcar_type})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_bankcar_type:
                // The animation style is set before showAtLocation so that it applies to this
                // showing.
                mSelectBankcarTypePopupWindow.setAnimationStyle(R.style.popWindow_animation);
                mSelectBankcarTypePopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
                mSelectBankcarTypePopupWindow.setFocusable(true);
                // Dims the screen behind the popup to half. The dismiss listener below restores
                // full alpha whenever the popup closes, including after a bank is picked.
                setBackgroundAlpha(this, 0.5f);
                mSelectBankcarTypePopupWindow.setOutsideTouchable(false);
                mSelectBankcarTypePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        setBackgroundAlpha(WithDrawlAddBankCarActivity.this, 1f);
                    }
                });
                break;
            case R.id.tv_withdraw_submitted:
                // Checks run in a fixed order (bank, card number, holder name, phone present,
                // phone format) and return at the first failure, so only one message shows per
                // tap.
                if (TextUtils.isEmpty(tvBankcarType.getText().toString().trim())) {
                    showDefaultMsg("请选择开户银行");
                    return;
                }
                if (TextUtils.isEmpty(editInputBankcar.getText().toString().trim())) {
                    showDefaultMsg("请输入银行卡号");
                    return;
                }
                if (TextUtils.isEmpty(editInputUserName.getText().toString().trim())) {
                    showDefaultMsg("请输入持卡人姓名");
                    return;
                }
                if (TextUtils.isEmpty(editInputPhone.getText().toString().trim())) {
                    showDefaultMsg("请输入银行预留手机号");
                    return;
                }
                // The trimmed phone must pass ValidationUtil.phoneValidation and be exactly 11
                // characters long. For example, a 10-digit entry passes the empty check above but
                // fails here.
                if (!ValidationUtil.phoneValidation(editInputPhone.getText().toString().trim())
                        || editInputPhone.getText().toString().trim().length() != 11) {
                    showDefaultMsg("请输入正确格式的手机号");
                    return;
                }

                // The default flag is passed as the literal 1, so every card bound here is sent as
                // the default.
                mPresenter.bindCard(member_id, bnnkCarListResponseBean.getId(),
                        editInputBankcar.getText().toString().trim(),
                        editInputUserName.getText().toString().trim(),
                        bnnkCarListResponseBean.getBankName(),
                        editInputPhone.getText().toString().trim(),
                        1, token);
                break;
        }
    }

    /**
     * The popup is as wide as the screen and as tall as the bank list needs. PaintDrawable(Color.TRANSPARENT)
     * gives it a transparent background.
     */
    private void initSelectBankcarTypePopupWindow() {
        mSelectBankcarTypePopupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_withdraw_select_bankcar_type, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_bankcar);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        withDrawSelectBankcarTypeAdapter = new WithDrawSelectBankcarTypeAdapter();
        recyclerView.setAdapter(withDrawSelectBankcarTypeAdapter);
        withDrawSelectBankcarTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dismissing first fires the dismiss listener that restores the alpha. The item is
                // then read from the adapter's data by position, and its bank name fills the field
                // that the submit check tests.
                mSelectBankcarTypePopupWindow.dismiss();
                List<BnnkCarListResponseBean> data = adapter.getData();
                bnnkCarListResponseBean = data.get(position);
                String bankName = bnnkCarListResponseBean.getBankName();
                tvBankcarType.setText(bankName);

            }
        });
        mSelectBankcarTypePopupWindow.setContentView(view);
        mSelectBankcarTypePopupWindow.setBackgroundDrawable(new PaintDrawable(Color.TRANSPARENT));
        mSelectBankcarTypePopupWindow.setFocusable(true);
        mSelectBankcarTypePopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mSelectBankcarTypePopupWindow.setWidth(DisplayUtils.getScreenWidth(this));
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public static void setBackgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        //屏幕透明度0.0-1.0 1表示完全不透明
        lp.alpha = bgAlpha;
        // Only exactly 1 counts as fully opaque and clears the dim flag. Any other value, such as
        // the 0.5 used when the popup opens, adds it.
        if (bgAlpha == 1f) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // The changed alpha takes effect only once the attributes are written back to the window.
        activity.getWindow().setAttributes(lp);
    }


    @Override
    public void bindCardSuccess() {
        showDefaultMsg("新增银行卡成功");
        finish();
    }

    @Override
    public void bankList(List<BnnkCarListResponseBean> responseBeans) {
        // A null list is ignored, which leaves any earlier entries in the popup.
        if (responseBeans != null){
            withDrawSelectBankcarTypeAdapter.setNewData(responseBeans);
        }
    }


}
