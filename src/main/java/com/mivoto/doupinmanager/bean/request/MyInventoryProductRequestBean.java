package com.mivoto.doupinmanager.bean.request;

/**
 * Request body for a page of the member's stock products, filtered by productName and sorted by
 * orderBy (1 general, 2 price, 3 stock, 4 sales) in orderType order ("asc" or "desc").
 */
public class MyInventoryProductRequestBean {
    private String memberId;
    private String productName;
    private int orderBy;
    private String orderType;
    private int current;
    private int pageSize;

    public MyInventoryProductRequestBean(String memberId, String productName, int orderBy, String orderType, int current, int pageSize) {
        this.memberId = memberId;
        this.productName = productName;
        this.orderBy = orderBy;
        this.orderType = orderType;
        this.current = current;
        this.pageSize = pageSize;
    }
}
