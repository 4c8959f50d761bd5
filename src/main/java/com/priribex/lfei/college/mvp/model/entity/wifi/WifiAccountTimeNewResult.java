/*
 * Holds account time figures in mixed units: monthTime and packageTime are int seconds, while
 * usedTime is a String in milliseconds.
 */
package com.priribex.lfei.college.mvp.model.entity.wifi;

public class WifiAccountTimeNewResult {
    /**
     * An int of seconds holds up to 2147483647, about 68 years.
     */
    private int monthTime;        //累计 单位：秒

    private int packageTime;       //套餐余额 单位：秒

    /**
     * To compare this with the fields counted in seconds, parse it and divide by 1000, e.g.
     * "7200000" ms is 7200 s, the same as a packageTime of 7200.
     */
    private String usedTime;         //已用时长 单位：毫秒

    /**
     * packageDay and packageMonth read 0 when never set.
     */
    private int packageDay;          //套餐可用天数

    private int packageMonth;          //套餐可用月份

    private String Operator;         //运营商

    public int getMonthTime() {
        return monthTime;
    }

    public void setMonthTime(int monthTime) {
        this.monthTime = monthTime;
    }

    public int getPackageTime() {
        return packageTime;
    }

    public void setPackageTime(int packageTime) {
        this.packageTime = packageTime;
    }

    public String getUsedTime() {
        return usedTime;
    }

    public void setUsedTime(String usedTime) {
        this.usedTime = usedTime;
    }

    public int getPackageDay() {
        return packageDay;
    }

    public void setPackageDay(int packageDay) {
        this.packageDay = packageDay;
    }

    public int getPackageMonth() {
        return packageMonth;
    }

    public void setPackageMonth(int packageMonth) {
        this.packageMonth = packageMonth;
    }

    public String getOperator() {
        return Operator;
    }

    public void setOperator(String operator) {
        Operator = operator;
    }
}
