/*
 * Holds one bound card's ids, bank code, card number, logo and bank name from the server. It also
 * has one flag the client can change through its setter to mark a selection.
 */
package com.mivoto.doupinmanager.bean.respon;

/**
 * One bank card bound by the member. ischeck marks the card picked on the withdrawal screen.
 */
public class WithdrawalBindCardListResponseBean {
    private String id;
    private String bankId;
    private String bankCode;
    private String cardNo;
    private String bankLogo;
    private String bankName;
    private boolean ischeck;

    public String getId() {
        return id;
    }

    public String getBankId() {
        return bankId;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public String getBankName() {
        return bankName;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    /**
     * This is the only setter, so ischeck is the only field that changes after parsing.
     */
    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
