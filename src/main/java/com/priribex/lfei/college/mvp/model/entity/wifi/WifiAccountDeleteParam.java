/*
 * Request data naming a mobile number and a netoperator value; both are Strings that start null
 * and are stored without checks.
 */
package com.priribex.lfei.college.mvp.model.entity.wifi;

public class WifiAccountDeleteParam {
    private String Mobile;
    private String netoperator;

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getNetoperator() {
        return netoperator;
    }

    public void setNetoperator(String netoperator) {
        this.netoperator = netoperator;
    }
}
