/*
 * Starts and shows the equity introduction screen: a title bar with its title set in code and a
 * fixed layout, with no data loading and no listeners.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.equity_introduce;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.base.BaseMvpActivity;

/**
 * 权益介绍：静态页面，只展示一张介绍图。
 */
public class EquityIntroduceActivity extends BaseMvpActivity<EquityIntroducePresenter> implements EquityIntroduceContract.View {

    public static void goEquityIntroduce(Context context) {
        Intent intent = new Intent(context, EquityIntroduceActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context such as the Application, so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected EquityIntroducePresenter createPresenter() {
        return new EquityIntroducePresenter();
    }

    @Override
    protected boolean showTitleBar() {
        return true;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_equity_introduce;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setLeftTv(null).setTitle("权益介绍");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }
}
