package com.priribex.lfei.college.mvp.model.entity.redApply;

/**
 * 学校的老师
 */

public class SchoolSupervistorResult {
    /**
     * This class has the same two fields and types as PriribexMember. They are still distinct
     * types, so neither can stand in for the other.
     */
    private String memb_memberid;
    private String memb_realname;

    public String getMemb_memberid() {
        return memb_memberid;
    }

    public void setMemb_memberid(String memb_memberid) {
        this.memb_memberid = memb_memberid;
    }

    public String getMemb_realname() {
        return memb_realname;
    }

    public void setMemb_realname(String memb_realname) {
        this.memb_realname = memb_realname;
    }
}
