/*
 * Holds the page number and page size for one request. Both are set only through setters and are
 * never read here.
 */
package com.priribex.lfei.college.mvp.model.entity.speak.interest;

/**
 * Page of the hot interest groups.
 */
public class InterestListParam {
    private int pageIndex;
    private int pageSize;

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
