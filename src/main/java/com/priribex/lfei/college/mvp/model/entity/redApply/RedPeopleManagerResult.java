/*
 * Gathers one member's profile, location, school, parent and point figures in a single mutable
 * bean. Each field is exposed through a getter and setter that store and return the value
 * unchanged, so the bean carries no rules of its own beyond Java's defaults: null for Strings, 0
 * for ints and 0.0f for floats. The existing field comments mark fields used for completeness
 * checks, but nothing in this class performs those checks.
 */
package com.priribex.lfei.college.mvp.model.entity.redApply;

/**
 * 红人申请进度管理的实体类
 */

public class RedPeopleManagerResult {
    //我的团队中的次数//我的主页所需要内容
    private int memb_id;
    private String memb_memberid;
    private String memb_mobile;
    /**
     * memb_type is a String while memb_roleid and memb_state are ints, so comparisons on it are
     * text comparisons.
     */
    private String memb_type;
    /**
     * Stored and returned like every other text field; the getter hands back the same reference
     * the setter was given.
     */
    private String memb_password;
    /**
     * The nickname, realname and sex checks noted here depend on the defaults: an unset String
     * stays null and an unset sex stays 0.
     */
    private String memb_nickname;//用于判断是否完善过
    private String memb_signature;
    private String memb_realname;//用于判断是否完善过（）
    private String memb_url;
    private int memb_sex;//用于判断是否完善过（）
    /**
     * Kept as a String, so no date parsing or validation happens when it is set.
     */
    private String memb_birthday;
    /**
     * Height and weight are ints with no unit or range enforced here, so a negative value is
     * stored as given.
     */
    private int memb_height;
    private int memb_weight;
    /**
     * The three id ints and the three Strings memb_province, memb_city and memb_country are set
     * separately, and the class does not keep the two sets in step.
     */
    private int memb_provinceid;
    private int memb_cityid;
    private int memb_countryid;
    private int memb_schoolid;
    private int memb_intoyear;
    /**
     * memb_parentid is an int, whereas RedPeopleAuditParam carries ParentId as a String, so moving
     * a value between the two needs a conversion.
     */
    private int memb_parentid;
    private int memb_roleid;
    /**
     * All four time fields are Strings, so ordering them compares text, which matches time order
     * only if every value uses the same fixed-width format.
     */
    private String memb_registertime;
    private String memb_lastlogintime;
    private String memb_logintime;
    private String memb_bindtime;
    /**
     * memb_logincode is a plain String; the class neither generates nor checks it.
     */
    private String memb_logincode;
    /**
     * memb_state and memb_source are ints with no range check here, so any value the setter
     * receives is kept.
     */
    private int memb_state;
    private int memb_source;
    private String memb_channel;
    /**
     * Held as an int rather than a boolean, so any int is accepted.
     */
    private int memb_showtop;
    /**
     * A float near 113 can only take values about 0.0000076 apart, so finer longitude digits are
     * rounded away; the zero check noted here works because an unset float is exactly 0.0f.
     */
    private float memb_longitude;//用于判断是否完善过（判断是否为0；
    private float memb_latitude;//用于地图显示之类的东西；
    private String memb_qrcode;
    private String schoolname;
    private String schoollocate;//用于判断是否完善过学校地址；
    private String memb_province;
    private String memb_city;
    private String memb_country;
    /**
     * The three p-prefixed fields have accessors such as getPRealName, getPMobile and getPRoleid;
     * under JavaBeans naming these map to properties PRealName, PMobile and PRoleid rather than
     * pRealName, because a name whose first two letters are capitals keeps its case.
     */
    private String pRealName;//用于判断我是否被推广了（）
    private String pMobile;
    private int pRoleid;

    private int mefi_redspoint;//红点数量
    /**
     * The grade is stored separately from the point count, and nothing here derives one from the
     * other.
     */
    private int mefi_redsgrade;//红点等级
    private String meex_alipayaccount;//支付宝账号
    private String meex_alipayname;
    /**
     * An unset value reads as null, which is what the noted check has to look for.
     */
    private String mefi_redspaypwd;//用于判断是否设置过支付密码
    /**
     * longitude and latitude are separate from memb_longitude and memb_latitude; setting one pair
     * leaves the other pair at its default of 0.0f.
     */
    private float longitude;
    private float latitude;
    private int order_count;

    public int getOrder_count() {
        return order_count;
    }

    public void setOrder_count(int order_count) {
        this.order_count = order_count;
    }

    /**
     * This field is declared between accessor methods; its place in the class body does not affect
     * initialisation, so it stays 0 until setLastMonthRedPointCount is called.
     */
    private int lastMonthRedPointCount;//上个月红点总量

    /**
     * memb_id has no initialiser, so this returns 0 until setMemb_id runs.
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

    public float getMemb_longitude() {
        return memb_longitude;
    }

    public void setMemb_longitude(float memb_longitude) {
        this.memb_longitude = memb_longitude;
    }

    public float getMemb_latitude() {
        return memb_latitude;
    }

    public void setMemb_latitude(float memb_latitude) {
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
     * Returns this bean's own longitude field, not memb_longitude.
     */
    public float getLongitude() {
        return longitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public float getLatitude() {
        return latitude;
    }

    public void setLatitude(float latitude) {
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
}
