package com.priribex.lfei.college.mvp.model.entity.speak.interest;

/**
 * The groups of the member, by type.
 */
public class InterestMyParam {
    private String type;

    public void setType(String type) {
        this.type = type;
    }
}
