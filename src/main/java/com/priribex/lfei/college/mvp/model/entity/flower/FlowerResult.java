/*
 * Result entity for like and reward replies, read through plain getters and setters. It holds a
 * member's id, nickname and image url as Strings, plus the int fields memb_sex, memb_showtop,
 * loco_count and IsClick. Each int field is 0 when not set.
 */
package com.priribex.lfei.college.mvp.model.entity.flower;

/**
 * 点赞、打赏返回结果
 */

public class FlowerResult {

    private String memb_memberid;
    private String memb_nickname;
    private String memb_url;
    private int memb_sex;
    private int memb_showtop;
    private int loco_count;
    /**
     * Kept as an int rather than a boolean, so readers compare its value instead of testing it as
     * true or false.
     */
    private int IsClick;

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

    public int getMemb_showtop() {
        return memb_showtop;
    }

    public void setMemb_showtop(int memb_showtop) {
        this.memb_showtop = memb_showtop;
    }

    public int getLoco_count() {
        return loco_count;
    }

    public void setLoco_count(int loco_count) {
        this.loco_count = loco_count;
    }

    public int getIsClick() {
        return IsClick;
    }

    public void setIsClick(int IsClick) {
        this.IsClick = IsClick;
    }
}
