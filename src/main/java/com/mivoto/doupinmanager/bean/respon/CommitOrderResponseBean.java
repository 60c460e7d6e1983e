package com.mivoto.doupinmanager.bean.respon;

/**
 * Answer to creating a purchase order: the pay number used by both payment ways.
 */
public class CommitOrderResponseBean {
    private String payNo;

    public String getPayNo() {
        return payNo;
    }
}
