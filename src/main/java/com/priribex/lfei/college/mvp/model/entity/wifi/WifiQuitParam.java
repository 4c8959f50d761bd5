/*
 * Holds two strings, Mobile and Pwd, stored and read as given; both are null until their setters
 * run.
 */
package com.priribex.lfei.college.mvp.model.entity.wifi;

public class WifiQuitParam {

    private String Mobile;
    private String Pwd;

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
}
