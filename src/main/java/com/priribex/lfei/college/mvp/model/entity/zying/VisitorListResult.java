/*
 * Holds one visitor entry as nine fields with getter and setter pairs, adding a visit time to the
 * same eight user fields that LikeUserResult carries.
 */
package com.priribex.lfei.college.mvp.model.entity.zying;

public class VisitorListResult {

    /**
     * The visit time is a String, stored and returned without parsing or format checks.
     */
    private String visi_datetime;
    private String memb_memberid;
    private String memb_nickname;
    private String memb_url;
    private int memb_sex;
    private int memb_schoolid;
    private String memb_birthday;
    private String school_name;
    /**
     * Defaults to false until setIs_friend runs.
     */
    private boolean is_friend;

    public String getVisi_datetime() {
        return visi_datetime;
    }

    public void setVisi_datetime(String visi_datetime) {
        this.visi_datetime = visi_datetime;
    }

    /**
     * Reads the same is_friend field as isIs_friend below, so both always return the same value;
     * setIs_friend is the one setter for it.
     */
    public boolean is_friend() {
        return is_friend;
    }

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

    public int getMemb_sex() {
        return memb_sex;
    }

    public void setMemb_sex(int memb_sex) {
        this.memb_sex = memb_sex;
    }

    public int getMemb_schoolid() {
        return memb_schoolid;
    }

    public void setMemb_schoolid(int memb_schoolid) {
        this.memb_schoolid = memb_schoolid;
    }

    public String getMemb_birthday() {
        return memb_birthday;
    }

    public void setMemb_birthday(String memb_birthday) {
        this.memb_birthday = memb_birthday;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public boolean isIs_friend() {
        return is_friend;
    }

    public void setIs_friend(boolean is_friend) {
        this.is_friend = is_friend;
    }
}
