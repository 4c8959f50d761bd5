/*
 * Holds the three inputs of a review decision: the application id, an int state code and an
 * optional remark string.
 */
package com.priribex.lfei.college.mvp.model.entity.redApply;

/**
 * 审核信息实体类
 */
public class RedPeopleActivateParam {

    /**
     * taa_id参数介绍	taa_id就是ta_applydetail表的id---必填
     */
    private int taa_id;

    /**
     * 审核状态	1通过、2拒绝--必填
     */
    private int AuditState;

    /**
     * 审核理由	审核备注一般拒绝的时候需要--不是必填
     */
    private String Remark;

    public int getTaa_id() {
        return taa_id;
    }

    public void setTaa_id(int taa_id) {
        this.taa_id = taa_id;
    }

    public int getAuditState() {
        return AuditState;
    }

    /**
     * Any int is accepted; values other than the documented 1 and 2 are not rejected here.
     */
    public void setAuditState(int auditState) {
        AuditState = auditState;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }
}
