/*
 * Holds three double totals, amount, todaySum and monthSum, each with a getter and a setter. A
 * total that is never set keeps the default value 0.0.
 */
package com.mivoto.doupinmanager.bean.respon;

public class AccountInformationResponBean {
    /**
     * amount : 0
     * todaySum : 0
     * monthSum : 0
     */

    private double amount;
    /**
     * Like amount, these are doubles, so values with cents are stored as binary fractions rather
     * than exact decimals.
     */
    private double todaySum;
    private double monthSum;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getTodaySum() {
        return todaySum;
    }

    public void setTodaySum(double todaySum) {
        this.todaySum = todaySum;
    }

    public double getMonthSum() {
        return monthSum;
    }

    public void setMonthSum(double monthSum) {
        this.monthSum = monthSum;
    }
}
