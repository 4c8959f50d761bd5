/*
 * Holds the page number and page size for one request. Both default to 0 when left unset.
 */
package com.priribex.lfei.college.mvp.model.entity.zying;

/**
 * Page of friend requests or friends.
 */
public class FriendApplyListParam {
    private int pageIndex;
    private int pageSize;

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
