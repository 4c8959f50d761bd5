/*
 * Request data with a mobile number, a netoperator value and a password, all Strings stored as
 * given.
 */
package com.priribex.lfei.college.mvp.model.entity.wifi;

public class WifiAccountLogoutParam {
    private String Mobile;
    private String netoperator;
    private String Pwd;

    public String getMobile() {
        return Mobile;
    }

    /**
     * The parameter name differs in case from the field Mobile, so no this is needed.
     */
    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getNetoperator() {
        return netoperator;
    }

    public void setNetoperator(String netoperator) {
        this.netoperator = netoperator;
    }

    public String getPwd() {
        return Pwd;
    }

    public void setPwd(String pwd) {
        Pwd = pwd;
    }
}
