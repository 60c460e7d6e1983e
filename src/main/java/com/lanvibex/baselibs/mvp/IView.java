package com.lanvibex.baselibs.mvp;

import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * MVP 中的 View。
 */
public interface IView {

    /**
     * 请求跟随界面生命周期，界面销毁时取消。
     */
    <T> LifecycleTransformer<T> bindToLife();

    /**
     * 请求时是否显示加载框。
     */
    boolean getLoading();

    /**
     * 用户不存在（return_code 9012）。
     */
    void usetNotExist(int resultCode);
}
