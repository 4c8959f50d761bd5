/*
 * Carries the same six values as WifiLoginParam, namely Mobile, Pwd, Ip, Mac, issavepwd and
 * isautologin, plus msg, result and npno_netoperator, all with plain getters and setters. Unlike
 * BaseJsonWifi it has no isSuccess check, and result is a bare int.
 */
package com.priribex.lfei.college.mvp.model.entity.wifi;

public class WifiLoginNewParam {

    private String Mobile;
    private String Pwd;
    private String Ip;
    private String Mac;
    /**
     * issavepwd and isautologin are ints that read 0 until set; nothing here limits them to
     * particular values.
     */
    private int issavepwd;
    private int isautologin;

    /**
     * msg and result sit in the same object as the login values, so one instance can hold both
     * those values and a result code with its message.
     */
    private String msg;
    private int result;


    private String npno_netoperator;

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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getNpno_netoperator() {
        return npno_netoperator;
    }

    public void setNpno_netoperator(String npno_netoperator) {
        this.npno_netoperator = npno_netoperator;
    }
}
