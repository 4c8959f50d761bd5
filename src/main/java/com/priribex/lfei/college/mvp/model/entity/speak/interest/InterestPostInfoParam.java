package com.priribex.lfei.college.mvp.model.entity.speak.interest;

public class InterestPostInfoParam {

    /**
     * The capital Z differs from zociId in the result classes. Keep this exact case for any lookup
     * by field name.
     */
    private int ZociId;

    public int getZociId() {
        return ZociId;
    }

    public void setZociId(int ZociId) {
        this.ZociId = ZociId;
    }
}
