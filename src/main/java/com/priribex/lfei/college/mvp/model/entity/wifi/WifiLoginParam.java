/*
 * Holds four strings, Mobile, Pwd, Ip and Mac, and two ints, issavepwd and isautologin, each with
 * a getter and a setter and no checks.
 */
package com.priribex.lfei.college.mvp.model.entity.wifi;

public class WifiLoginParam {

    private String Mobile;
    private String Pwd;
    private String Ip;
    private String Mac;
    /**
     * These are ints, so they read 0 until set, and any int value is accepted.
     */
    private int issavepwd;
    private int isautologin;

    public int getIsautologin() {
        return isautologin;
    }

    public void setIsautologin(int isautologin) {
        this.isautologin = isautologin;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        // Assigns without this because the parameter differs from the field by case; the other
        // string setters here follow the same pattern.
        Mobile = mobile;
    }

    public String getPwd() {
        return Pwd;
    }

    public void setPwd(String pwd) {
        Pwd = pwd;
    }

    public String getIp() {
        return Ip;
    }

    public void setIp(String ip) {
        Ip = ip;
    }

    public String getMac() {
        return Mac;
    }

    public void setMac(String mac) {
        Mac = mac;
    }

    public int getIssavepwd() {
        return issavepwd;
    }

    public void setIssavepwd(int issavepwd) {
        this.issavepwd = issavepwd;
    }
}
