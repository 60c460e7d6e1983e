/*
 * Describes one brand commodity entry for purchasing as a plain bean. Text values such as summary,
 * names, image and ids are Strings, stocksCount is an int, and originPrice and minPurchasePrice
 * are doubles. Each getter returns its field and each setter overwrites it without checks. The
 * getters are declared in a different order from the fields, which has no effect on behaviour.
 */
package com.mivoto.doupinmanager.bean.respon;

public class PurchasingBrandCommodityResponBean {
    private String summary;
    private String typeNames;
    private String mainImage;
    /**
     * Reads 0 until set, so an unset value cannot be told apart from a real zero stock.
     */
    private int stocksCount;
    /**
     * Both prices are primitive doubles that default to 0.0 and keep whatever binary
     * floating-point value they are given.
     */
    private double originPrice;
    private double minPurchasePrice;
    private String skuTypeNames;
    private String productName;
    private String createTime;
    private String brandId;
    private String productBrandId;
    /**
     * The field and its accessors are all spelled producId, so bean-based mapping exposes a
     * property with that exact name.
     */
    private String producId;

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getTypeNames() {
        return typeNames;
    }

    public void setTypeNames(String typeNames) {
        this.typeNames = typeNames;
    }

    public String getMainImage() {
        return mainImage;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public int getStocksCount() {
        return stocksCount;
    }

    public void setStocksCount(int stocksCount) {
        this.stocksCount = stocksCount;
    }

    public String getSkuTypeNames() {
        return skuTypeNames;
    }

    public void setSkuTypeNames(String skuTypeNames) {
        this.skuTypeNames = skuTypeNames;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getProductBrandId() {
        return productBrandId;
    }

    public void setProductBrandId(String productBrandId) {
        this.productBrandId = productBrandId;
    }

    public String getProducId() {
        return producId;
    }

    public void setProducId(String producId) {
        this.producId = producId;
    }

    public double getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(double originPrice) {
        this.originPrice = originPrice;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public double getMinPurchasePrice() {
        return minPurchasePrice;
    }

    public void setMinPurchasePrice(double minPurchasePrice) {
        this.minPurchasePrice = minPurchasePrice;
    }
}
