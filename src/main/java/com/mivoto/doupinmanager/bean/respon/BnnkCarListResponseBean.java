/*
 * One bank offered when binding a card: id, name, logo and code, all strings, read through getters
 * and never set here.
 */
package com.mivoto.doupinmanager.bean.respon;

/**
 * One bank a card can be bound to.
 */
public class BnnkCarListResponseBean {
    private String id;
    private String bankName;
    private String bankLogo;
    private String bankCode;

    public String getId() {
        return id;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public String getBankCode() {
        return bankCode;
    }
}
