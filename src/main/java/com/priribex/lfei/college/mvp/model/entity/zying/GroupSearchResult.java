/*
 * Holds one group search hit as nine plain fields with getter and setter pairs and no logic
 * between them. Ints read 0 and strings null for any value never set.
 */
package com.priribex.lfei.college.mvp.model.entity.zying;

public class GroupSearchResult {

    /**
     * The int imgr_id and the String imgr_no are separate fields; neither is derived from or
     * checked against the other.
     */
    private int imgr_id;
    private String imgr_no;
    private String imgr_name;
    private String imgr_url;
    /**
     * The member count is stored as given and not computed from any list, so it reads 0 when unset
     * and accepts negative values.
     */
    private int imgr_membcount;
    private String imgr_memberid;
    private String imgr_nickname;
    private String imgr_addtime;
    /**
     * Flag kept as an int, declared last but with its accessors first; any int is accepted.
     */
    private int is_tribe;

    public int getIs_tribe() {
        return is_tribe;
    }

    public void setIs_tribe(int is_tribe) {
        this.is_tribe = is_tribe;
    }

    public int getImgr_id() {
        return imgr_id;
    }

    public void setImgr_id(int imgr_id) {
        this.imgr_id = imgr_id;
    }

    public String getImgr_no() {
        return imgr_no;
    }

    public void setImgr_no(String imgr_no) {
        this.imgr_no = imgr_no;
    }

    public String getImgr_name() {
        return imgr_name;
    }

    public void setImgr_name(String imgr_name) {
        this.imgr_name = imgr_name;
    }

    public String getImgr_url() {
        return imgr_url;
    }

    public void setImgr_url(String imgr_url) {
        this.imgr_url = imgr_url;
    }

    public int getImgr_membcount() {
        return imgr_membcount;
    }

    public void setImgr_membcount(int imgr_membcount) {
        this.imgr_membcount = imgr_membcount;
    }

    public String getImgr_memberid() {
        return imgr_memberid;
    }

    public void setImgr_memberid(String imgr_memberid) {
        this.imgr_memberid = imgr_memberid;
    }

    public String getImgr_nickname() {
        return imgr_nickname;
    }

    public void setImgr_nickname(String imgr_nickname) {
        this.imgr_nickname = imgr_nickname;
    }

    public String getImgr_addtime() {
        return imgr_addtime;
    }

    public void setImgr_addtime(String imgr_addtime) {
        this.imgr_addtime = imgr_addtime;
    }
}
