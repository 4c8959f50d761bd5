/*
 * Bundles a keyword string with a page number and page size. The keywords field stays null until
 * set, and none of the setters checks its input.
 */
package com.priribex.lfei.college.mvp.model.entity.speak.interest;

/**
 * Page of groups matching keywords.
 */
public class InterestSearchParam {
    private int pageIndex;
    private int pageSize;
    private String keywords;

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }
}
