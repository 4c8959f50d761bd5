package com.priribex.lfei.college.mvp.model.entity;

/**
 * Request body naming one member.
 */
public class MemberIdParam {
    private String memberid;

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }
}
