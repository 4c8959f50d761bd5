/*
 * Request body for one page of applications; the index and size stay 0 unless their setters run.
 */
package com.priribex.lfei.college.mvp.model.entity.redApply;

/**
 * Page of red-people applications.
 */
public class RedPeopleListParam {
    private int pageIndex;
    private int pageSize;

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
