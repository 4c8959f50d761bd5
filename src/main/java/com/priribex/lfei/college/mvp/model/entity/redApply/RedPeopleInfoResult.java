/*
 * Holds one member's application details as a flat set of mutable fields, each exposed by a plain
 * getter and setter pair with no logic between them.
 */
package com.priribex.lfei.college.mvp.model.entity.redApply;

/**
 * 学生--红人申请进度   的实体类
 */

public class RedPeopleInfoResult {
    private String memb_realname;
    private String memb_mobile;
    /**
     * meex_stuno, like meex_cardid and the two url fields, is a String, so its text, including any
     * leading zeros, is kept exactly as set.
     */
    private String meex_stuno ;
    /**
     * memb_sex, memb_roleid, newroleid and applystate are ints that read 0 until set, so a 0 can
     * mean either an explicit 0 or that the setter was never called.
     */
    private int memb_sex;
    private String meex_major;
    /**
     * The field names mix case, as in meex_RoomNo and meex_Dormitory, and the accessors copy it,
     * so getMeex_RoomNo is the exact name any property lookup must match.
     */
    private String meex_RoomNo;
    private String meex_Dormitory;
    private String meex_cardidurl;
    private String meex_cardid;
    private String meex_alipayname;
    private String meex_alipayaccount;
    private String meex_stucardurl;
    private int memb_roleid;

    public String getMemb_realname() {
        return memb_realname;
    }

    public void setMemb_realname(String memb_realname) {
        this.memb_realname = memb_realname;
    }

    public String getMemb_mobile() {
        return memb_mobile;
    }

    public void setMemb_mobile(String memb_mobile) {
        this.memb_mobile = memb_mobile;
    }

    public String getMeex_stuno() {
        return meex_stuno;
    }

    public void setMeex_stuno(String meex_stuno) {
        this.meex_stuno = meex_stuno;
    }

    public int getMemb_sex() {
        return memb_sex;
    }

    public void setMemb_sex(int memb_sex) {
        this.memb_sex = memb_sex;
    }

    public String getMeex_major() {
        return meex_major;
    }

    public void setMeex_major(String meex_major) {
        this.meex_major = meex_major;
    }

    public String getMeex_RoomNo() {
        return meex_RoomNo;
    }

    public void setMeex_RoomNo(String meex_RoomNo) {
        this.meex_RoomNo = meex_RoomNo;
    }

    public String getMeex_Dormitory() {
        return meex_Dormitory;
    }

    public void setMeex_Dormitory(String meex_Dormitory) {
        this.meex_Dormitory = meex_Dormitory;
    }

    public String getMeex_cardidurl() {
        return meex_cardidurl;
    }

    public void setMeex_cardidurl(String meex_cardidurl) {
        this.meex_cardidurl = meex_cardidurl;
    }

    public String getMeex_cardid() {
        return meex_cardid;
    }

    public void setMeex_cardid(String meex_cardid) {
        this.meex_cardid = meex_cardid;
    }

    public String getMeex_alipayname() {
        return meex_alipayname;
    }

    public void setMeex_alipayname(String meex_alipayname) {
        this.meex_alipayname = meex_alipayname;
    }

    public String getMeex_alipayaccount() {
        return meex_alipayaccount;
    }

    public void setMeex_alipayaccount(String meex_alipayaccount) {
        this.meex_alipayaccount = meex_alipayaccount;
    }

    public String getMeex_stucardurl() {
        return meex_stucardurl;
    }

    public void setMeex_stucardurl(String meex_stucardurl) {
        this.meex_stucardurl = meex_stucardurl;
    }

    public int getMemb_roleid() {
        return memb_roleid;
    }

    public void setMemb_roleid(int memb_roleid) {
        this.memb_roleid = memb_roleid;
    }

    /**
     * 申请红人的红粉/分公司
     */
    private int applystate;
    /**
     * These fields are declared after the accessors above; placement inside the class body has no
     * effect on how they are initialised or accessed.
     */
    private String managername;
    /**
     * Both this class and RedApplyParam carry a newroleid int with the same getter and setter
     * names.
     */
    private int newroleid;

    public int getNewroleid() {
        return newroleid;
    }

    public void setNewroleid(int newroleid) {
        this.newroleid = newroleid;
    }

    /**
     * Returns the int as stored; nothing here maps it to a named state or checks its range.
     */
    public int getApplystate() {
        return applystate;
    }

    public void setApplystate(int applystate) {
        this.applystate = applystate;
    }

    public String getManagername() {
        return managername;
    }

    public void setManagername(String managername) {
        this.managername = managername;
    }
}
