/*
 * Lists the member's bound bank cards, lets the user unbind one after a confirmation dialog, and
 * opens the add-card screen. initData reads the member id, token and card limit from shared
 * storage and sets up the list. It then asks the presenter for the first page, and the presenter
 * hands the result back through bindCardList. onRestart requests the same page again, so coming
 * back to this screen, for example from the add-card screen, reloads the list. Unbinding goes
 * through the presenter with a Retrofit callback defined here, and that callback removes the row
 * itself.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.withdraw.withdrawl_mybankcard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.utils.DisplayUtils;
import com.lanvibex.baselibs.utils.SharedUtil;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.adapter.WithDrawlMyBankCardAdapter;
import com.mivoto.doupinmanager.base.BaseMvpActivity;
import com.mivoto.doupinmanager.bean.respon.WithdrawalBindCardListResponseBean;
import com.mivoto.doupinmanager.mvp.ui.activity.withdraw.withdraw_add_bankcar.WithDrawlAddBankCarActivity;
import com.mivoto.doupinmanager.util.decoration.CommonItemDecoration;
import com.mivoto.doupinmanager.widget.dialog.CommonlyDefaultDialog;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的银行卡
 */

public class WithDrawlMyBankCardActivity extends BaseMvpActivity<WithDrawlMyBankCardPresenter> implements WithDrawlMyBankCardContract.View {
    @BindView(R.id.ll_add_new_bankcar)
    LinearLayout llAddNewBankcar;
    @BindView(R.id.recycler_withdraw_my_bankcar)
    RecyclerView recyclerWithdrawMyBankcar;
    /**
     * Paging values sent with each list request. currentPage starts at PAGE_FIRST and no code in
     * this class changes it, so every request asks for page 1 with page size 10.
     */
    public static final int PAGE_FIRST = 1;
    public static final int PAGE_SIZE = 10;
    private int currentPage = PAGE_FIRST;

    /**
     * Read once in initData and reused by the first load, by every reload from onRestart and by
     * each delete request.
     */
    private String member_id, token;
    private WithDrawlMyBankCardAdapter withDrawlMyBankCardAdapter;
    /**
     * Card count at which the add entry is hidden. It starts at PAGE_SIZE and initData replaces it
     * with the stored value, whose fallback argument is also 10.
     */
    private int defaultBankCardNum = PAGE_SIZE;

    /**
     * Starts the screen with no extras, because it reads everything it needs from shared storage.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, WithDrawlMyBankCardActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected WithDrawlMyBankCardPresenter createPresenter() {
        return new WithDrawlMyBankCardPresenter();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_with_drawl_my_bank_card;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setLeftTv(null).setTitle("我的银行卡");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }

    @Override
    protected void initData() {
        member_id = SharedUtil.read("memberId", "");
        token = SharedUtil.read("access_token", "");
        // Must be read before the first list request, because bindCardList compares the returned
        // count against it.
        defaultBankCardNum = SharedUtil.read("defaultBankCardNum", 10);
        // The adapter is attached before the click listener and the list request, so bindCardList
        // always has an adapter to fill.
        recyclerWithdrawMyBankcar.setLayoutManager(new LinearLayoutManager(this));
        withDrawlMyBankCardAdapter = new WithDrawlMyBankCardAdapter();
        recyclerWithdrawMyBankcar.setAdapter(withDrawlMyBankCardAdapter);
        recyclerWithdrawMyBankcar.setHasFixedSize(true);
        recyclerWithdrawMyBankcar.setNestedScrollingEnabled(false);
        recyclerWithdrawMyBankcar.addItemDecoration(new CommonItemDecoration(11,
                DisplayUtils.dip2px(this, 8.0F), DisplayUtils.dip2px(this, 16.0F), DisplayUtils.dip2px(this, 12.0F)
                , DisplayUtils.dip2px(this, 16.0F), DisplayUtils.dip2px(this, 12.0F)));
        // Only taps on the delete child view are handled. Other child views of a row fall through
        // the switch and do nothing.
        withDrawlMyBankCardAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_delect:
                        List<WithdrawalBindCardListResponseBean> data = adapter.getData();
                        // The bean is captured at click time. The dialog and the later network
                        // reply both use it.
                        WithdrawalBindCardListResponseBean withdrawalBindCardListResponseBean = data.get(position);
                        // Only the listener given to setConfirmClickListener sends the delete
                        // request, so no request is made until the user confirms.
                        new CommonlyDefaultDialog(WithDrawlMyBankCardActivity.this).setConfirmClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPresenter.deleteBankcar(withdrawalBindCardListResponseBean.getId(), token, new Callback() {
                                    @Override
                                    public void onResponse(Call call, Response response) {
                                        // Retrofit calls onResponse for any HTTP reply, including
                                        // error statuses, and on Android it does so on the main
                                        // thread. The captured card's row, wherever it is now, is
                                        // removed only when the server reports success.
                                        BaseBean body = (BaseBean) response.body();
                                        int index = withDrawlMyBankCardAdapter.getData().indexOf(withdrawalBindCardListResponseBean);
                                        if (body != null && body.getReturn_code() == 0 && index >= 0) {
                                            withDrawlMyBankCardAdapter.remove(index);
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call call, Throwable t) {
                                        // On a network failure the row stays and the user sees a
                                        // retry message.
                                        showDefaultMsg("网络异常，请稍后重试");
                                    }
                                });

                            }
                        }).setPromptContent("确认解除绑定吗？").setLeftText("确认").setRightText("取消").show();
                        break;
                }
            }
        });
        // First load. Later reloads come from onRestart with the same page, size and credentials.
        mPresenter.bindCardList(currentPage, PAGE_SIZE, member_id, token);
    }

    @Override
    protected void initListener() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reuses the id and token read in initData, so the reload sends the same credentials as
        // the first request.
        mPresenter.bindCardList(currentPage, PAGE_SIZE, member_id, token);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected boolean showTitleBar() {
        return true;
    }

    @Override
    @OnClick({R.id.ll_add_new_bankcar})
    public void onClick(View view) {
        // The add entry is the only view bound to this handler.
        switch (view.getId()) {
            case R.id.ll_add_new_bankcar:
                WithDrawlAddBankCarActivity.start(this);
                break;
        }
    }

    @Override
    public void bindCardList(List<WithdrawalBindCardListResponseBean> withdrawalBindCardListResponseBeans) {
        // A null result leaves the current rows and the add entry's visibility unchanged; an empty
        // one clears the rows and shows the add entry.
        if (withdrawalBindCardListResponseBeans != null) {
            withDrawlMyBankCardAdapter.setNewData(withdrawalBindCardListResponseBeans);
            // With the fallback limit of 10, three cards keep the add entry visible, while ten
            // cards hide it.
            if (withdrawalBindCardListResponseBeans.size() < defaultBankCardNum) {
                llAddNewBankcar.setVisibility(View.VISIBLE);
            } else {
                llAddNewBankcar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void deleteBankcar() {

    }
}
