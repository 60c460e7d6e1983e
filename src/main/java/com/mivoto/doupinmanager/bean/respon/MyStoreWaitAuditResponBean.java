package com.mivoto.doupinmanager.bean.respon;

/**
 * One share of a store product that waits for review.
 */
public class MyStoreWaitAuditResponBean {
    private String receiveNick;
    private String receiveAvatar;

    public String getReceiveNick() {
        return receiveNick;
    }

    public String getReceiveAvatar() {
        return receiveAvatar;
    }
}
