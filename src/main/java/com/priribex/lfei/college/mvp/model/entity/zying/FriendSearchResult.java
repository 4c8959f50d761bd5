/*
 * Holds one search hit as plain mutable state: a nested member record plus an int flag, each read
 * and written through a matching getter and setter with no checks, copying or derived values.
 * Nothing ties the outer flag to the nested record, so they can be set in any order or left unset.
 * A fresh instance has a null record and a flag of 0, so a chain such as
 * getMemberinfo().getMemb_id() throws NullPointerException unless setMemberinfo ran first.
 */
package com.priribex.lfei.college.mvp.model.entity.zying;

public class FriendSearchResult {

    /**
     * Null until setMemberinfo runs; the getter hands back the same instance that was stored, so
     * edits made through it change this result too.
     */
    private MemberinfoBean memberinfo;

    /**
     * Kept as an int rather than a boolean, so any int value can be stored; the class gives no
     * meaning to particular values and it reads 0 when never set.
     */
    private int is_friend;

    public MemberinfoBean getMemberinfo() {
        return memberinfo;
    }

    public void setMemberinfo(MemberinfoBean memberinfo) {
        this.memberinfo = memberinfo;
    }

    public int getIs_friend() {
        return is_friend;
    }

    public void setIs_friend(int is_friend) {
        this.is_friend = is_friend;
    }

    /**
     * Static nested type, so it can be built with new FriendSearchResult.MemberinfoBean() without
     * an outer instance. Every field starts at its Java default: null for strings, 0 for ints and
     * 0.0 for doubles.
     */
    public static class MemberinfoBean {

        private int memb_id;
        private String memb_memberid;
        private String memb_mobile;
        private String memb_type;
        private String memb_password;
        private String memb_nickname;
        private String memb_signature;
        private String memb_realname;
        private String memb_url;
        private int memb_sex;
        /**
         * Birthday and the register, login and bind times are Strings, so no format is checked or
         * parsed here; a caller needing date arithmetic must parse them and deal with text that
         * does not match the expected form.
         */
        private String memb_birthday;
        private int memb_height;
        private int memb_weight;
        /**
         * Numeric province, city and country ids sit beside the text fields memb_province,
         * memb_city and memb_country further down; the two sets are stored separately and nothing
         * here keeps them consistent.
         */
        private int memb_provinceid;
        private int memb_cityid;
        private int memb_countryid;
        private int memb_schoolid;
        private int memb_intoyear;
        private int memb_parentid;
        private int memb_roleid;
        private String memb_registertime;
        private String memb_lastlogintime;
        private String memb_logintime;
        private String memb_bindtime;
        private String memb_logincode;
        private int memb_state;
        private int memb_source;
        private String memb_channel;
        private int memb_showtop;
        /**
         * Double coordinates keep fractional parts, unlike the int longitude and latitude further
         * down, which hold whole numbers only.
         */
        private double memb_longitude;
        private double memb_latitude;
        private String memb_qrcode;
        private String schoolname;
        private String schoollocate;
        private String memb_province;
        private String memb_city;
        private String memb_country;
        /**
         * A lowercase single letter before a capital gives accessors named getPRealName and
         * setPRealName; java.beans.Introspector leaves the name PRealName as it is because its
         * first two letters are upper case, so bean introspection sees a property PRealName rather
         * than pRealName. The same holds for pMobile and pRoleid.
         */
        private String pRealName;
        private String pMobile;
        private int mefi_redspoint;
        private int mefi_redsgrade;
        private String meex_alipayaccount;
        private String meex_alipayname;
        /**
         * setLongitude and setLatitude take ints, so a reading such as 116.39 must be cast first
         * and is stored as 116. These fields are separate from memb_longitude and memb_latitude;
         * setting one pair leaves the other pair at its old value.
         */
        private int longitude;
        private int latitude;
        private String mefi_redspaypwd;
        private int pRoleid;
        /**
         * Three counters stored exactly as given; none is derived from another, so for example
         * cumulativeRedPointCount does not change when lastMonthRedPointCount is set.
         */
        private int lastMonthRedPointCount;
        private int cumulativeRedPointCount;
        private int redemptionedCount;
        private String meex_manageschool;
        private String government_memb_province;
        private String government_memb_city;

        /**
         * Each accessor pair below reads or replaces one field directly with no validation, so
         * negative numbers and null strings are accepted as passed.
         */
        public int getMemb_id() {
            return memb_id;
        }

        public void setMemb_id(int memb_id) {
            this.memb_id = memb_id;
        }

        public String getMemb_memberid() {
            return memb_memberid;
        }

        public void setMemb_memberid(String memb_memberid) {
            this.memb_memberid = memb_memberid;
        }

        public String getMemb_mobile() {
            return memb_mobile;
        }

        public void setMemb_mobile(String memb_mobile) {
            this.memb_mobile = memb_mobile;
        }

        public String getMemb_type() {
            return memb_type;
        }

        public void setMemb_type(String memb_type) {
            this.memb_type = memb_type;
        }

        public String getMemb_password() {
            return memb_password;
        }

        public void setMemb_password(String memb_password) {
            this.memb_password = memb_password;
        }

        public String getMemb_nickname() {
            return memb_nickname;
        }

        public void setMemb_nickname(String memb_nickname) {
            this.memb_nickname = memb_nickname;
        }

        public String getMemb_signature() {
            return memb_signature;
        }

        public void setMemb_signature(String memb_signature) {
            this.memb_signature = memb_signature;
        }

        public String getMemb_realname() {
            return memb_realname;
        }

        public void setMemb_realname(String memb_realname) {
            this.memb_realname = memb_realname;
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

        public String getMemb_birthday() {
            return memb_birthday;
        }

        public void setMemb_birthday(String memb_birthday) {
            this.memb_birthday = memb_birthday;
        }

        public int getMemb_height() {
            return memb_height;
        }

        public void setMemb_height(int memb_height) {
            this.memb_height = memb_height;
        }

        public int getMemb_weight() {
            return memb_weight;
        }

        public void setMemb_weight(int memb_weight) {
            this.memb_weight = memb_weight;
        }

        public int getMemb_provinceid() {
            return memb_provinceid;
        }

        public void setMemb_provinceid(int memb_provinceid) {
            this.memb_provinceid = memb_provinceid;
        }

        public int getMemb_cityid() {
            return memb_cityid;
        }

        public void setMemb_cityid(int memb_cityid) {
            this.memb_cityid = memb_cityid;
        }

        public int getMemb_countryid() {
            return memb_countryid;
        }

        public void setMemb_countryid(int memb_countryid) {
            this.memb_countryid = memb_countryid;
        }

        public int getMemb_schoolid() {
            return memb_schoolid;
        }

        public void setMemb_schoolid(int memb_schoolid) {
            this.memb_schoolid = memb_schoolid;
        }

        public int getMemb_intoyear() {
            return memb_intoyear;
        }

        public void setMemb_intoyear(int memb_intoyear) {
            this.memb_intoyear = memb_intoyear;
        }

        public int getMemb_parentid() {
            return memb_parentid;
        }

        public void setMemb_parentid(int memb_parentid) {
            this.memb_parentid = memb_parentid;
        }

        public int getMemb_roleid() {
            return memb_roleid;
        }

        public void setMemb_roleid(int memb_roleid) {
            this.memb_roleid = memb_roleid;
        }

        public String getMemb_registertime() {
            return memb_registertime;
        }

        public void setMemb_registertime(String memb_registertime) {
            this.memb_registertime = memb_registertime;
        }

        public String getMemb_lastlogintime() {
            return memb_lastlogintime;
        }

        public void setMemb_lastlogintime(String memb_lastlogintime) {
            this.memb_lastlogintime = memb_lastlogintime;
        }

        public String getMemb_logintime() {
            return memb_logintime;
        }

        public void setMemb_logintime(String memb_logintime) {
            this.memb_logintime = memb_logintime;
        }

        public String getMemb_bindtime() {
            return memb_bindtime;
        }

        public void setMemb_bindtime(String memb_bindtime) {
            this.memb_bindtime = memb_bindtime;
        }

        public String getMemb_logincode() {
            return memb_logincode;
        }

        public void setMemb_logincode(String memb_logincode) {
            this.memb_logincode = memb_logincode;
        }

        public int getMemb_state() {
            return memb_state;
        }

        public void setMemb_state(int memb_state) {
            this.memb_state = memb_state;
        }

        public int getMemb_source() {
            return memb_source;
        }

        public void setMemb_source(int memb_source) {
            this.memb_source = memb_source;
        }

        public String getMemb_channel() {
            return memb_channel;
        }

        public void setMemb_channel(String memb_channel) {
            this.memb_channel = memb_channel;
        }

        public int getMemb_showtop() {
            return memb_showtop;
        }

        public void setMemb_showtop(int memb_showtop) {
            this.memb_showtop = memb_showtop;
        }

        public double getMemb_longitude() {
            return memb_longitude;
        }

        public void setMemb_longitude(double memb_longitude) {
            this.memb_longitude = memb_longitude;
        }

        public double getMemb_latitude() {
            return memb_latitude;
        }

        public void setMemb_latitude(double memb_latitude) {
            this.memb_latitude = memb_latitude;
        }

        public String getMemb_qrcode() {
            return memb_qrcode;
        }

        public void setMemb_qrcode(String memb_qrcode) {
            this.memb_qrcode = memb_qrcode;
        }

        public String getSchoolname() {
            return schoolname;
        }

        public void setSchoolname(String schoolname) {
            this.schoolname = schoolname;
        }

        public String getSchoollocate() {
            return schoollocate;
        }

        public void setSchoollocate(String schoollocate) {
            this.schoollocate = schoollocate;
        }

        public String getMemb_province() {
            return memb_province;
        }

        public void setMemb_province(String memb_province) {
            this.memb_province = memb_province;
        }

        public String getMemb_city() {
            return memb_city;
        }

        public void setMemb_city(String memb_city) {
            this.memb_city = memb_city;
        }

        public String getMemb_country() {
            return memb_country;
        }

        public void setMemb_country(String memb_country) {
            this.memb_country = memb_country;
        }

        /**
         * The accessor names capitalize the leading p; renaming the field alone leaves these
         * method names unchanged, so field and accessors have to be renamed together to stay
         * matched.
         */
        public String getPRealName() {
            return pRealName;
        }

        public void setPRealName(String pRealName) {
            this.pRealName = pRealName;
        }

        public String getPMobile() {
            return pMobile;
        }

        public void setPMobile(String pMobile) {
            this.pMobile = pMobile;
        }

        public int getMefi_redspoint() {
            return mefi_redspoint;
        }

        public void setMefi_redspoint(int mefi_redspoint) {
            this.mefi_redspoint = mefi_redspoint;
        }

        public int getMefi_redsgrade() {
            return mefi_redsgrade;
        }

        public void setMefi_redsgrade(int mefi_redsgrade) {
            this.mefi_redsgrade = mefi_redsgrade;
        }

        public String getMeex_alipayaccount() {
            return meex_alipayaccount;
        }

        public void setMeex_alipayaccount(String meex_alipayaccount) {
            this.meex_alipayaccount = meex_alipayaccount;
        }

        public String getMeex_alipayname() {
            return meex_alipayname;
        }

        public void setMeex_alipayname(String meex_alipayname) {
            this.meex_alipayname = meex_alipayname;
        }

        /**
         * Returns the int field, not memb_longitude, so the two longitude getters can report
         * different values for the same member.
         */
        public int getLongitude() {
            return longitude;
        }

        public void setLongitude(int longitude) {
            this.longitude = longitude;
        }

        public int getLatitude() {
            return latitude;
        }

        public void setLatitude(int latitude) {
            this.latitude = latitude;
        }

        public String getMefi_redspaypwd() {
            return mefi_redspaypwd;
        }

        public void setMefi_redspaypwd(String mefi_redspaypwd) {
            this.mefi_redspaypwd = mefi_redspaypwd;
        }

        public int getPRoleid() {
            return pRoleid;
        }

        public void setPRoleid(int pRoleid) {
            this.pRoleid = pRoleid;
        }

        public int getLastMonthRedPointCount() {
            return lastMonthRedPointCount;
        }

        public void setLastMonthRedPointCount(int lastMonthRedPointCount) {
            this.lastMonthRedPointCount = lastMonthRedPointCount;
        }

        public int getCumulativeRedPointCount() {
            return cumulativeRedPointCount;
        }

        public void setCumulativeRedPointCount(int cumulativeRedPointCount) {
            this.cumulativeRedPointCount = cumulativeRedPointCount;
        }

        public int getRedemptionedCount() {
            return redemptionedCount;
        }

        public void setRedemptionedCount(int redemptionedCount) {
            this.redemptionedCount = redemptionedCount;
        }

        public String getMeex_manageschool() {
            return meex_manageschool;
        }

        public void setMeex_manageschool(String meex_manageschool) {
            this.meex_manageschool = meex_manageschool;
        }

        public String getGovernment_memb_province() {
            return government_memb_province;
        }

        /**
         * Separate text fields from memb_province and memb_city; setting either pair does not
         * affect the other.
         */
        public void setGovernment_memb_province(String government_memb_province) {
            this.government_memb_province = government_memb_province;
        }

        public String getGovernment_memb_city() {
            return government_memb_city;
        }

        public void setGovernment_memb_city(String government_memb_city) {
            this.government_memb_city = government_memb_city;
        }
    }
}
