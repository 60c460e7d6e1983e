/*
 * One sale of a stock product: when it was reviewed, how many units, the receiver's avatar and
 * nick name, the SKU names and the amount.
 */
package com.mivoto.doupinmanager.bean.respon;

/**
 * One sales record of a stock product.
 */
public class DistributionDetailsListResponseBean {
    /**
     * Kept as the raw string; no date parsing happens here.
     */
    private String reviewTime;
    private int productCount;
    private String receiveAvatar;
    private String skuNames;
    private String receiveNick;
    private double amount;

    public String getReviewTime() {
        return reviewTime;
    }

    public int getProductCount() {
        return productCount;
    }

    public String getReceiveAvatar() {
        return receiveAvatar;
    }

    public String getSkuNames() {
        return skuNames;
    }

    public String getReceiveNick() {
        return receiveNick;
    }

    public double getAmount() {
        return amount;
    }
}
