/*
 * Plain data holder for nine zoim_-prefixed values, six ints and three strings. Every getter
 * returns its field unchanged and every setter overwrites it without checks, so the class keeps no
 * rules between fields.
 */
package com.priribex.lfei.college.mvp.model.entity.userHome;

public class UserHomeAlbrmResult {

    /**
     * Numeric fields default to 0 and strings to null, so a reader cannot tell an unset int from a
     * real 0.
     */
    private int zoim_id;
    private String zoim_memberid;
    private int zoim_zoneid;
    /**
     * Stored as given; nothing here checks that the string is a well-formed URL.
     */
    private String zoim_imgurl;
    private int zoim_sort;
    private int zoim_state;
    /**
     * An int flag rather than a boolean, so any value can be stored; no mapping to true or false
     * happens here.
     */
    private int zoim_isrecommend;
    private int zoim_likecount;
    /**
     * Kept as text, so no date parsing or format checking happens in this class.
     */
    private String zoim_time;

    public int getZoim_id() {
        return zoim_id;
    }

    public void setZoim_id(int zoim_id) {
        this.zoim_id = zoim_id;
    }

    public String getZoim_memberid() {
        return zoim_memberid;
    }

    public void setZoim_memberid(String zoim_memberid) {
        this.zoim_memberid = zoim_memberid;
    }

    public int getZoim_zoneid() {
        return zoim_zoneid;
    }

    public void setZoim_zoneid(int zoim_zoneid) {
        this.zoim_zoneid = zoim_zoneid;
    }

    public String getZoim_imgurl() {
        return zoim_imgurl;
    }

    public void setZoim_imgurl(String zoim_imgurl) {
        this.zoim_imgurl = zoim_imgurl;
    }

    public int getZoim_sort() {
        return zoim_sort;
    }

    public void setZoim_sort(int zoim_sort) {
        this.zoim_sort = zoim_sort;
    }

    public int getZoim_state() {
        return zoim_state;
    }

    public void setZoim_state(int zoim_state) {
        this.zoim_state = zoim_state;
    }

    public int getZoim_isrecommend() {
        return zoim_isrecommend;
    }

    public void setZoim_isrecommend(int zoim_isrecommend) {
        this.zoim_isrecommend = zoim_isrecommend;
    }

    public int getZoim_likecount() {
        return zoim_likecount;
    }

    public void setZoim_likecount(int zoim_likecount) {
        this.zoim_likecount = zoim_likecount;
    }

    public String getZoim_time() {
        return zoim_time;
    }

    public void setZoim_time(String zoim_time) {
        this.zoim_time = zoim_time;
    }
}
