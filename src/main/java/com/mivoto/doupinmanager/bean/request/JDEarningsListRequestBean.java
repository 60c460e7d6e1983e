package com.mivoto.doupinmanager.bean.request;

/**
 * Request body for a page of JD earnings records. The callers put the time filter (1 today, 2 this
 * month) into yearMonth.
 */
public class JDEarningsListRequestBean {
    private int current;
    private int pageSize;
    private String yearMonth;
    private String memberId;
    private String type;

    public JDEarningsListRequestBean(int current, int pageSize, String yearMonth, String memberId, String type) {
        this.current = current;
        this.pageSize = pageSize;
        this.yearMonth = yearMonth;
        this.memberId = memberId;
        this.type = type;
    }
}
