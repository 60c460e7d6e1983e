/*
 * Stand-in for the com.milan.pay SDK's AliPay (not served here; billing). pay() never takes
 * money: it reports failed(...) to the callback, asynchronously on the main thread. Only tests
 * may make it report success, through com.milan.pay.PayAnswer's package-private answerPaid flag.
 */
package com.milan.pay.alipay;

import android.app.Activity;

import com.milan.pay.PayAnswer;
import com.milan.pay.callback.IPayCallback;

public class AliPay {

    public void pay(Activity activity, AlipayInfoImplI payInfo, IPayCallback callback) {
        PayAnswer.deliver("支付宝支付", callback);
    }
}
