/*
 * Request body for a paged query made of shareMember, shareStatus, current and pageSize. The
 * constructor sets all four, and each has a getter and a setter. None of the values is checked, so
 * zero, negative or null values are kept as given.
 */
package com.mivoto.doupinmanager.bean.request;

public class MyStoreWaitAuditRequestBean {

    public MyStoreWaitAuditRequestBean(String shareMember, int shareStatus, int current, int pageSize) {
        this.shareMember = shareMember;
        this.shareStatus = shareStatus;
        this.current = current;
        this.pageSize = pageSize;
    }

    /**
     * shareMember
     * shareStatus
     * current
     * pageSize
     */


    private String shareMember;
    private int shareStatus;

    public int getShareStatus() {
        return shareStatus;
    }

    public void setShareStatus(int shareStatus) {
        this.shareStatus = shareStatus;
    }

    /**
     * Declaring these two fields after the shareStatus accessors changes nothing, because field
     * order inside the class does not affect its accessors.
     */
    private int current;
    private int pageSize;

    public String getShareMember() {
        return shareMember;
    }

    public void setShareMember(String shareMember) {
        this.shareMember = shareMember;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
