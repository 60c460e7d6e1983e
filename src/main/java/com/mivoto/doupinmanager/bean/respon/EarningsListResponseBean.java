/*
 * One earnings record: who it came from (avatar, nick name, phone), when it was created, and the
 * amount.
 */
package com.mivoto.doupinmanager.bean.respon;

/**
 * One earnings record.
 */
public class EarningsListResponseBean {
    private String originAvatarUrl;
    private String originNickName;
    private String mobile;
    /**
     * A plain string; callers must parse it if they need a date.
     */
    private String createTime;
    private double amount;

    public String getOriginAvatarUrl() {
        return originAvatarUrl;
    }

    public String getOriginNickName() {
        return originNickName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getAmount() {
        return amount;
    }
}
