/*
 * Describes one member's entry in a completed-order list. It holds memberId, nickName, avatarUrl
 * and newUpdate as Strings, payAmountCount as a double, orderCount as an int, and current and
 * pageSize typed as Object.
 */
package com.mivoto.doupinmanager.bean.respon;

public class ShopCompleteOrderListResponseBean {

    private String memberId;
    private String nickName;
    private String avatarUrl;
    private String newUpdate;
    /**
     * payAmountCount and orderCount are primitives, so they read 0.0 and 0 until they are set.
     */
    private double payAmountCount;
    private int orderCount;
    /**
     * current and pageSize hold whatever object their setters receive and return it unchanged, so
     * callers must cast them.
     */
    private Object current;
    private Object pageSize;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getNewUpdate() {
        return newUpdate;
    }

    public void setNewUpdate(String newUpdate) {
        this.newUpdate = newUpdate;
    }

    public double getPayAmountCount() {
        return payAmountCount;
    }

    public void setPayAmountCount(double payAmountCount) {
        this.payAmountCount = payAmountCount;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public Object getCurrent() {
        return current;
    }

    public void setCurrent(Object current) {
        this.current = current;
    }

    public Object getPageSize() {
        return pageSize;
    }

    public void setPageSize(Object pageSize) {
        this.pageSize = pageSize;
    }
}
