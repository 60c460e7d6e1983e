/*
 * Wraps one String, H5SignUrl. The setter's parameter is spelled h5SignUrl, so the assignment
 * needs no this.
 */
package com.mivoto.doupinmanager.bean.respon;

/**
 * 获取认证跳转链接接口返回Bean
 */
public class SignResponBean {
    private String H5SignUrl;//H5 签名页面链接

    public String getH5SignUrl() {
        return H5SignUrl;
    }

    public void setH5SignUrl(String h5SignUrl) {
        H5SignUrl = h5SignUrl;
    }
}
