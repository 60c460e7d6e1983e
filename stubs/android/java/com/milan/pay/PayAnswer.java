/*
 * Part of the stand-in for the com.milan.pay SDK (not served here; billing). No payment is ever
 * made: every pay() call reports failed(PAY_NOT_AVAILABLE, ...) to its callback, asynchronously on
 * the main thread. The single exception is for tests: answerPaid is package-private, nothing in
 * main code sets it, and only a test class in package com.milan.pay (under src/test) may set it to
 * true, so that pay() reports success() instead and the app's paid path can be tested.
 */
package com.milan.pay;

import android.os.Handler;
import android.os.Looper;

import com.milan.pay.callback.IPayCallback;

public final class PayAnswer {

    /** The code failed() carries: this build has no payment channel. */
    public static final int PAY_NOT_AVAILABLE = -1;

    /** Tests only (from package com.milan.pay): true makes pay() report success. */
    static boolean answerPaid;

    private PayAnswer() {
    }

    /** Answers a pay() call on the main thread, after the call returns. */
    public static void deliver(final String channel, final IPayCallback callback) {
        final boolean paid = answerPaid;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (paid) {
                    callback.success();
                } else {
                    callback.failed(PAY_NOT_AVAILABLE, channel + "未接入，订单未支付");
                }
            }
        });
    }
}
