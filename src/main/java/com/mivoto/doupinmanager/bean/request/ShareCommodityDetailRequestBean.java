package com.mivoto.doupinmanager.bean.request;

/**
 * Request body for the details of a shared product. productType is "0" or "1".
 */
public class ShareCommodityDetailRequestBean {
    private String memberId;
    private String receiverId;
    private String productId;
    private String productType;

    public ShareCommodityDetailRequestBean(String memberId, String receiverId, String productId, String productType) {
        this.memberId = memberId;
        this.receiverId = receiverId;
        this.productId = productId;
        this.productType = productType;
    }
}
