package com.mivoto.doupinmanager.bean.respon;

import java.io.Serializable;
import java.util.List;

/**
 * Details of a brand product: imageList feeds the banner, productDetails is the HTML description.
 * It is passed to the order screen as a Serializable Intent extra.
 */
public class CommodityDetailResponBean implements Serializable {
    private String productName;
    private String productBrandId;
    private String summary;
    private String mainImage;
    private String brandName;
    private double minPurchasePrice;
    private double originPrice;
    private int stocksCount;
    private List<String> imageList;
    private String productDetails;

    public String getProductName() {
        return productName;
    }

    public String getProductBrandId() {
        return productBrandId;
    }

    public String getSummary() {
        return summary;
    }

    public String getMainImage() {
        return mainImage;
    }

    public String getBrandName() {
        return brandName;
    }

    public double getMinPurchasePrice() {
        return minPurchasePrice;
    }

    public double getOriginPrice() {
        return originPrice;
    }

    public int getStocksCount() {
        return stocksCount;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public String getProductDetails() {
        return productDetails;
    }
}
