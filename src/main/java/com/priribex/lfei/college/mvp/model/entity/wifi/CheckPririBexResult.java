/*
 * Holds two int flags, each followed by a message string, along with an int isNeedAutoLogin, an
 * int schoolId and a nested AccountinfoBean of three strings. Every member is a plain field with a
 * getter and a setter and no checks, so int fields read 0 and string and bean fields read null
 * until set.
 */
package com.priribex.lfei.college.mvp.model.entity.wifi;

public class CheckPririBexResult {

    private int isopenauteapprove;
    private String noopenauteapproveMsg;
    private int isopenautewifi;
    private String noopenautewifiMsg;
    private int isNeedAutoLogin;
    /**
     * Null until setAccountinfo is called, so code that reads username, password or netoperator
     * through getAccountinfo must check for null first.
     */
    private AccountinfoBean accountinfo;
    private int schoolId;

    public int getIsopenauteapprove() {
        return isopenauteapprove;
    }

    public void setIsopenauteapprove(int isopenauteapprove) {
        this.isopenauteapprove = isopenauteapprove;
    }

    public String getNoopenauteapproveMsg() {
        return noopenauteapproveMsg;
    }

    public void setNoopenauteapproveMsg(String noopenauteapproveMsg) {
        this.noopenauteapproveMsg = noopenauteapproveMsg;
    }

    public int getIsopenautewifi() {
        return isopenautewifi;
    }

    public void setIsopenautewifi(int isopenautewifi) {
        this.isopenautewifi = isopenautewifi;
    }

    public String getNoopenautewifiMsg() {
        return noopenautewifiMsg;
    }

    public void setNoopenautewifiMsg(String noopenautewifiMsg) {
        this.noopenautewifiMsg = noopenautewifiMsg;
    }

    public int getIsNeedAutoLogin() {
        return isNeedAutoLogin;
    }

    public void setIsNeedAutoLogin(int isNeedAutoLogin) {
        this.isNeedAutoLogin = isNeedAutoLogin;
    }

    /**
     * Returns the stored reference itself rather than a copy, so edits made to the returned bean
     * also change this object.
     */
    public AccountinfoBean getAccountinfo() {
        return accountinfo;
    }

    /**
     * Keeps the given instance, not a copy; passing null clears it.
     */
    public void setAccountinfo(AccountinfoBean accountinfo) {
        this.accountinfo = accountinfo;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    /**
     * Static, so it can be created without an enclosing CheckPririBexResult instance.
     */
    public static class AccountinfoBean {

        /**
         * Each stays null until its setter runs; no trimming or validation is applied.
         */
        private String username;
        private String password;
        private String netoperator;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getNetoperator() {
            return netoperator;
        }

        public void setNetoperator(String netoperator) {
            this.netoperator = netoperator;
        }
    }
}
