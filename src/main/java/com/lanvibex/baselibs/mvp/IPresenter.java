package com.lanvibex.baselibs.mvp;

/**
 * MVP 中的 Presenter：界面创建时 attachView，销毁时 detachView。
 */
public interface IPresenter<V extends IView> {

    void attachView(V view);

    void detachView();
}
