package com.mivoto.doupinmanager.bean.request;

/**
 * Request body for paying an order by WeChat. Only the pay number is sent.
 */
public class PayOrderRequestBean {
    private String payNo;

    public PayOrderRequestBean(String payNo) {
        this.payNo = payNo;
    }
}
