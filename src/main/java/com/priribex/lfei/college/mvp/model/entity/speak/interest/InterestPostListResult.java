/*
 * Holds one entry of a post list, with the same fields as InterestPostInfoResult except that
 * zoneDateString is a String as well. Unlike that class, it declares its own nested
 * ZoneLoveListBean and ZoneCommentListBean types for the like and comment lists. All three classes
 * are plain getter and setter holders: nothing is computed, copied or checked, and fields that
 * were never set keep the Java defaults.
 */
package com.priribex.lfei.college.mvp.model.entity.speak.interest;

import java.util.List;

public class InterestPostListResult {

    private int zociId;
    private String zoneCircleMemberId;
    private String zoneCircleMemberNickName;
    private String zoneCircleMemberHeadURL;
    private String zoneCircleMemberSchoolName;
    private String zoneCircleContent;
    private String zoneCircleDateTime;
    private String zoneDateString;
    private String zoneCircleAddress;
    /**
     * The like count is a primitive int, so it reads as 0 when never set. No code here ties it to
     * the size of ZoneLoveList, so the two can disagree.
     */
    private int zoneCircle_likecount;
    private int LoveState;
    /**
     * The list reference is stored and returned as is, so a list that was never set stays null.
     */
    private List<String> ImgUrls;
    /**
     * This list uses this class's own nested bean type. Its entries therefore cannot go into a
     * list of SpeakInfoResult.ZoneLoveListBean without conversion.
     */
    private List<ZoneLoveListBean> ZoneLoveList;
    private List<ZoneCommentListBean> ZoneCommentList;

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

    public List<String> getImgUrls() {
        return ImgUrls;
    }

    public void setImgUrls(List<String> ImgUrls) {
        this.ImgUrls = ImgUrls;
    }

    public List<ZoneLoveListBean> getZoneLoveList() {
        return ZoneLoveList;
    }

    public void setZoneLoveList(List<ZoneLoveListBean> ZoneLoveList) {
        this.ZoneLoveList = ZoneLoveList;
    }

    public List<ZoneCommentListBean> getZoneCommentList() {
        return ZoneCommentList;
    }

    public void setZoneCommentList(List<ZoneCommentListBean> ZoneCommentList) {
        this.ZoneCommentList = ZoneCommentList;
    }

    /**
     * Nested holder for one element of ZoneLoveList. It holds string member id, nickname,
     * LoveDate, URL and school fields, plus int sex and birthday fields.
     */
    public static class ZoneLoveListBean {

        private String memberId;
        private String memberNickName;
        /**
         * The field name is capitalised, but getLoveDate and setLoveDate still expose it as the
         * bean property loveDate.
         */
        private String LoveDate;
        private String memberUrl;
        private int sex;
        /**
         * birthday is a primitive int, not a date or string type. No conversion happens here, and
         * an unset value reads as 0.
         */
        private int birthday;
        private String schoolName;

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getMemberNickName() {
            return memberNickName;
        }

        public void setMemberNickName(String memberNickName) {
            this.memberNickName = memberNickName;
        }

        public String getLoveDate() {
            return LoveDate;
        }

        public void setLoveDate(String LoveDate) {
            this.LoveDate = LoveDate;
        }

        public String getMemberUrl() {
            return memberUrl;
        }

        public void setMemberUrl(String memberUrl) {
            this.memberUrl = memberUrl;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getBirthday() {
            return birthday;
        }

        public void setBirthday(int birthday) {
            this.birthday = birthday;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }
    }

    /**
     * Nested holder for one element of ZoneCommentList. It holds string member fields, an int
     * zocoId, a zocoTime string, the content text and an int pid.
     */
    public static class ZoneCommentListBean {

        private String memberId;
        private String memberNickName;
        private int zocoId;
        private String zocoTime;
        private String content;
        /**
         * pid is a plain int that reads as 0 when unset. Nothing in this class links it to the
         * zocoId of another entry.
         */
        private int pid;

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getMemberNickName() {
            return memberNickName;
        }

        public void setMemberNickName(String memberNickName) {
            this.memberNickName = memberNickName;
        }

        public int getZocoId() {
            return zocoId;
        }

        public void setZocoId(int zocoId) {
            this.zocoId = zocoId;
        }

        public String getZocoTime() {
            return zocoTime;
        }

        public void setZocoTime(String zocoTime) {
            this.zocoTime = zocoTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }
    }
}
