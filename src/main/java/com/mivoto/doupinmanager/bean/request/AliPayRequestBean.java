package com.mivoto.doupinmanager.bean.request;

/**
 * Request body for creating an Alipay order. Every caller passes the pay number as the second
 * argument and the shop title as the third, so the constructor takes them in that order: (body,
 * payNo, subject, virtualOrder). The Models name these parameters (body, subject, payNo,
 * virtualOrder) and pass them positionally.
 */
public class AliPayRequestBean {
    private String body;
    private String payNo;
    private String subject;
    private String virtualOrder;

    public AliPayRequestBean(String body, String payNo, String subject, String virtualOrder) {
        this.body = body;
        this.payNo = payNo;
        this.subject = subject;
        this.virtualOrder = virtualOrder;
    }
}
