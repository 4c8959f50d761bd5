/*
 * Holds one list entry of a posted item: an int zociId, member and content strings, a like count,
 * an int LoveState and three lists. Several fields are typed Object or List<?>, so the class
 * places no type on their contents, and callers must check and cast whatever they read. Every
 * accessor simply stores or returns its field, with nothing copied, validated or computed.
 */
package com.priribex.lfei.college.mvp.model.entity.speak.interest;

import java.util.List;

public class InterestListResult {

    private int zociId;
    private String zoneCircleMemberId;
    /**
     * This field and the two after it are typed Object, not String. A caller that needs text must
     * handle null and check the runtime type before casting or calling toString.
     */
    private Object zoneCircleMemberNickName;
    private Object zoneCircleMemberHeadURL;
    private Object zoneCircleMemberSchoolName;
    private String zoneCircleContent;
    private String zoneCircleDateTime;
    private String zoneDateString;
    private String zoneCircleAddress;
    private int zoneCircle_likecount;
    /**
     * This int state has no named constants here, so its meaning comes from whoever fills it. An
     * unset value reads as 0.
     */
    private int LoveState;
    /**
     * Elements of a wildcard list can only be read as Object, and only null can be added through
     * this type. To change the contents, callers replace the whole list through the setter.
     */
    private List<?> ImgUrls;
    private List<?> ZoneLoveList;
    private List<?> ZoneCommentList;

    public int getZociId() {
        return zociId;
    }

    public void setZociId(int zociId) {
        this.zociId = zociId;
    }

    public String getZoneCircleMemberId() {
        return zoneCircleMemberId;
    }

    public void setZoneCircleMemberId(String zoneCircleMemberId) {
        this.zoneCircleMemberId = zoneCircleMemberId;
    }

    public Object getZoneCircleMemberNickName() {
        return zoneCircleMemberNickName;
    }

    public void setZoneCircleMemberNickName(Object zoneCircleMemberNickName) {
        this.zoneCircleMemberNickName = zoneCircleMemberNickName;
    }

    public Object getZoneCircleMemberHeadURL() {
        return zoneCircleMemberHeadURL;
    }

    public void setZoneCircleMemberHeadURL(Object zoneCircleMemberHeadURL) {
        this.zoneCircleMemberHeadURL = zoneCircleMemberHeadURL;
    }

    public Object getZoneCircleMemberSchoolName() {
        return zoneCircleMemberSchoolName;
    }

    public void setZoneCircleMemberSchoolName(Object zoneCircleMemberSchoolName) {
        this.zoneCircleMemberSchoolName = zoneCircleMemberSchoolName;
    }

    public String getZoneCircleContent() {
        return zoneCircleContent;
    }

    public void setZoneCircleContent(String zoneCircleContent) {
        this.zoneCircleContent = zoneCircleContent;
    }

    public String getZoneCircleDateTime() {
        return zoneCircleDateTime;
    }

    public void setZoneCircleDateTime(String zoneCircleDateTime) {
        this.zoneCircleDateTime = zoneCircleDateTime;
    }

    public String getZoneDateString() {
        return zoneDateString;
    }

    public void setZoneDateString(String zoneDateString) {
        this.zoneDateString = zoneDateString;
    }

    public String getZoneCircleAddress() {
        return zoneCircleAddress;
    }

    public void setZoneCircleAddress(String zoneCircleAddress) {
        this.zoneCircleAddress = zoneCircleAddress;
    }

    public int getZoneCircle_likecount() {
        return zoneCircle_likecount;
    }

    public void setZoneCircle_likecount(int zoneCircle_likecount) {
        this.zoneCircle_likecount = zoneCircle_likecount;
    }

    public int getLoveState() {
        return LoveState;
    }

    public void setLoveState(int LoveState) {
        this.LoveState = LoveState;
    }

    /**
     * Returns the stored reference without a copy, and the result may be null.
     */
    public List<?> getImgUrls() {
        return ImgUrls;
    }

    public void setImgUrls(List<?> ImgUrls) {
        this.ImgUrls = ImgUrls;
    }

    public List<?> getZoneLoveList() {
        return ZoneLoveList;
    }

    public void setZoneLoveList(List<?> ZoneLoveList) {
        this.ZoneLoveList = ZoneLoveList;
    }

    public List<?> getZoneCommentList() {
        return ZoneCommentList;
    }

    public void setZoneCommentList(List<?> ZoneCommentList) {
        this.ZoneCommentList = ZoneCommentList;
    }
}
