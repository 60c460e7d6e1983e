/*
 * Base fragment that inflates the layout from attachLayoutRes and, once the view exists, runs
 * initView, initData and initListener in that order, so subclasses find their views before loading
 * data and wiring listeners.
 */
package com.lanvibex.baselibs.base;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Fragment 基类：onCreateView 加载 attachLayoutRes()，视图创建完成后（子类已绑定控件）
 * 依次调用 initView、initData、initListener。
 */
public abstract class BaseFragment extends RxFragment {

    @LayoutRes
    protected abstract int attachLayoutRes();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(attachLayoutRes(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        initListener();
    }
}
