/*
 * Mutable holder for a DismemberId string and a Source int, set and read through plain accessors;
 * Source stays 0 until setSource runs.
 */
package com.priribex.lfei.college.mvp.model.entity.userHome;

public class UserHomeApplyFriendParam {

    private String DismemberId;
    private int Source;

    public String getDismemberId() {
        return DismemberId;
    }

    public void setDismemberId(String DismemberId) {
        this.DismemberId = DismemberId;
    }

    public int getSource() {
        return Source;
    }

    public void setSource(int Source) {
        this.Source = Source;
    }
}
