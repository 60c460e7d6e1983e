/*
 * A retryWhen handler: each IOException, up to two in total, is answered with a one-second timer
 * whose emission makes the source resubscribe; a third IOException or any other error ends the
 * stream with that error.
 */
package com.lanvibex.baselibs.http.function;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * 网络异常（IOException）时延迟重试，最多 maxRetries 次；其他错误直接下发。
 */
public class RetryWithDelay implements Function<Observable<? extends Throwable>, ObservableSource<?>> {

    private final int maxRetries = 2;
    private final long delayMillis = 1000;
    private int retryCount;

    @Override
    public ObservableSource<?> apply(Observable<? extends Throwable> errors) {
        return errors.flatMap(new Function<Throwable, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Throwable throwable) {
                // The short-circuit keeps non-IO errors from using up a retry; the count lives in
                // the instance, so it is shared by every stream that instance serves.
                if (throwable instanceof IOException && ++retryCount <= maxRetries) {
                    return Observable.timer(delayMillis, TimeUnit.MILLISECONDS);
                }
                return Observable.error(throwable);
            }
        });
    }
}
