/*
 * Pairs an application id with a member id, both Strings, for one transfer request; ApplyId here
 * is a String, while RedPeopleAuditParam keeps it as an int.
 */
package com.priribex.lfei.college.mvp.model.entity.redApply;

/**
 * 红人之间的资产转移
 */

public class RedPeopleTransfer {
    private String ApplyId;
    private String transfermemberid;

    public String getApplyId() {
        return ApplyId;
    }

    public void setApplyId(String applyId) {
        ApplyId = applyId;
    }

    public String getTransfermemberid() {
        return transfermemberid;
    }

    public void setTransfermemberid(String transfermemberid) {
        this.transfermemberid = transfermemberid;
    }
}
