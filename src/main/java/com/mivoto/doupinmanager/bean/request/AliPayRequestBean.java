package com.mivoto.doupinmanager.bean.request;

/**
 * Request body for creating an Alipay order, in the order the Models pass it: (body, subject,
 * payNo, virtualOrder).
 */
public class AliPayRequestBean {
    private String body;
    private String subject;
    private String payNo;
    private String virtualOrder;

    public AliPayRequestBean(String body, String subject, String payNo, String virtualOrder) {
        this.body = body;
        this.subject = subject;
        this.payNo = payNo;
        this.virtualOrder = virtualOrder;
    }
}
