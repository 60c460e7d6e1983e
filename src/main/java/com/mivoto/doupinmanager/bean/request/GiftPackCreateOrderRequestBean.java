package com.mivoto.doupinmanager.bean.request;

/**
 * Request body for creating a gift-pack order. requestUuid stays the same for every submit from
 * one screen, so a repeated submit can be recognised by the server.
 */
public class GiftPackCreateOrderRequestBean {
    private String memberId;
    private String productCount;
    private String requestUuid;

    public GiftPackCreateOrderRequestBean(String memberId, String productCount, String requestUuid) {
        this.memberId = memberId;
        this.productCount = productCount;
        this.requestUuid = requestUuid;
    }
}
