/*
 * Activity base that implements IView for a presenter: createPresenter's result is attached before
 * super.onCreate and detached after super.onDestroy, and the default IView answers turn off the
 * loading dialog and ignore user-not-exist.
 */
package com.mivoto.doupinmanager.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.lanvibex.baselibs.base.BaseActivity;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * MVP Activity 基类：Presenter 在 initView/initData 之前创建并 attach，onDestroy 时 detach。
 */
public abstract class BaseMvpActivity<P extends IPresenter> extends BaseActivity implements IView {

    protected P mPresenter;

    protected abstract P createPresenter();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Attaching before super.onCreate means the presenter and its model exist for everything
        // super.onCreate runs.
        mPresenter = createPresenter();
        // createPresenter may return null; the activity then has no presenter.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // For a BasePresenter this disposes its subscriptions and clears its view reference.
            mPresenter.detachView();
        }
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        return bindToLifecycle();
    }

    @Override
    public boolean getLoading() {
        // With false here, BaseObserver shows no loading dialog for this activity.
        return false;
    }

    @Override
    public void usetNotExist(int resultCode) {
    }

    public void showDefaultMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
