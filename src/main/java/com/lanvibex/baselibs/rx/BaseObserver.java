/*
 * Request observer that wraps each stream with an optional loading dialog and routes results: a
 * BaseBean with code 9012 goes to view.usetNotExist instead of onSuccess, an HTTP 401 error posts
 * a MessageEvent with TOKEN_INVALID, and every other error calls the overridable onError().
 */
package com.lanvibex.baselibs.rx;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.lanvibex.baselibs.base.UiBaseActivity;
import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.bean.event.MessageEvent;
import com.lanvibex.baselibs.mvp.IView;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.observers.DisposableObserver;

import java.net.HttpURLConnection;

import retrofit2.HttpException;

/**
 * 请求回调基类。解析出的返回无论 return_code 为何都交给 onSuccess，由界面自行判断；
 * 只有 9012（用户不存在）交给 view.usetNotExist。令牌被拒（HTTP 401）时发出
 * MessageEvent("refresh_token_invalid")，其他错误走 onError()。
 * showLoading 与 view.getLoading() 同为 true 时，请求期间显示加载框。
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> {

    public static final int USER_NOT_EXIST = 9012;
    public static final String TOKEN_INVALID = "refresh_token_invalid";

    private final IView mView;
    private final boolean mShowLoading;

    public BaseObserver(IView view) {
        this(view, false);
    }

    public BaseObserver(IView view, boolean showLoading) {
        mView = view;
        mShowLoading = showLoading;
    }

    protected abstract void onSuccess(T t);

    /**
     * 默认提示网络异常，子类可先调 super 再做自己的处理。
     */
    protected void onError() {
        Context context = context();
        if (context != null) {
            Toast.makeText(context, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onStart() {
        // DisposableObserver calls onStart on subscription, before any result of the request
        // arrives.
        if (loadingHost() != null) {
            loadingHost().startLoadingDialog();
        }
    }

    @Override
    public void onNext(T t) {
        // Stopping here covers single-value streams; onComplete covers streams that finish without
        // a value.
        stopLoading();
        // Values that are not a BaseBean, and a BaseBean with any other return code, go straight
        // to onSuccess.
        if (t instanceof BaseBean && ((BaseBean) t).getReturn_code() == USER_NOT_EXIST) {
            if (mView != null) {
                mView.usetNotExist(USER_NOT_EXIST);
            }
            return;
        }
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        stopLoading();
        // A 401 never reaches onError(), so no toast is shown for it.
        if (e instanceof HttpException && ((HttpException) e).code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            EventBus.getDefault().post(new MessageEvent(TOKEN_INVALID));
            return;
        }
        onError();
    }

    @Override
    public void onComplete() {
        stopLoading();
    }

    private void stopLoading() {
        if (loadingHost() != null) {
            loadingHost().stopLoadingDialog();
        }
    }

    private UiBaseActivity loadingHost() {
        // Evaluated on every call, so start and stop each depend on getLoading at that moment; a
        // dialog needs showLoading true, a UiBaseActivity view and getLoading true.
        if (mShowLoading && mView instanceof UiBaseActivity && mView.getLoading()) {
            return (UiBaseActivity) mView;
        }
        return null;
    }

    private Context context() {
        if (mView instanceof Activity) {
            return (Activity) mView;
        }
        if (mView instanceof Fragment) {
            // getActivity is null for a fragment that is not attached, and onError() then shows no
            // toast.
            return ((Fragment) mView).getActivity();
        }
        return null;
    }
}
