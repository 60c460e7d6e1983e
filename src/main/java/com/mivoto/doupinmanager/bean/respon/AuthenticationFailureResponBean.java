package com.mivoto.doupinmanager.bean.respon;

import java.io.Serializable;

/**
 * Real-name details the server returns when a check fails. It is passed to the fill-in screen as a
 * Serializable Intent extra.
 */
public class AuthenticationFailureResponBean implements Serializable {
    private String id;
    private String realName;
    private String cardNo;
    private String frontImg;
    private String backImg;

    public String getId() {
        return id;
    }

    public String getRealName() {
        return realName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getFrontImg() {
        return frontImg;
    }

    public String getBackImg() {
        return backImg;
    }
}
