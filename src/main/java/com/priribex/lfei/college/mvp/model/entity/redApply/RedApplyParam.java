/*
 * Carries the values of one application as a mutable bean: callers fill it through the setters and
 * read it back through the getters, with no validation or derived state between them.
 */
package com.priribex.lfei.college.mvp.model.entity.redApply;

/**
 * 申请成为红人的参数
 */

public class RedApplyParam {
    private String realname;//真实姓名
    /**
     * An int, so a sex that was never set reads back as 0 and cannot be told apart from an
     * explicit 0; any int is accepted.
     */
    private int sex;
    /**
     * Kept as a String rather than a number, so leading zeros and non-digit characters survive
     * unchanged.
     */
    private String cardid;
    private String major;
    private String dormitory;
    private String dormitoryroomno ;
    private String stuno ;
    /**
     * The picture fields are plain Strings; nothing here loads, checks or encodes anything they
     * point to.
     */
    private String cardidpicture ;
    private String  stucardpicture;
    private String schoolsupervisor;
    /**
     * Like sex, this defaults to 0 when it is never set, so a caller that skips setNewroleid
     * leaves 0 in place.
     */
    private int newroleid;
    private String alipayaccount;
    /**
     * The getter and setter keep the field's spelling alipayaname, so any code that looks up this
     * property by name must use that exact spelling.
     */
    private String alipayaname;

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getCardid() {
        return cardid;
    }

    public void setCardid(String cardid) {
        this.cardid = cardid;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getDormitory() {
        return dormitory;
    }

    public void setDormitory(String dormitory) {
        this.dormitory = dormitory;
    }

    public String getDormitoryroomno() {
        return dormitoryroomno;
    }

    public void setDormitoryroomno(String dormitoryroomno) {
        this.dormitoryroomno = dormitoryroomno;
    }

    public String getStuno() {
        return stuno;
    }

    public void setStuno(String stuno) {
        this.stuno = stuno;
    }

    public String getCardidpicture() {
        return cardidpicture;
    }

    public void setCardidpicture(String cardidpicture) {
        this.cardidpicture = cardidpicture;
    }

    public String getStucardpicture() {
        return stucardpicture;
    }

    public void setStucardpicture(String stucardpicture) {
        this.stucardpicture = stucardpicture;
    }

    public String getSchoolsupervisor() {
        return schoolsupervisor;
    }

    public void setSchoolsupervisor(String schoolsupervisor) {
        this.schoolsupervisor = schoolsupervisor;
    }

    public int getNewroleid() {
        return newroleid;
    }

    public void setNewroleid(int newroleid) {
        this.newroleid = newroleid;
    }

    public String getAlipayaccount() {
        return alipayaccount;
    }

    public void setAlipayaccount(String alipayaccount) {
        this.alipayaccount = alipayaccount;
    }

    public String getAlipayaname() {
        return alipayaname;
    }

    public void setAlipayaname(String alipayaname) {
        this.alipayaname = alipayaname;
    }
}
