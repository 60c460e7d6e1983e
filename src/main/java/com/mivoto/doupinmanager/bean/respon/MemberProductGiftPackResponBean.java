package com.mivoto.doupinmanager.bean.respon;

/**
 * One gift-pack product of a member's store. minSkuPrice is the current price, productPrice the
 * original one.
 */
public class MemberProductGiftPackResponBean {
    private String mainImage;
    private String productName;
    private double productPrice;
    private double minSkuPrice;
    private int saleCount;
    private int stocksCount;
    private String productId;

    public String getMainImage() {
        return mainImage;
    }

    public String getProductName() {
        return productName;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public double getMinSkuPrice() {
        return minSkuPrice;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public int getStocksCount() {
        return stocksCount;
    }

    public String getProductId() {
        return productId;
    }
}
