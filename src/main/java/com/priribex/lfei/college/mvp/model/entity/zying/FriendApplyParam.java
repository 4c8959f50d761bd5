/*
 * Holds a string DismemberId and an int DealResult, both passed through unchanged; DealResult
 * reads 0 and DismemberId reads null until set.
 */
package com.priribex.lfei.college.mvp.model.entity.zying;

public class FriendApplyParam {

    private String DismemberId;
    private int DealResult;

    public String getDismemberId() {
        return DismemberId;
    }

    public void setDismemberId(String dismemberId) {
        DismemberId = dismemberId;
    }

    public int getDealResult() {
        return DealResult;
    }

    public void setDealResult(int dealResult) {
        DealResult = dealResult;
    }
}
