package com.mivoto.doupinmanager.bean.request;

/**
 * Request body for a withdrawal to a bound card. memberBankId is the bound card's id.
 */
public class WithdrawalRequestBean {
    private String memberId;
    private double amount;
    private String memberBankId;
    private String type;

    public WithdrawalRequestBean(String memberId, double amount, String memberBankId, String type) {
        this.memberId = memberId;
        this.amount = amount;
        this.memberBankId = memberBankId;
        this.type = type;
    }
}
