/*
 * Mutable result of a login, filled through its setters and read through its getters, with no
 * state set by a constructor. Until a setter runs, booleans are false, numbers are 0 and Strings
 * are null. isSetPayPwd and IsPerfect each have two getter/setter pairs over the same field, so a
 * write through either pair is seen by both.
 */
package com.priribex.lfei.college.mvp.model.entity.login;

public class LoginResult {

    private boolean isSetPayPwd;    // 是否设置了支付密码
    private String memb_roleidstr;
    private String memberId;
    private boolean IsPerfect; //是否完善
    private String headUrl;
    private String nickName;
    /**
     * Plain int, so it reads zero both before any set and when the value really is zero.
     */
    private int consumptionMonth;
    private String newNetPlayAccount;
    private String newNetPlayPwd;
    /**
     * A plain mutable field; setToken can replace it at any time after the object is filled.
     */
    private String token;
    private String memb_qrcode;

    /**
     * The float school coordinates default to 0.0 until set, so a missing value cannot be told
     * apart from a real zero.
     */
    private float schoolLongitude;
    private float schoolLatitude;

    private String operatorstr; //用户所在运营商连接字符串
    private int schoolid;//用户所在学校id
    private String roleoperator; //用户所在 运营商 标示符

    /**
     * Shares isSetPayPwd with isIsSetPayPwd and setIsSetPayPwd further down.
     */
    public boolean isSetPayPwd() {
        return isSetPayPwd;
    }

    public void setSetPayPwd(boolean setPayPwd) {
        isSetPayPwd = setPayPwd;
    }

    /**
     * Same field as getIsPerfect and setIsPerfect below; setting true here makes getIsPerfect
     * return true as well.
     */
    public boolean isPerfect() {
        return IsPerfect;
    }

    public void setPerfect(boolean perfect) {
        IsPerfect = perfect;
    }

    public String getMemb_qrcode() {
        return memb_qrcode;
    }

    public void setMemb_qrcode(String memb_qrcode) {
        this.memb_qrcode = memb_qrcode;
    }

    /**
     * Duplicate accessor pair for IsPerfect; it reads and writes exactly what isPerfect and
     * setPerfect do.
     */
    public boolean getIsPerfect() {
        return IsPerfect;
    }

    public void setIsPerfect(boolean isPerfect) {
        IsPerfect = isPerfect;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public float getSchoolLongitude() {
        return schoolLongitude;
    }

    public void setSchoolLongitude(float schoolLongitude) {
        this.schoolLongitude = schoolLongitude;
    }

    public float getSchoolLatitude() {
        return schoolLatitude;
    }

    public void setSchoolLatitude(float schoolLatitude) {
        this.schoolLatitude = schoolLatitude;
    }

    /**
     * Second accessor pair for isSetPayPwd, equivalent to isSetPayPwd and setSetPayPwd above.
     */
    public boolean isIsSetPayPwd() {
        return isSetPayPwd;
    }

    public void setIsSetPayPwd(boolean setPayPwd) {
        isSetPayPwd = setPayPwd;
    }

    public String getMemb_roleidstr() {
        return memb_roleidstr;
    }

    public void setMemb_roleidstr(String memb_roleidstr) {
        this.memb_roleidstr = memb_roleidstr;
    }

    public int getConsumptionMonth() {
        return consumptionMonth;
    }

    public void setConsumptionMonth(int consumptionMonth) {
        this.consumptionMonth = consumptionMonth;
    }

    public String getNewNetPlayAccount() {
        return newNetPlayAccount;
    }

    public void setNewNetPlayAccount(String newNetPlayAccount) {
        this.newNetPlayAccount = newNetPlayAccount;
    }

    public String getNewNetPlayPwd() {
        return newNetPlayPwd;
    }

    public void setNewNetPlayPwd(String newNetPlayPwd) {
        this.newNetPlayPwd = newNetPlayPwd;
    }

    public String getOperatorstr() {
        return operatorstr;
    }

    public void setOperatorstr(String operatorstr) {
        this.operatorstr = operatorstr;
    }

    public int getSchoolid() {
        return schoolid;
    }

    public void setSchoolid(int schoolid) {
        this.schoolid = schoolid;
    }

    public String getRoleoperator() {
        return roleoperator;
    }

    public void setRoleoperator(String roleoperator) {
        this.roleoperator = roleoperator;
    }
}
