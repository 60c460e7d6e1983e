package com.mivoto.doupinmanager.bean.request;

/**
 * Request body for deciding on a shared product: status 2 passes it, 3 refuses it.
 */
public class ProductAuditOperationRequestBean {
    private String id;
    private int status;

    public ProductAuditOperationRequestBean(String id, int status) {
        this.id = id;
        this.status = status;
    }
}
