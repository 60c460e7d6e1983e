/*
 * Represents one statistics node of out-stock data. It holds an amount, int counts for stock,
 * purchases, out-stock and operations, a timeNode string, and memberId and assets typed as Object.
 * Getters and setters pass values straight through with no checks.
 */
package com.mivoto.doupinmanager.bean.respon;

public class OutStocksStatisticsNodeResponBean {

    /**
     * Primitive double, so it reads 0.0, never null, until setAmount runs.
     */
    private double amount;
    private Object memberId;
    private Object assets;
    /**
     * These int counts each default to 0 and accept negative values, since no setter checks the
     * range.
     */
    private int stocksNum;
    private int purchaseNum;
    private int outStock;
    private String timeNode;
    private int operationNum;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public Object getMemberId() {
        return memberId;
    }

    public void setMemberId(Object memberId) {
        this.memberId = memberId;
    }

    public Object getAssets() {
        return assets;
    }

    public void setAssets(Object assets) {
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

    public String getTimeNode() {
        return timeNode;
    }

    public void setTimeNode(String timeNode) {
        this.timeNode = timeNode;
    }

    public int getOperationNum() {
        return operationNum;
    }

    public void setOperationNum(int operationNum) {
        this.operationNum = operationNum;
    }
}
