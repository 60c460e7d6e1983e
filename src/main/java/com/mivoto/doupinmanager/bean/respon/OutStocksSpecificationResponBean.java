/*
 * Represents one SKU row of out-stock specification data as a plain bean. It has a default
 * constructor and a getter and setter per field, and none of them validate or convert values.
 * skuId, productId and skuValues are Strings and stocksCount is an int. Every other field is typed
 * Object, so its setter accepts a value of any type and its getter returns that same reference,
 * leaving callers to cast it.
 */
package com.mivoto.doupinmanager.bean.respon;

public class OutStocksSpecificationResponBean {

    private String skuId;
    /**
     * Object-typed fields like this one stay null until set, and nothing here checks or narrows
     * their runtime type.
     */
    private Object subSkuTypeIds;
    private String productId;
    private Object productPrice;
    private Object purchasePrice;
    private Object grossProfit;
    /**
     * This is the only primitive field. It reads 0 until setStocksCount runs, so a 0 from
     * getStocksCount does not show whether a value was ever set.
     */
    private int stocksCount;
    private Object productCount;
    private Object imageUrl;
    private Object publishStatus;
    private Object saleNum;
    private Object createTime;
    private Object cheaper;
    private Object highPrice;
    /**
     * Under java.beans naming, getPSkuTypeIds and setPSkuTypeIds describe a property called
     * PSkuTypeIds, because decapitalize leaves a name unchanged when its first two letters are
     * uppercase. Tools that read fields directly see pSkuTypeIds instead.
     */
    private Object pSkuTypeIds;
    private Object pSkuTypeNames;
    private Object newSkuTypes;
    private String skuValues;

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public Object getSubSkuTypeIds() {
        return subSkuTypeIds;
    }

    public void setSubSkuTypeIds(Object subSkuTypeIds) {
        this.subSkuTypeIds = subSkuTypeIds;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public Object getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(Object productPrice) {
        this.productPrice = productPrice;
    }

    public Object getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(Object purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public Object getGrossProfit() {
        return grossProfit;
    }

    public void setGrossProfit(Object grossProfit) {
        this.grossProfit = grossProfit;
    }

    public int getStocksCount() {
        return stocksCount;
    }

    public void setStocksCount(int stocksCount) {
        this.stocksCount = stocksCount;
    }

    public Object getProductCount() {
        return productCount;
    }

    public void setProductCount(Object productCount) {
        this.productCount = productCount;
    }

    public Object getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(Object imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Object getPublishStatus() {
        return publishStatus;
    }

    public void setPublishStatus(Object publishStatus) {
        this.publishStatus = publishStatus;
    }

    public Object getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(Object saleNum) {
        this.saleNum = saleNum;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public Object getCheaper() {
        return cheaper;
    }

    public void setCheaper(Object cheaper) {
        this.cheaper = cheaper;
    }

    public Object getHighPrice() {
        return highPrice;
    }

    public void setHighPrice(Object highPrice) {
        this.highPrice = highPrice;
    }

    public Object getPSkuTypeIds() {
        return pSkuTypeIds;
    }

    public void setPSkuTypeIds(Object pSkuTypeIds) {
        this.pSkuTypeIds = pSkuTypeIds;
    }

    /**
     * These accessors follow the same pattern as getPSkuTypeIds, so bean introspection reports
     * this property as PSkuTypeNames.
     */
    public Object getPSkuTypeNames() {
        return pSkuTypeNames;
    }

    public void setPSkuTypeNames(Object pSkuTypeNames) {
        this.pSkuTypeNames = pSkuTypeNames;
    }

    public Object getNewSkuTypes() {
        return newSkuTypes;
    }

    public void setNewSkuTypes(Object newSkuTypes) {
        this.newSkuTypes = newSkuTypes;
    }

    public String getSkuValues() {
        return skuValues;
    }

    public void setSkuValues(String skuValues) {
        this.skuValues = skuValues;
    }
}
