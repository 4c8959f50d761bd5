/*
 * Plain holder of two strings, AppType and AppVer, each null until its setter runs.
 */
package com.priribex.lfei.college.mvp.model.entity.version;

public class CheckVersionParam {

    private String AppType;
    private String AppVer;

    public String getAppType() {
        return AppType;
    }

    public void setAppType(String appType) {
        // No this is needed because the parameter differs from the field only by case; naming it
        // AppType would turn this line into a self-assignment.
        AppType = appType;
    }

    public String getAppVer() {
        return AppVer;
    }

    public void setAppVer(String appVer) {
        AppVer = appVer;
    }
}
