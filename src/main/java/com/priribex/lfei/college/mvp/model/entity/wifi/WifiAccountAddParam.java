package com.priribex.lfei.college.mvp.model.entity.wifi;

/**
 * An account to save for the member: the campus account, its password, the school and the operator.
 */
public class WifiAccountAddParam {
    private String mobile;
    private String pwd;
    private int schoolId;
    private String netoperator;

    public WifiAccountAddParam(String mobile, String pwd, int schoolId, String netoperator) {
        this.mobile = mobile;
        this.pwd = pwd;
        this.schoolId = schoolId;
        this.netoperator = netoperator;
    }
}
