package com.priribex.lfei.college.mvp.model.entity.wifi;

/**
 * Which account's used online time to query: the campus account, its password, the school and the operator.
 */
public class WifiAccountTimeParam {
    private String mobile;
    private String pwd;
    private int schoolId;
    private String netoperator;

    public WifiAccountTimeParam(String mobile, String pwd, int schoolId, String netoperator) {
        this.mobile = mobile;
        this.pwd = pwd;
        this.schoolId = schoolId;
        this.netoperator = netoperator;
    }
}
