package com.mivoto.doupinmanager.bean.request;

/**
 * Request body for a page of Pinduoduo earnings records. timeType: 0 all, 1 today, 2 this month;
 * fundStatus: 0 all, -1 invalid, 1 pending, 2 credited.
 */
public class PDDEarningsListRequestBean {
    private int current;
    private int pageSize;
    private String timeType;
    private String memberId;
    private String fundStatus;

    public PDDEarningsListRequestBean(int current, int pageSize, String timeType, String memberId, String fundStatus) {
        this.current = current;
        this.pageSize = pageSize;
        this.timeType = timeType;
        this.memberId = memberId;
        this.fundStatus = fundStatus;
    }
}
