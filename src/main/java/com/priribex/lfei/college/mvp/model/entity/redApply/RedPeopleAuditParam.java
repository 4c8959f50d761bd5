/*
 * Holds one audit decision as four mutable fields, each read and written through a getter and
 * setter.
 */
package com.priribex.lfei.college.mvp.model.entity.redApply;

/**
 * 审核红人申请的参数
 */

public class RedPeopleAuditParam {
    private int ApplyId;
    private int AuditState;
    private String ParentId;
    private String Remark;

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        // This works without this. only because the parameter differs from the field in case;
        // naming the parameter Remark would assign it to itself and leave the field untouched.
        Remark = remark;
    }

    public int getApplyId() {
        return ApplyId;
    }

    public void setApplyId(int applyId) {
        ApplyId = applyId;
    }

    public int getAuditState() {
        return AuditState;
    }

    public void setAuditState(int auditState) {
        AuditState = auditState;
    }

    public String getParentId() {
        return ParentId;
    }

    public void setParentId(String parentId) {
        ParentId = parentId;
    }
}
