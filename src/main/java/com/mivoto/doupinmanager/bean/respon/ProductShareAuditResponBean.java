/*
 * Read-only record for one product share under review. It holds the receiver, contact and address,
 * product and SKU details, count, amount and review state, and has no logic of its own.
 */
package com.mivoto.doupinmanager.bean.respon;

/**
 * One share of a product for review. shareStatus: 1 pending, 2 passed, 3 refused.
 */
public class ProductShareAuditResponBean {
    private String id;
    private String receiveAvatar;
    private String receiveUser;
    private String phone;
    /**
     * Both times stay as the server's strings and are never parsed here, so any formatting is up
     * to whoever shows them.
     */
    private String receiveTime;
    private String reviewTime;
    private String address;
    private String mainImage;
    private String productName;
    private String skuNames;
    private int productCount;
    /**
     * A double, so money shown from it needs rounding, for example String.format("%.2f") as the
     * detail screens do with their prices.
     */
    private double amount;
    private int shareStatus;

    public String getId() {
        return id;
    }

    public String getReceiveAvatar() {
        return receiveAvatar;
    }

    public String getReceiveUser() {
        return receiveUser;
    }

    public String getPhone() {
        return phone;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public String getReviewTime() {
        return reviewTime;
    }

    public String getAddress() {
        return address;
    }

    public String getMainImage() {
        return mainImage;
    }

    public String getProductName() {
        return productName;
    }

    public String getSkuNames() {
        return skuNames;
    }

    public int getProductCount() {
        return productCount;
    }

    public double getAmount() {
        return amount;
    }

    public int getShareStatus() {
        return shareStatus;
    }
}
