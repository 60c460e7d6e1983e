package com.mivoto.doupinmanager.bean.request;

/**
 * Request body for a page of brands of one type.
 */
public class PurchasingBrandRequestBean {
    private int type;
    private int current;
    private int pageSize;

    public PurchasingBrandRequestBean(int type, int current, int pageSize) {
        this.type = type;
        this.current = current;
        this.pageSize = pageSize;
    }
}
