/*
 * Holds a string DismemberId and an int Source, stored and read as given; Source reads 0 and
 * DismemberId reads null until set.
 */
package com.priribex.lfei.college.mvp.model.entity.zying;

public class ApplyFriendParam {

    private String DismemberId;
    private int Source;

    public String getDismemberId() {
        return DismemberId;
    }

    public void setDismemberId(String dismemberId) {
        DismemberId = dismemberId;
    }

    public int getSource() {
        return Source;
    }

    public void setSource(int source) {
        Source = source;
    }
}
