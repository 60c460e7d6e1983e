/*
 * Stand-in for the com.milan.pay SDK's AlipayInfoImplI (not served here; billing): the order
 * string the server signed for Alipay. The stand-in never pays; see com.milan.pay.PayAnswer.
 */
package com.milan.pay.alipay;

public class AlipayInfoImplI {

    private String orderInfo;

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
