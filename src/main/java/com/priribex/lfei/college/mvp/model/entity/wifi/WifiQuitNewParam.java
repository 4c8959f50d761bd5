/*
 * Collects a logout report: the account and password, a message, an int result and the operator.
 * Every field is written only through a setter and read nowhere in this class.
 */
package com.priribex.lfei.college.mvp.model.entity.wifi;

/**
 * Reports a Wi-Fi logout and its result to the college server.
 */
public class WifiQuitNewParam {
    private String mobile;
    private String pwd;
    private String msg;
    private int result;
    private String netoperator;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setNetoperator(String netoperator) {
        this.netoperator = netoperator;
    }
}
