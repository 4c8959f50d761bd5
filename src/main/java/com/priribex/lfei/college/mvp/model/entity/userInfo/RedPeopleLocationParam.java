/*
 * Bundles the values for a location-based people query: coordinates kept as strings, a screening
 * string and an int flag. Each is set and read through plain accessors, with no checks.
 */
package com.priribex.lfei.college.mvp.model.entity.userInfo;

public class RedPeopleLocationParam {

    //经度
    private String memb_longitude;
    //纬度
    private String memb_latitude;
    //筛选条件
    private String Screening;
    //是否只看主播 (0/1)
    private int isOnlyZB;


    public String getScreening() {
        return Screening;
    }

    public void setScreening(String screening) {
        Screening = screening;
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


    public int getIsOnlyZB() {
        return isOnlyZB;
    }

    /**
     * Stores any int; the 0/1 range in the field's note is not enforced here.
     */
    public void setIsOnlyZB(int isOnlyZB) {
        this.isOnlyZB = isOnlyZB;
    }
}
