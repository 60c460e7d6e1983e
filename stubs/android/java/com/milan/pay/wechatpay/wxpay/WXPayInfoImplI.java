/*
 * Stand-in for the com.milan.pay SDK's WXPayInfoImplI (not served here; billing): the fields of
 * a WeChat app-pay request, as the server signed them. The stand-in never pays; see
 * com.milan.pay.PayAnswer. Only the members the app calls.
 */
package com.milan.pay.wechatpay.wxpay;

public class WXPayInfoImplI {

    private String prepayId;
    private String appid;
    private String nonceStr;
    private String packageValue;
    private String partnerid;
    private String timestamp;
    private String sign;

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
