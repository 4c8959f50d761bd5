/*
 * Holds one row of an application list as mutable fields that are set and read through getters and
 * setters, with no computation between them.
 */
package com.priribex.lfei.college.mvp.model.entity.redApply;

/**
 * 用于上级显示的学生红人申请list的Bean
 */

public class RedPeopleListResult {
    /**
     * Defaults to 0 when the setter is never called, so a 0 here does not by itself show that a
     * real value was supplied.
     */
    private int id;
    private String memb_memberid;//申请团队的机器码
    private String memb_mobile;//手机号
    private String memb_nickname;//昵称
    private String memb_realname;//真实姓名
    /**
     * oldroleid, newroleid and memb_roleid are three separate ints; nothing in the class ties them
     * together or keeps them consistent, so each must be set on its own.
     */
    private int oldroleid;//原身份
    private int newroleid;//现身份
    private int memb_roleid;//比如分公司学生申请运营
    /**
     * Kept as a String, so its format is whatever the setter receives; sorting or comparing these
     * values compares text, not time.
     */
    private String applytime;//申请时间
    /**
     * An int with no range check; any value, including a negative one, is stored as given.
     */
    private int applystate;//申请状态
    private String schoolname;//学校名称
    private String schoollocate;//位置
    private String memb_url;//头像
    /**
     * istransfer is an int, not a boolean, so it can hold values other than 0 and 1.
     */
    private int istransfer;
    /**
     * Defaults to null like every String field here, so code that displays it should expect null
     * when it was never set.
     */
    private String manage_nickname;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMemb_memberid() {
        return memb_memberid;
    }

    public void setMemb_memberid(String memb_memberid) {
        this.memb_memberid = memb_memberid;
    }

    public String getMemb_mobile() {
        return memb_mobile;
    }

    public void setMemb_mobile(String memb_mobile) {
        this.memb_mobile = memb_mobile;
    }

    public String getMemb_nickname() {
        return memb_nickname;
    }

    public void setMemb_nickname(String memb_nickname) {
        this.memb_nickname = memb_nickname;
    }

    public String getMemb_realname() {
        return memb_realname;
    }

    public void setMemb_realname(String memb_realname) {
        this.memb_realname = memb_realname;
    }

    public int getOldroleid() {
        return oldroleid;
    }

    public void setOldroleid(int oldroleid) {
        this.oldroleid = oldroleid;
    }

    public int getNewroleid() {
        return newroleid;
    }

    public void setNewroleid(int newroleid) {
        this.newroleid = newroleid;
    }

    public int getMemb_roleid() {
        return memb_roleid;
    }

    public void setMemb_roleid(int memb_roleid) {
        this.memb_roleid = memb_roleid;
    }

    public String getApplytime() {
        return applytime;
    }

    public void setApplytime(String applytime) {
        this.applytime = applytime;
    }

    public int getApplystate() {
        return applystate;
    }

    public void setApplystate(int applystate) {
        this.applystate = applystate;
    }

    public String getSchoolname() {
        return schoolname;
    }

    public void setSchoolname(String schoolname) {
        this.schoolname = schoolname;
    }

    public String getSchoollocate() {
        return schoollocate;
    }

    public void setSchoollocate(String schoollocate) {
        this.schoollocate = schoollocate;
    }

    public String getMemb_url() {
        return memb_url;
    }

    public void setMemb_url(String memb_url) {
        this.memb_url = memb_url;
    }

    public int getIstransfer() {
        return istransfer;
    }

    public void setIstransfer(int istransfer) {
        this.istransfer = istransfer;
    }

    public String getManage_nickname() {
        return manage_nickname;
    }

    public void setManage_nickname(String manage_nickname) {
        this.manage_nickname = manage_nickname;
    }
}
