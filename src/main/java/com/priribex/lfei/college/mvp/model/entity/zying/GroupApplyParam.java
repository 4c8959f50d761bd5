/*
 * Carries a single tribe id as a String through one getter and setter pair, null when unset.
 */
package com.priribex.lfei.college.mvp.model.entity.zying;

public class GroupApplyParam {
    private String TribeId;

    public String getTribeId() {
        return TribeId;
    }

    public void setTribeId(String tribeId) {
        TribeId = tribeId;
    }
}
