/*
 * Holds one user entry as eight independent fields read and written through getter and setter
 * pairs with no checks or derived values.
 */
package com.priribex.lfei.college.mvp.model.entity.zying;

public class LikeUserResult {

    private String memb_memberid;
    private String memb_nickname;
    private String memb_url;
    private int memb_sex;
    private int memb_schoolid;
    /**
     * Birthday is a String, so any age shown from it needs parsing elsewhere; school_name is
     * likewise text kept beside the numeric memb_schoolid, with nothing linking the two.
     */
    private String memb_birthday;
    private String school_name;
    /**
     * A boolean here, defaulting to false, whereas FriendSearchResult keeps its friend flag as an
     * int; the getter is isIs_friend because the boolean prefix is added to the full field name.
     */
    private boolean is_friend;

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
