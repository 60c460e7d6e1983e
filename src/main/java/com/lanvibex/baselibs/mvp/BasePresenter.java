/*
 * Presenter base that holds the view and a model made by createModel on each attach, and gathers
 * subscriptions in one CompositeDisposable that detachView clears.
 */
package com.lanvibex.baselibs.mvp;

import com.lanvibex.baselibs.rx.BaseObserver;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Presenter 基类：持有 View 与 Model，detachView 时取消所有订阅并放开 View（之后 getView() 为 null）。
 */
public abstract class BasePresenter<M extends IModel, V extends IView> implements IPresenter<V> {

    private V mView;
    private M mModel;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    protected abstract M createModel();

    @Override
    public void attachView(V view) {
        mView = view;
        // A new model is made on every attach; detach does not clear it, so getModel stays
        // non-null afterward.
        mModel = createModel();
    }

    @Override
    public void detachView() {
        // clear disposes the current subscriptions but keeps the container usable, so
        // addDisposable after a later attach still works.
        mDisposables.clear();
        mView = null;
    }

    public V getView() {
        return mView;
    }

    public M getModel() {
        return mModel;
    }

    /**
     * 订阅并记录，detachView 时一并取消。
     */
    public <T> void addDisposable(Observable<T> observable, BaseObserver<T> observer) {
        mDisposables.add(observable.subscribeWith(observer));
    }
}
