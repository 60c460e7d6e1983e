/*
 * Keeps one String, successDesc, which stays null until setSuccessDesc assigns it.
 */
package com.mivoto.doupinmanager.bean.respon;

public class WithdrawalResponseBean {

    private String successDesc;

    public String getSuccessDesc() {
        return successDesc;
    }

    public void setSuccessDesc(String successDesc) {
        this.successDesc = successDesc;
    }
}
