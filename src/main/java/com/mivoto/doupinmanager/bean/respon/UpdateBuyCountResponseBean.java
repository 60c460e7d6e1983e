/*
 * Carries a single int, stocksCount, which reads 0 until setStocksCount assigns it.
 */
package com.mivoto.doupinmanager.bean.respon;

/**
 * 修改购买数量接口返回Bean
 */
public class UpdateBuyCountResponseBean {
    private int stocksCount;//库存数量

    public int getStocksCount() {
        return stocksCount;
    }

    public void setStocksCount(int stocksCount) {
        this.stocksCount = stocksCount;
    }
}
