package com.mivoto.doupinmanager.bean.respon;

/**
 * One withdrawal record. color is "#RRGGBB" for the status text, or empty.
 */
public class WithdrawalRecordResponseBean {
    private String statusMsg;
    private String createTime;
    private double amount;
    private String describeMsg;
    private String color;

    public String getStatusMsg() {
        return statusMsg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getAmount() {
        return amount;
    }

    public String getDescribeMsg() {
        return describeMsg;
    }

    public String getColor() {
        return color;
    }
}
