package com.mivoto.doupinmanager.bean.respon;

import java.io.Serializable;

/**
 * Details of a brand product. It is passed to the order screen as a Serializable Intent extra.
 */
public class CommodityDetailResponBean implements Serializable {
    private String productName;
    private String productBrandId;
    private String summary;
    private String mainImage;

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
}
