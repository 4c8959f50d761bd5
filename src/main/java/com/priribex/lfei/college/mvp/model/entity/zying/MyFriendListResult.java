/*
 * Holds one friend-list entry as nine plain fields with getter and setter pairs; nothing validates
 * or links them, and unset ints read 0 and strings null.
 */
package com.priribex.lfei.college.mvp.model.entity.zying;

public class MyFriendListResult {

    private int frie_id;
    /**
     * The two member id strings are stored separately; the class does not check that they differ
     * or that either is non-null.
     */
    private String frie_memberid;
    private String frie_friendmembid;
    private String frie_nickname;
    /**
     * Shield and delete markers are ints rather than booleans, so any int can be stored and the
     * class itself defines no meaning for particular values.
     */
    private int frie_isshield;
    private int frie_isdel;
    private String frie_addtime;
    private int frie_source;
    /**
     * Declared after the frie_ fields but with its accessors placed first; it is the only field
     * here without the frie_ prefix.
     */
    private String memb_url;

    public String getMemb_url() {
        return memb_url;
    }

    public void setMemb_url(String memb_url) {
        this.memb_url = memb_url;
    }

    public int getFrie_id() {
        return frie_id;
    }

    public void setFrie_id(int frie_id) {
        this.frie_id = frie_id;
    }

    public String getFrie_memberid() {
        return frie_memberid;
    }

    public void setFrie_memberid(String frie_memberid) {
        this.frie_memberid = frie_memberid;
    }

    public String getFrie_friendmembid() {
        return frie_friendmembid;
    }

    public void setFrie_friendmembid(String frie_friendmembid) {
        this.frie_friendmembid = frie_friendmembid;
    }

    public String getFrie_nickname() {
        return frie_nickname;
    }

    public void setFrie_nickname(String frie_nickname) {
        this.frie_nickname = frie_nickname;
    }

    public int getFrie_isshield() {
        return frie_isshield;
    }

    public void setFrie_isshield(int frie_isshield) {
        this.frie_isshield = frie_isshield;
    }

    public int getFrie_isdel() {
        return frie_isdel;
    }

    public void setFrie_isdel(int frie_isdel) {
        this.frie_isdel = frie_isdel;
    }

    public String getFrie_addtime() {
        return frie_addtime;
    }

    public void setFrie_addtime(String frie_addtime) {
        this.frie_addtime = frie_addtime;
    }

    public int getFrie_source() {
        return frie_source;
    }

    public void setFrie_source(int frie_source) {
        this.frie_source = frie_source;
    }
}
