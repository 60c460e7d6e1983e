package com.mivoto.doupinmanager.bean.request;

/**
 * Request body for a page of the member's shopping cart.
 */
public class ShopCarRequestBean {
    private int current;
    private int pageSize;
    private String memberId;

    public ShopCarRequestBean(int current, int pageSize, String memberId) {
        this.current = current;
        this.pageSize = pageSize;
        this.memberId = memberId;
    }
}
