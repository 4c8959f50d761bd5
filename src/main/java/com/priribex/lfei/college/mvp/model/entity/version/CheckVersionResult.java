/*
 * Plain holder for four values, an int IsDown and the strings DownUrl, Desc and Version, each with
 * a getter and a setter.
 */
package com.priribex.lfei.college.mvp.model.entity.version;

public class CheckVersionResult {

    /**
     * An int, so it reads 0 until set, while the three string fields read null.
     */
    private int IsDown;
    private String DownUrl;
    private String Desc;
    private String Version;

    public int getIsDown() {
        return IsDown;
    }

    public void setIsDown(int isDown) {
        IsDown = isDown;
    }

    public String getDownUrl() {
        return DownUrl;
    }

    public void setDownUrl(String downUrl) {
        DownUrl = downUrl;
    }

    public String getDesc() {
        return Desc;
    }

    public void setDesc(String desc) {
        Desc = desc;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }
}
