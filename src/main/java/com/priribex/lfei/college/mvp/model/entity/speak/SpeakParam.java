package com.priribex.lfei.college.mvp.model.entity.speak;

/**
 * Page of posts of one type (e.g. "new"); isHomePageReq 1 from the home tab; othersMemberId for one member's posts.
 */
public class SpeakParam {
    private int pageIndex;
    private int pageSize;
    private String type;
    private int isHomePageReq;
    private String othersMemberId;

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setIsHomePageReq(int isHomePageReq) {
        this.isHomePageReq = isHomePageReq;
    }

    public void setOthersMemberId(String othersMemberId) {
        this.othersMemberId = othersMemberId;
    }
}
