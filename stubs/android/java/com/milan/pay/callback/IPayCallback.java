/*
 * Stand-in for the com.milan.pay SDK's IPayCallback (not served here): how a payment ended.
 * The stand-in never takes money; see com.milan.pay.PayAnswer.
 */
package com.milan.pay.callback;

public interface IPayCallback {

    void success();

    void failed(int code, String message);

    void cancel();
}
