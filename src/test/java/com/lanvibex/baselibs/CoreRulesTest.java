/*
 * Runs under Robolectric to fix how BaseObserver routes answers and errors to its callbacks and
 * the view, and how SharedUtil stores and reads values. Each BaseObserver test feeds Observables
 * through deliver, records every callback into seen and then compares the whole record, so both
 * which callbacks run and their order are checked.
 */
package com.lanvibex.baselibs;

import com.google.gson.Gson;
import com.lanvibex.baselibs.bean.BaseBean;
import com.lanvibex.baselibs.bean.event.MessageEvent;
import com.lanvibex.baselibs.mvp.IView;
import com.lanvibex.baselibs.rx.BaseObserver;
import com.lanvibex.baselibs.utils.SharedUtil;
import com.trello.rxlifecycle2.LifecycleTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;

/**
 * The core rules the screens rest on: how BaseObserver hands on answers and errors, and how SharedUtil
 * keeps value types.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    /**
     * Log of callbacks in arrival order; JUnit makes a new instance per test method, so each test
     * starts with it empty.
     */
    private final List<String> seen = new ArrayList<>();

    /**
     * Minimal view: bindToLife returns null, getLoading returns false, and only usetNotExist is
     * recorded.
     */
    private final IView view = new IView() {
        @Override
        public <T> LifecycleTransformer<T> bindToLife() {
            return null;
        }

        @Override
        public boolean getLoading() {
            return false;
        }

        @Override
        public void usetNotExist(int resultCode) {
            seen.add("usetNotExist " + resultCode);
        }
    };

    /**
     * The tests read seen right after their deliver calls, so they expect every callback to have
     * run before deliver returns.
     */
    private void deliver(Observable<BaseBean> answer) {
        answer.subscribe(new BaseObserver<BaseBean>(view) {
            @Override
            protected void onSuccess(BaseBean bean) {
                seen.add("onSuccess " + bean.getReturn_code());
            }

            @Override
            protected void onError() {
                seen.add("onError");
            }
        });
    }

    private static BaseBean bean(int code) {
        // Parses JSON with the given return_code and a fixed return_msg into a BaseBean through
        // Gson.
        return new Gson().fromJson("{\"return_code\":" + code + ",\"return_msg\":\"m\"}", BaseBean.class);
    }

    @Test
    public void everyCodeButUserNotExistReachesOnSuccess() {
        deliver(Observable.just(bean(0)));
        deliver(Observable.just(bean(100018)));
        deliver(Observable.just(bean(BaseObserver.USER_NOT_EXIST)));
        // Of code 0, another non-zero code and USER_NOT_EXIST, only the last goes to the view
        // instead of onSuccess, and the expected text shows that constant as 9012.
        assertEquals("[onSuccess 0, onSuccess 100018, usetNotExist 9012]", seen.toString());
    }

    @Test
    public void refusedTokenPostsLogoutEventAndOtherErrorsReachOnError() {
        Events subscriber = new Events(seen);
        // Unregistered in finally, so a failing delivery does not leave it on the default bus for
        // other tests.
        EventBus.getDefault().register(subscriber);
        try {
            // HTTP 401 is expected to post a MessageEvent with message refresh_token_invalid and
            // not call onError, while the IOException and HTTP 500 each reach onError.
            deliver(Observable.<BaseBean>error(new HttpException(Response.error(401, ResponseBody.create(null, "")))));
            deliver(Observable.<BaseBean>error(new IOException("down")));
            deliver(Observable.<BaseBean>error(new HttpException(Response.error(500, ResponseBody.create(null, "")))));
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
        assertEquals("[event refresh_token_invalid, onError, onError]", seen.toString());
    }

    public static class Events {
        private final List<String> seen;

        Events(List<String> seen) {
            this.seen = seen;
        }

        @Subscribe
        public void onEvent(MessageEvent event) {
            seen.add("event " + event.getMessage());
        }
    }

    @Test
    public void sharedUtilKeepsTypesAndFallsBackToDefault() {
        // Each read must give back the saved value only when the default has the same type.
        // memberType holds 3, yet reading it with a String default gives "". A missing key gives
        // the default, and saving null leaves the key reading as the default.
        SharedUtil.save("memberType", 3);
        SharedUtil.save("memberId", "m1");
        assertEquals(Integer.valueOf(3), SharedUtil.read("memberType", -1));
        assertEquals("m1", SharedUtil.read("memberId", ""));
        assertEquals("", SharedUtil.read("memberType", ""));
        assertEquals(Integer.valueOf(-1), SharedUtil.read("level", -1));
        SharedUtil.save("memberId", null);
        assertEquals("", SharedUtil.read("memberId", ""));
    }
}
