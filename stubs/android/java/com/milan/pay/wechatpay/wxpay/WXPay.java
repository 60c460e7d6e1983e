/*
 * Stand-in for the com.milan.pay SDK's WXPay (not served here; billing). pay() never takes
 * money: it reports failed(...) to the callback, asynchronously on the main thread. Only tests
 * may make it report success, through com.milan.pay.PayAnswer's package-private answerPaid flag.
 */
package com.milan.pay.wechatpay.wxpay;

import android.app.Activity;

import com.milan.pay.PayAnswer;
import com.milan.pay.callback.IPayCallback;

public class WXPay {

    private static final WXPay INSTANCE = new WXPay();

    private WXPay() {
    }

    public static WXPay getInstance() {
        return INSTANCE;
    }

    public void pay(Activity activity, WXPayInfoImplI payInfo, IPayCallback callback) {
        PayAnswer.deliver("微信支付", callback);
    }
}
