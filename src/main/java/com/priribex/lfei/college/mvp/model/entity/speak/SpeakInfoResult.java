/*
 * Models one post as read back from a server: author details, text, two time strings, an address,
 * a like count and a love state, plus lists of image URLs, likers and comments. The two nested
 * static classes each describe one liker or one comment. They are separate types from the
 * like-named classes nested in SpeakResult, so an object of one cannot be passed where the other
 * is expected. No method computes anything: getters return the stored values and the lists
 * themselves, and setters store what they get without copying, so a list changed through a getter
 * changes this object.
 */
package com.priribex.lfei.college.mvp.model.entity.speak;

import java.util.List;

/**
 * <p>描述：从服务器获取的Speak实体类 <p>
 */
public class SpeakInfoResult {
    /**
     * The author id is text, while zoneId further down is an int.
     */
    private String zoneMemberId;
    private String zoneMemberNickName;
    private String zoneMemberHeadURL;
    private String zoneMemberSchoolName;
    private String zoneContent;
    /**
     * zoneDateTime and zoneDateString are separate strings, and nothing here derives one from the
     * other, so each must be set on its own.
     */
    private String zoneDateTime;
    private String zoneDateString;
    private String zoneAddress;
    /**
     * Not tied to the size of ZoneLoveList; the count and the list can differ unless callers keep
     * them in step.
     */
    private int zone_likecount;
    /**
     * A plain int with no range check, read as 0 when unset.
     */
    private int LoveState;
    private int zoneId;
    /**
     * Each list stays null until set, so callers must check for null before iterating, not only
     * for an empty list.
     */
    private List<String> ImgUrls;
    private List<ZoneLoveListBean> ZoneLoveList;
    private List<ZoneCommentListBean> ZoneCommentList;

    public int getZoneId() {
        return zoneId;
    }

    public void setZoneId(int zoneId) {
        this.zoneId = zoneId;
    }

    public String getZoneMemberId() {
        return zoneMemberId;
    }

    public void setZoneMemberId(String zoneMemberId) {
        this.zoneMemberId = zoneMemberId;
    }

    public String getZoneMemberNickName() {
        return zoneMemberNickName;
    }

    public void setZoneMemberNickName(String zoneMemberNickName) {
        this.zoneMemberNickName = zoneMemberNickName;
    }

    public String getZoneMemberHeadURL() {
        return zoneMemberHeadURL;
    }

    public void setZoneMemberHeadURL(String zoneMemberHeadURL) {
        this.zoneMemberHeadURL = zoneMemberHeadURL;
    }

    public String getZoneMemberSchoolName() {
        return zoneMemberSchoolName;
    }

    public void setZoneMemberSchoolName(String zoneMemberSchoolName) {
        this.zoneMemberSchoolName = zoneMemberSchoolName;
    }

    public String getZoneContent() {
        return zoneContent;
    }

    public void setZoneContent(String zoneContent) {
        this.zoneContent = zoneContent;
    }

    public String getZoneDateTime() {
        return zoneDateTime;
    }

    public void setZoneDateTime(String zoneDateTime) {
        this.zoneDateTime = zoneDateTime;
    }

    public String getZoneDateString() {
        return zoneDateString;
    }

    public void setZoneDateString(String zoneDateString) {
        this.zoneDateString = zoneDateString;
    }

    public String getZoneAddress() {
        return zoneAddress;
    }

    public void setZoneAddress(String zoneAddress) {
        this.zoneAddress = zoneAddress;
    }

    public int getZone_likecount() {
        return zone_likecount;
    }

    public void setZone_likecount(int zone_likecount) {
        this.zone_likecount = zone_likecount;
    }

    public int getLoveState() {
        return LoveState;
    }

    public void setLoveState(int loveState) {
        // The parameter differs from the field only in case, so the bare assignment reaches the
        // field. The same holds for the three list setters below.
        LoveState = loveState;
    }

    public List<String> getImgUrls() {
        return ImgUrls;
    }

    public void setImgUrls(List<String> imgUrls) {
        ImgUrls = imgUrls;
    }

    public List<ZoneLoveListBean> getZoneLoveList() {
        return ZoneLoveList;
    }

    public void setZoneLoveList(List<ZoneLoveListBean> zoneLoveList) {
        ZoneLoveList = zoneLoveList;
    }

    public List<ZoneCommentListBean> getZoneCommentList() {
        return ZoneCommentList;
    }

    public void setZoneCommentList(List<ZoneCommentListBean> zoneCommentList) {
        ZoneCommentList = zoneCommentList;
    }

    /**
     * One liker of the post; every accessor only reads or writes its own field.
     */
    public static class ZoneLoveListBean {
        private String memberId;
        private String memberNickName;
        private String memberUrl;
        private String LoveDate;
        private String schoolName;
        /**
         * sex and birthday are ints read as 0 when unset, with no range check.
         */
        private int sex;
        private int birthday;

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

        public String getMemberUrl() {
            return memberUrl;
        }

        public void setMemberUrl(String memberUrl) {
            this.memberUrl = memberUrl;
        }

        public String getLoveDate() {
            return LoveDate;
        }

        public void setLoveDate(String loveDate) {
            LoveDate = loveDate;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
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

        public void setBirthday(final int birthday) {
            this.birthday = birthday;
        }

    }

    /**
     * One comment on the post. zocoId and pid are plain ints read as 0 when unset, and nothing in
     * this class relates them to each other or to other entries.
     */
    public static class ZoneCommentListBean {
        private String memberId;
        private String memberNickName;
        private int zocoId;
        private String zocoTime;
        private String content;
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
