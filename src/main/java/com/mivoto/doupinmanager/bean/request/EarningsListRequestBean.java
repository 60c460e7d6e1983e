package com.mivoto.doupinmanager.bean.request;

/**
 * Request body for a page of earnings records. timeType: 0 all, 1 today, 2 this month; type: 1
 * platform, 2 promotion, 3 upgrade; fundStatus: 0 all, -1 invalid, 1 pending, 2 credited.
 */
public class EarningsListRequestBean {
    private int current;
    private int pageSize;
    private String timeType;
    private String memberId;
    private String type;
    private String fundStatus;

    public EarningsListRequestBean(int current, int pageSize, String timeType, String memberId, String type, String fundStatus) {
        this.current = current;
        this.pageSize = pageSize;
        this.timeType = timeType;
        this.memberId = memberId;
        this.type = type;
        this.fundStatus = fundStatus;
    }
}
