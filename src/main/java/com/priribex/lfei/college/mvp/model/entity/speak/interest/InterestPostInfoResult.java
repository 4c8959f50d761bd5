/*
 * Holds the full view of one posted item, with the same fields as InterestListResult but with the
 * member fields typed String and the lists given element types. The like and comment lists reuse
 * the nested bean types of SpeakInfoResult, while ImgUrls is a list of strings. zoneDateString is
 * the only field typed Object, so it accepts any value without a cast. All accessors plainly store
 * or return the field, with no copying or checks.
 */
package com.priribex.lfei.college.mvp.model.entity.speak.interest;

import com.priribex.lfei.college.mvp.model.entity.speak.SpeakInfoResult;

import java.util.List;

public class InterestPostInfoResult {

    private int zociId;
    private String zoneCircleMemberId;
    private String zoneCircleMemberNickName;
    private String zoneCircleMemberHeadURL;
    private String zoneCircleMemberSchoolName;
    private String zoneCircleContent;
    private String zoneCircleDateTime;
    /**
     * Unlike the String fields around it, this one is Object. Callers reading it must check the
     * runtime type, and it may be null.
     */
    private Object zoneDateString;
    private String zoneCircleAddress;
    private int zoneCircle_likecount;
    /**
     * An int state that shares its name with the one in the list entry classes. When unset it
     * reads as 0.
     */
    private int LoveState;
    private List<String> ImgUrls;
    /**
     * The element type comes from SpeakInfoResult, not from the nested beans of
     * InterestPostListResult. Entries from the two classes are therefore different types even
     * though both are named ZoneLoveListBean, and the same holds for the comment list below.
     */
    private List<SpeakInfoResult.ZoneLoveListBean> ZoneLoveList;
    private List<SpeakInfoResult.ZoneCommentListBean> ZoneCommentList;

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

    public String getZoneCircleMemberNickName() {
        return zoneCircleMemberNickName;
    }

    public void setZoneCircleMemberNickName(String zoneCircleMemberNickName) {
        this.zoneCircleMemberNickName = zoneCircleMemberNickName;
    }

    public String getZoneCircleMemberHeadURL() {
        return zoneCircleMemberHeadURL;
    }

    public void setZoneCircleMemberHeadURL(String zoneCircleMemberHeadURL) {
        this.zoneCircleMemberHeadURL = zoneCircleMemberHeadURL;
    }

    public String getZoneCircleMemberSchoolName() {
        return zoneCircleMemberSchoolName;
    }

    public void setZoneCircleMemberSchoolName(String zoneCircleMemberSchoolName) {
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

    public Object getZoneDateString() {
        return zoneDateString;
    }

    public void setZoneDateString(Object zoneDateString) {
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

    public List<String> getImgUrls() {
        return ImgUrls;
    }

    public void setImgUrls(List<String> ImgUrls) {
        this.ImgUrls = ImgUrls;
    }

    public List<SpeakInfoResult.ZoneLoveListBean> getZoneLoveList() {
        return ZoneLoveList;
    }

    public void setZoneLoveList(List<SpeakInfoResult.ZoneLoveListBean> ZoneLoveList) {
        this.ZoneLoveList = ZoneLoveList;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this object. It is null until
     * it is set.
     */
    public List<SpeakInfoResult.ZoneCommentListBean> getZoneCommentList() {
        return ZoneCommentList;
    }

    public void setZoneCommentList(List<SpeakInfoResult.ZoneCommentListBean> ZoneCommentList) {
        this.ZoneCommentList = ZoneCommentList;
    }


}
