/*
 * Holds the group id together with the page number and page size for one request. All three fields
 * are written only through setters and are read nowhere in this class.
 */
package com.priribex.lfei.college.mvp.model.entity.speak.interest;

/**
 * Page of the posts of one group (inci_id).
 */
public class InterestPostListParam {
    private int inci_id;
    private int pageIndex;
    private int pageSize;

    public void setInci_id(int inci_id) {
        this.inci_id = inci_id;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
