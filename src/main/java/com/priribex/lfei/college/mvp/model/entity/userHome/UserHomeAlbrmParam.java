/*
 * Mutable holder pairing a MemberId string with a Rows int; the accessors copy values without
 * validation, and Rows is 0 until set.
 */
package com.priribex.lfei.college.mvp.model.entity.userHome;

public class UserHomeAlbrmParam {

    private String MemberId;
    private int Rows;

    public String getMemberId() {
        return MemberId;
    }

    public void setMemberId(String MemberId) {
        this.MemberId = MemberId;
    }

    public int getRows() {
        return Rows;
    }

    public void setRows(int Rows) {
        this.Rows = Rows;
    }
}
