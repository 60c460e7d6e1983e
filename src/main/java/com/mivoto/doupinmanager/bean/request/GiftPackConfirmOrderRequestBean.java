package com.mivoto.doupinmanager.bean.request;

/**
 * Request body for confirming a gift-pack order. The count travels as a string.
 */
public class GiftPackConfirmOrderRequestBean {
    private String productCount;

    public GiftPackConfirmOrderRequestBean(String productCount) {
        this.productCount = productCount;
    }
}
