/*
 * Holds inventory asset totals: assets as a double, stocksNum, purchaseNum and outStock as ints,
 * and memberId, timeNode and operationNum typed as Object. The sample in the class comment shows
 * those three Object fields as null. Every field has a plain getter and setter, with no checks.
 */
package com.mivoto.doupinmanager.bean.respon;

public class MyInventoryAssetsResponBean {
    /**
     * memberId : null
     * assets : 0
     * stocksNum : 0
     * purchaseNum : 0
     * outStock : 0
     * timeNode : null
     * operationNum : null
     */

    private Object memberId;
    /**
     * OutStocksDetailsResponBean uses the same field names but types assets as int and stocksNum
     * as Object, so values cannot be copied between the two without conversion.
     */
    private double assets;
    private int stocksNum;
    private int purchaseNum;
    private int outStock;
    /**
     * Being Object, these values need a null check and an instanceof check before they are cast or
     * used.
     */
    private Object timeNode;
    private Object operationNum;

    public Object getMemberId() {
        return memberId;
    }

    public void setMemberId(Object memberId) {
        this.memberId = memberId;
    }

    public double getAssets() {
        return assets;
    }

    public void setAssets(double assets) {
        this.assets = assets;
    }

    public int getStocksNum() {
        return stocksNum;
    }

    public void setStocksNum(int stocksNum) {
        this.stocksNum = stocksNum;
    }

    public int getPurchaseNum() {
        return purchaseNum;
    }

    public void setPurchaseNum(int purchaseNum) {
        this.purchaseNum = purchaseNum;
    }

    public int getOutStock() {
        return outStock;
    }

    public void setOutStock(int outStock) {
        this.outStock = outStock;
    }

    public Object getTimeNode() {
        return timeNode;
    }

    public void setTimeNode(Object timeNode) {
        this.timeNode = timeNode;
    }

    public Object getOperationNum() {
        return operationNum;
    }

    public void setOperationNum(Object operationNum) {
        this.operationNum = operationNum;
    }
}
