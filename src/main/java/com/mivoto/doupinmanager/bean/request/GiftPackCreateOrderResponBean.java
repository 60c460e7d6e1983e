package com.mivoto.doupinmanager.bean.request;

/**
 * Answer to creating a gift-pack order. It sits in the request package because that is where its
 * callers import it from.
 */
public class GiftPackCreateOrderResponBean {
    private String payNo;

    public String getPayNo() {
        return payNo;
    }
}
