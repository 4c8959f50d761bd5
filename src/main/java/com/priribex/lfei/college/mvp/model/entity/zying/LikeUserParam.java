package com.priribex.lfei.college.mvp.model.entity.zying;

/**
 * Page of the members in one like list, chosen by tag.
 */
public class LikeUserParam {
    private int pageIndex;
    private int pageSize;
    private int tag;

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
