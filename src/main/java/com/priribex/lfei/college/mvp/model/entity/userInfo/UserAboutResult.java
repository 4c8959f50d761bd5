/*
 * Holds a small member summary: an amount, a role id, a memb_url string, an int memb_sex value and
 * a nickname, each exposed through a plain getter and setter.
 */
package com.priribex.lfei.college.mvp.model.entity.userInfo;

public class UserAboutResult {

    /**
     * As a double, a decimal amount is a binary approximation, so 0.1 + 0.2 gives
     * 0.30000000000000004; comparing or showing it needs rounding.
     */
    private double Amount;
    private int memb_roleid;
    private String memb_url;               //头像
    private int memb_sex;
    private String memb_nickname;
    public double getAmount() {
        return Amount;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    public int getMemb_roleid() {
        return memb_roleid;
    }

    public void setMemb_roleid(int memb_roleid) {
        this.memb_roleid = memb_roleid;
    }

    public String getMemb_url() {
        return memb_url;
    }

    public void setMemb_url(String memb_url) {
        this.memb_url = memb_url;
    }

    public int getMemb_sex() {
        return memb_sex;
    }

    public void setMemb_sex(int memb_sex) {
        this.memb_sex = memb_sex;
    }

    public String getMemb_nickname() {
        return memb_nickname;
    }

    public void setMemb_nickname(String memb_nickname) {
        this.memb_nickname = memb_nickname;
    }
}
