package com.mivoto.doupinmanager.bean.request;

/**
 * Request body for a page of the products in a member's store.
 */
public class MyStoreAllShopRequestBean {
    private String memberId;
    private int current;
    private int pageSize;

    public MyStoreAllShopRequestBean(String memberId, int current, int pageSize) {
        this.memberId = memberId;
        this.current = current;
        this.pageSize = pageSize;
    }
}
