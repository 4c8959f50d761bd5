/*
 * Holds the same time figures as WifiAccountTimeNewResult, but every value is a String, so callers
 * must parse before any arithmetic and handle null for unset fields.
 */
package com.priribex.lfei.college.mvp.model.entity.wifi;

public class WifiAccountTimeResult {
    private String monthTime;        //累计 单位：秒
    private String packageTime;       //套餐余额 单位：秒
    private String packageDay;          //套餐可用天数
    private String packageMonth;          //套餐可用月份
    /**
     * usedTime is in milliseconds while monthTime and packageTime are in seconds, so e.g. a used
     * time of "90000" equals "90" seconds of package time.
     */
    private String usedTime;          //已用时长 单位：毫秒

    /**
     * Returns the raw text; an empty or non-numeric value only shows up when it is parsed.
     */
    public String getMonthTime() {
        return monthTime;
    }

    public void setMonthTime(String monthTime) {
        this.monthTime = monthTime;
    }

    public String getPackageTime() {
        return packageTime;
    }

    public void setPackageTime(String packageTime) {
        this.packageTime = packageTime;
    }

    public String getPackageDay() {
        return packageDay;
    }

    public void setPackageDay(String packageDay) {
        this.packageDay = packageDay;
    }

    public String getPackageMonth() {
        return packageMonth;
    }

    public void setPackageMonth(String packageMonth) {
        this.packageMonth = packageMonth;
    }

    public String getUsedTime() {
        return usedTime;
    }

    public void setUsedTime(String usedTime) {
        this.usedTime = usedTime;
    }

}
