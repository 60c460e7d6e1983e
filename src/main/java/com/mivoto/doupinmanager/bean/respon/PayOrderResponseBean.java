/*
 * Read-only carrier for the six values a WeChat payment request needs: prepay id, app id, nonce,
 * partner id, timestamp and signature, all kept as received strings.
 */
package com.mivoto.doupinmanager.bean.respon;

/**
 * WeChat payment parameters for an order, handed to the WeChat SDK.
 */
public class PayOrderResponseBean {
    private String prepayId;
    private String appId;
    private String nonceStr;
    private String partnerId;
    private String timeStamp;
    private String sign;

    public String getPrepayId() {
        return prepayId;
    }

    public String getAppId() {
        return appId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }
}
