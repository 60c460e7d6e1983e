package com.mivoto.doupinmanager.bean.respon;

/**
 * Answer to creating an Alipay order: the order string handed to the Alipay SDK.
 */
public class AliPayResponseBean {
    private String payInfo;

    public String getPayInfo() {
        return payInfo;
    }
}
