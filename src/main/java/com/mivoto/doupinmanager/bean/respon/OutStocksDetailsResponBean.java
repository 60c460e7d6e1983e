/*
 * Holds out-of-stock details under the same seven field names as MyInventoryAssetsResponBean, but
 * with assets typed as int and stocksNum typed as Object. purchaseNum and outStock are ints, and
 * memberId, timeNode and operationNum are Objects, which the class comment's sample shows as null.
 * Each field has a plain getter and setter with no checks.
 */
package com.mivoto.doupinmanager.bean.respon;

public class OutStocksDetailsResponBean {
    /**
     * memberId : null
     * assets : 0
     * stocksNum : null
     * purchaseNum : 0
     * outStock : 0
     * timeNode : null
     * operationNum : null
     */

    private Object memberId;
    /**
     * assets is an int here, so it holds whole values only: setAssets cannot take a fractional
     * amount such as 12.5.
     */
    private int assets;
    /**
     * Typed as Object, and null in the sample, so callers need a null check and a type check
     * before reading it as a number.
     */
    private Object stocksNum;
    private int purchaseNum;
    private int outStock;
    private Object timeNode;
    private Object operationNum;

    public Object getMemberId() {
        return memberId;
    }

    public void setMemberId(Object memberId) {
        this.memberId = memberId;
    }

    public int getAssets() {
        return assets;
    }

    public void setAssets(int assets) {
        this.assets = assets;
    }

    public Object getStocksNum() {
        return stocksNum;
    }

    public void setStocksNum(Object stocksNum) {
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
