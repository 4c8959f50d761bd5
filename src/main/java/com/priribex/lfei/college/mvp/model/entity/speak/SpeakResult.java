/*
 * Models one post received over the network with the same fields as SpeakInfoResult, including its
 * own nested liker and comment classes. Those nested classes are distinct types from
 * SpeakInfoResult's. Here the liker's memberUrl and schoolName are typed Object rather than
 * String. Every method is a plain accessor, and lists are returned and stored by reference, so no
 * copy shields this object from changes made through them.
 */
package com.priribex.lfei.college.mvp.model.entity.speak;

import java.util.List;

/**
 * <p>描述：通过网络获取的SpeakDaoBean的实体类<p>
 */
public class SpeakResult {
    /**
     * An int id, read as 0 when unset; zoneMemberId beside it is text.
     */
    private int zoneId;
    private String zoneMemberId;
    private String zoneMemberNickName;
    private String zoneMemberHeadURL;
    private String zoneMemberSchoolName;
    private String zoneContent;
    private String zoneDateTime;
    /**
     * zoneDateTime and zoneDateString are independent strings; neither is derived from the other
     * here.
     */
    private String zoneDateString;
    private String zoneAddress;
    /**
     * Kept apart from ZoneLoveList, and nothing keeps this count equal to that list's size.
     */
    private int zone_likecount;
    private int LoveState;
    /**
     * Lists stay null until set, so an unset list and an empty one look different to callers.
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

    /**
     * The parameter has the field's exact name, so the this qualifier is needed. Without it the
     * line would assign the parameter to itself and leave the field unchanged.
     */
    public void setLoveState(int LoveState) {
        this.LoveState = LoveState;
    }

    public List<String> getImgUrls() {
        return ImgUrls;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show through getImgUrls.
     */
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
     * One liker entry. memberUrl and schoolName hold any Object, so readers must cast or convert
     * them to get text, and an unset value stays null.
     */
    public static class ZoneLoveListBean {
        private String memberId;
        private String memberNickName;
        private Object memberUrl;
        private String LoveDate;
        private Object schoolName;
        private int sex;
        /**
         * sex and birthday are ints read as 0 when unset, with no range check.
         */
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

        public Object getMemberUrl() {
            return memberUrl;
        }

        public void setMemberUrl(Object memberUrl) {
            this.memberUrl = memberUrl;
        }

        public String getLoveDate() {
            return LoveDate;
        }

        public void setLoveDate(String LoveDate) {
            this.LoveDate = LoveDate;
        }

        public Object getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(Object schoolName) {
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

        public void setBirthday(int birthday) {
            this.birthday = birthday;
        }
    }

    /**
     * One comment entry with the same fields as the matching class in SpeakInfoResult; zocoId and
     * pid are plain ints read as 0 when unset.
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
