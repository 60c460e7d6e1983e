/*
 * Ties a presenter, view bindings and an optional EventBus subscription to the fragment lifecycle.
 * The presenter lives from onCreate to onDestroy, while bindings follow the view from onCreateView
 * to onDestroyView, so a recreated view is bound again. useEventBus is asked in both onCreate and
 * onDestroy, so it must give the same answer each time for register and unregister to pair up.
 */
package com.mivoto.doupinmanager.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.lanvibex.baselibs.base.BaseFragment;
import com.lanvibex.baselibs.mvp.IPresenter;
import com.lanvibex.baselibs.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * MVP Fragment 基类：Presenter 在 onCreate 时创建并 attach；onCreateView 加载布局并用
 * ButterKnife 绑定，之后才调 initView/initData/initListener；useEventBus() 为 true 时注册 EventBus。
 */
public abstract class BaseMvpFragment<P extends IPresenter> extends BaseFragment implements IView {

    protected P mPresenter;
    private Unbinder mUnbinder;

    protected abstract P createPresenter();

    protected boolean useEventBus() {
        return false;
    }

    protected void lazyLoad() {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A subclass may return null; every later use of mPresenter checks for it.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding comes after super so the inflated layout already exists when fields are
        // injected.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Skips the shared Unbinder.EMPTY and the case where no view was ever created.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        return bindToLifecycle();
    }

    @Override
    public boolean getLoading() {
        return false;
    }

    @Override
    public void usetNotExist(int resultCode) {
    }

    public void showDefaultMsg(String msg) {
        // getActivity() is null once the fragment is detached, so call this only while attached.
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }
}
