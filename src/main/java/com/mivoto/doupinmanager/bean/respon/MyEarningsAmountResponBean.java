/*
 * Holds three double money values, amount, fundSum and frozenAmount, each with a getter and a
 * setter. A value that is never set stays 0.0.
 */
package com.mivoto.doupinmanager.bean.respon;

public class MyEarningsAmountResponBean {

    private double amount;
    private double fundSum;
    private double frozenAmount;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getFundSum() {
        return fundSum;
    }

    public void setFundSum(double fundSum) {
        this.fundSum = fundSum;
    }

    public double getFrozenAmount() {
        return frozenAmount;
    }

    public void setFrozenAmount(double frozenAmount) {
        this.frozenAmount = frozenAmount;
    }
}
