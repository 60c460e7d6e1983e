/*
 * Request body with the same four fields and the same constructor shape as
 * MyStoreWaitAuditRequestBean, declared as its own type. shareMember, shareStatus, current and
 * pageSize are set by the constructor and then exposed through getters and setters. None of the
 * values is validated, so a zero page size or a null member is kept as given.
 */
package com.mivoto.doupinmanager.bean.request;

public class ProductShareAuditRequestBean {

    public ProductShareAuditRequestBean(String shareMember, int shareStatus, int current, int pageSize) {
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
    private int current;
    private int pageSize;

    public String getShareMember() {
        return shareMember;
    }

    public void setShareMember(String shareMember) {
        this.shareMember = shareMember;
    }

    public int getShareStatus() {
        return shareStatus;
    }

    public void setShareStatus(int shareStatus) {
        this.shareStatus = shareStatus;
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
