/*
 * Query body for the same-school search: a Screening text sent together with the caller's
 * longitude and latitude. The coordinates are Strings, so callers must format them before setting;
 * nothing here converts or checks them.
 */
package com.priribex.lfei.college.mvp.model.entity.flower;

/**
 * 花瓣---同校查询的参数体
 */

public class FlowerSchoolParam {
    /**
     * Screening : 院校名示例
     * memb_longitude : 5555
     * memb_latitude : 6666
     */

    private String Screening;
    private String memb_longitude;
    private String memb_latitude;

    public String getScreening() {
        return Screening;
    }

    public void setScreening(String Screening) {
        this.Screening = Screening;
    }

    public String getMemb_longitude() {
        return memb_longitude;
    }

    public void setMemb_longitude(String memb_longitude) {
        this.memb_longitude = memb_longitude;
    }

    public String getMemb_latitude() {
        return memb_latitude;
    }

    public void setMemb_latitude(String memb_latitude) {
        this.memb_latitude = memb_latitude;
    }
}
