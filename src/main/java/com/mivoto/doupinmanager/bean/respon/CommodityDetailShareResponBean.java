package com.mivoto.doupinmanager.bean.respon;

import java.util.List;

/**
 * Details of a store or gift-pack product as its owner shares it: imageList feeds the banner,
 * minSkuPrice is the present price, productPrice the original one, saleCount the number sold and
 * productDetails the HTML description.
 */
public class CommodityDetailShareResponBean {
    private String productName;
    private String mainImage;
    private List<String> imageList;
    private double minSkuPrice;
    private double productPrice;
    private int saleCount;
    private String productDetails;

    public String getProductName() {
        return productName;
    }

    public String getMainImage() {
        return mainImage;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public double getMinSkuPrice() {
        return minSkuPrice;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public String getProductDetails() {
        return productDetails;
    }
}
