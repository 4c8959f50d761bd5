/*
 * Request body for a like: the id of the member being liked and an int ThumpTag sent with it,
 * which is 0 unless set.
 */
package com.priribex.lfei.college.mvp.model.entity.flower;

/**
 * 点赞
 */

public class FlowerZanParam {

    private String ThumpMemberId;
    private int ThumpTag;

    public String getThumpMemberId() {
        return ThumpMemberId;
    }

    public void setThumpMemberId(String ThumpMemberId) {
        this.ThumpMemberId = ThumpMemberId;
    }

    public int getThumpTag() {
        return ThumpTag;
    }

    public void setThumpTag(int ThumpTag) {
        this.ThumpTag = ThumpTag;
    }

}
