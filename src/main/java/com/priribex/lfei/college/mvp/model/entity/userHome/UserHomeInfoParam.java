/*
 * Mutable holder for a single MemberId string, null until setMemberId assigns it.
 */
package com.priribex.lfei.college.mvp.model.entity.userHome;

public class UserHomeInfoParam {

    private String MemberId;

    public String getMemberId() {
        return MemberId;
    }

    public void setMemberId(String MemberId) {
        this.MemberId = MemberId;
    }
}
