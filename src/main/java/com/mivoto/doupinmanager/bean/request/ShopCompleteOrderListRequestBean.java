package com.mivoto.doupinmanager.bean.request;

/**
 * Request body for a page of the store's completed orders.
 */
public class ShopCompleteOrderListRequestBean {
    private String memberId;
    private int current;
    private int pageSize;

    public ShopCompleteOrderListRequestBean(String memberId, int current, int pageSize) {
        this.memberId = memberId;
        this.current = current;
        this.pageSize = pageSize;
    }
}
