package com.mivoto.doupinmanager.bean.request;

/**
 * Request body for binding a bank card. bankId is the id of the bank picked from the bank list;
 * isDefault 1 makes the card the default one.
 */
public class WithdrawalBindCarRequestBean {
    private String memberId;
    private String bankId;
    private String cardNum;
    private String cardPerson;
    private String bankName;
    private String phone;
    private int isDefault;

    public WithdrawalBindCarRequestBean(String memberId, String bankId, String cardNum, String cardPerson, String bankName, String phone, int isDefault) {
        this.memberId = memberId;
        this.bankId = bankId;
        this.cardNum = cardNum;
        this.cardPerson = cardPerson;
        this.bankName = bankName;
        this.phone = phone;
        this.isDefault = isDefault;
    }
}
