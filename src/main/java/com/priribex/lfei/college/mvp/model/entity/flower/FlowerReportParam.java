/*
 * Request body for reporting in the flower feature: the id being reported, an int ReportSource and
 * the free text the user typed. Field names, capitals included, match the keys in the sample
 * comment.
 */
package com.priribex.lfei.college.mvp.model.entity.flower;

/**
 * 花瓣举报   参数体
 */

public class FlowerReportParam {
    /**
     * ReportSource : 1
     * ReportReason : 此处用户自己写
     */

    private String ReportId;
    /**
     * As an int field it is 0 until set.
     */
    private int ReportSource;
    private String ReportReason;

    public String getReportId() {
        return ReportId;
    }

    public void setReportId(String ReportId) {
        this.ReportId = ReportId;
    }

    public int getReportSource() {
        return ReportSource;
    }

    public void setReportSource(int ReportSource) {
        this.ReportSource = ReportSource;
    }

    public String getReportReason() {
        return ReportReason;
    }

    public void setReportReason(String ReportReason) {
        this.ReportReason = ReportReason;
    }
}
