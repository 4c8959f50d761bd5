/*
 * Pairs one tribe id with all invited member ids packed into a single String; this class sets no
 * separator or format for that list, and both fields start null.
 */
package com.priribex.lfei.college.mvp.model.entity.zying;

public class InviteJoinTribeParam {
    private String TribeId;
    private String MemberIds;

    public String getTribeId() {
        return TribeId;
    }

    public void setTribeId(String tribeId) {
        TribeId = tribeId;
    }

    public String getMemberIds() {
        return MemberIds;
    }

    public void setMemberIds(String memberIds) {
        MemberIds = memberIds;
    }
}
