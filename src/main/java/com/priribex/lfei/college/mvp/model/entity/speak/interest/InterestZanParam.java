/*
 * Single-field holder for an int InciId, which reads as 0 until it is set.
 */
package com.priribex.lfei.college.mvp.model.entity.speak.interest;

public class InterestZanParam {

    private int InciId;

    public int getInciId() {
        return InciId;
    }

    public void setInciId(int InciId) {
        this.InciId = InciId;
    }
}
