/*
 * Plain data holder for thirteen zone_-prefixed values: six ints, five strings and two floats.
 * Each getter returns its field unchanged and each setter overwrites it without validation, so no
 * field is derived from or checked against another.
 */
package com.priribex.lfei.college.mvp.model.entity.userHome;

public class UserHomeSpeakResult {

    private int zone_id;
    private String zone_memberid;
    private String zone_content;
    /**
     * These four counts are stored as given; none is computed from another field, so each must be
     * set on its own.
     */
    private int zone_likecount;
    private int zone_commentcount;
    private int zone_sharecount;
    private int zone_imgcount;
    /**
     * Kept as raw text; no conversion to a date type happens in this class.
     */
    private String zone_datetime;
    private String zone_address;
    /**
     * Coordinates are floats with about seven significant digits; a longitude near 116 is stored
     * in steps of roughly 0.0000076 degrees, under a metre.
     */
    private float zone_longitude;
    private float zone_latitude;
    /**
     * An int rather than a boolean, so any value can be stored; nothing here maps it to true or
     * false.
     */
    private int zone_istop;
    /**
     * Unlike the int flags, state is a String, so callers compare text rather than numbers.
     */
    private String zone_state;

    public int getZone_id() {
        return zone_id;
    }

    public void setZone_id(int zone_id) {
        this.zone_id = zone_id;
    }

    public String getZone_memberid() {
        return zone_memberid;
    }

    public void setZone_memberid(String zone_memberid) {
        this.zone_memberid = zone_memberid;
    }

    public String getZone_content() {
        return zone_content;
    }

    public void setZone_content(String zone_content) {
        this.zone_content = zone_content;
    }

    public int getZone_likecount() {
        return zone_likecount;
    }

    public void setZone_likecount(int zone_likecount) {
        this.zone_likecount = zone_likecount;
    }

    public int getZone_commentcount() {
        return zone_commentcount;
    }

    public void setZone_commentcount(int zone_commentcount) {
        this.zone_commentcount = zone_commentcount;
    }

    public int getZone_sharecount() {
        return zone_sharecount;
    }

    public void setZone_sharecount(int zone_sharecount) {
        this.zone_sharecount = zone_sharecount;
    }

    public int getZone_imgcount() {
        return zone_imgcount;
    }

    public void setZone_imgcount(int zone_imgcount) {
        this.zone_imgcount = zone_imgcount;
    }

    public String getZone_datetime() {
        return zone_datetime;
    }

    public void setZone_datetime(String zone_datetime) {
        this.zone_datetime = zone_datetime;
    }

    public String getZone_address() {
        return zone_address;
    }

    public void setZone_address(String zone_address) {
        this.zone_address = zone_address;
    }

    public float getZone_longitude() {
        return zone_longitude;
    }

    public void setZone_longitude(float zone_longitude) {
        this.zone_longitude = zone_longitude;
    }

    public float getZone_latitude() {
        return zone_latitude;
    }

    public void setZone_latitude(float zone_latitude) {
        this.zone_latitude = zone_latitude;
    }

    public int getZone_istop() {
        return zone_istop;
    }

    public void setZone_istop(int zone_istop) {
        this.zone_istop = zone_istop;
    }

    public String getZone_state() {
        return zone_state;
    }

    public void setZone_state(String zone_state) {
        this.zone_state = zone_state;
    }
}
