/*
 * One member returned by the flower search: id, nickname, image url, real name, the int fields
 * memb_showtop and memb_sex, and a position. Unlike FlowerSchoolResult it is not Parcelable, so it
 * can't be put into an Intent or Bundle as it is.
 */
package com.priribex.lfei.college.mvp.model.entity.flower;

/**
 * 花瓣---搜索返回的结果
 */

public class FlowerSearchResult {

    private String memb_memberid;
    private String memb_nickname;
    private String memb_url;
    private int memb_showtop;
    private int memb_sex;
    private String memb_realname;
    /**
     * Coordinates are float here, while FlowerSchoolResult uses double. Copying a double into
     * these fields narrows it to about seven significant digits. For example, a longitude like
     * 116.4073912 keeps only about five decimal places.
     */
    private float memb_longitude;
    private float memb_latitude;

    public String getMemb_memberid() {
        return memb_memberid;
    }

    public void setMemb_memberid(String memb_memberid) {
        this.memb_memberid = memb_memberid;
    }

    public String getMemb_nickname() {
        return memb_nickname;
    }

    public void setMemb_nickname(String memb_nickname) {
        this.memb_nickname = memb_nickname;
    }

    public String getMemb_url() {
        return memb_url;
    }

    public void setMemb_url(String memb_url) {
        this.memb_url = memb_url;
    }

    public int getMemb_showtop() {
        return memb_showtop;
    }

    public void setMemb_showtop(int memb_showtop) {
        this.memb_showtop = memb_showtop;
    }

    public int getMemb_sex() {
        return memb_sex;
    }

    public void setMemb_sex(int memb_sex) {
        this.memb_sex = memb_sex;
    }

    public String getMemb_realname() {
        return memb_realname;
    }

    public void setMemb_realname(String memb_realname) {
        this.memb_realname = memb_realname;
    }

    public float getMemb_longitude() {
        return memb_longitude;
    }

    public void setMemb_longitude(float memb_longitude) {
        this.memb_longitude = memb_longitude;
    }

    public float getMemb_latitude() {
        return memb_latitude;
    }

    public void setMemb_latitude(float memb_latitude) {
        this.memb_latitude = memb_latitude;
    }


}
