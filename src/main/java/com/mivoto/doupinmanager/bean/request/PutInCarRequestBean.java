package com.mivoto.doupinmanager.bean.request;

/**
 * Request body for putting one SKU of a product into the shopping cart.
 */
public class PutInCarRequestBean {
    private String memberId;
    private String productId;
    private String productBrandId;
    private int productCount;
    private String skuId;

    public PutInCarRequestBean(String memberId, String productId, String productBrandId, int productCount, String skuId) {
        this.memberId = memberId;
        this.productId = productId;
        this.productBrandId = productBrandId;
        this.productCount = productCount;
        this.skuId = skuId;
    }
}
