/*
 * Mutable record for one member in a list result. It holds account data (number, login account,
 * mobile, password, type, role, state) and profile data (nickname, signature, real name, avatar,
 * sex, birthday, height, weight). It also holds location and school data, login and registration
 * times, parent contact, points and a payment account. It has only the implicit no-argument
 * constructor and one getter and setter per field, so every value starts as 0, 0.0 or null and is
 * filled field by field. No setter validates or converts its input.
 */
package com.priribex.lfei.college.mvp.model.entity.junior;

public class JuniorListResult {
    /**
     * Numeric identifiers such as the member number, region ids, school id, parent id and role id
     * are ints, so an absent value reads as 0 rather than null and cannot be told apart from a
     * real 0.
     */
    private int memb_id;//用户编号
    private String memb_memberid;//用户账号
    private String memb_mobile;//手机
    /**
     * The user type is kept as text, unlike the int role id, so comparisons on it need string
     * equality rather than ==.
     */
    private String memb_type;//用户类型
    private String memb_password;//密码
    private String memb_nickname;//昵称
    private String memb_signature;//签名
    private String memb_realname;//真实姓名
    private String memb_url;//头像
    private int memb_sex;//性别
    private String memb_birthday;//出生年月
    /**
     * Height and weight are strings, so any arithmetic on them needs parsing and a plan for empty
     * or non-numeric text.
     */
    private String memb_height;//身高
    private String memb_weight;//体重
    /**
     * Province, city and district appear twice: as int ids here and as names in memb_province,
     * memb_city and memb_country below. The class does not keep the two in step, so setting one
     * leaves the other unchanged.
     */
    private int memb_provinceid;//省份编号
    private int memb_cityid;//城市编号
    private int memb_countryid;//区县编号
    private int memb_schoolid;//在读学校编号
    private int memb_intoyear;//入学年
    private int memb_parentid;//家长编号
    private int memb_roleid;//角色编号
    /**
     * Registration, last-login and login times are raw strings; no format is enforced and nothing
     * orders them.
     */
    private String memb_registertime;//注册时间
    private String memb_lastlogintime;//最后一次登录时间
    private String memb_logintime;//登录时间点
    private String memb_logincode;//登录码
    private int memb_state;//用户状态
    private String memb_channel;//用户注册来源渠道
    private int memb_showtop;//列表置顶显示
    /**
     * Coordinates default to 0.0 when never set, which is also a valid map point, so an unset mark
     * cannot be told apart from one at latitude 0, longitude 0.
     */
    private double memb_longitude;//个人已标记地图经度
    private double memb_latitude;//个人已标记地图纬度
    private String memb_qrcode;//个人二维码
    /**
     * School name and location describe the school given by memb_schoolid, but they are separate
     * fields with no link to that id inside this class.
     */
    private String schoolname;//学校名称
    private String schoollocate;//学校地理位置
    private String memb_province;//省份名称
    private String memb_city;//城市名称
    private String memb_country;//区县名称
    /**
     * Parent name and mobile sit beside memb_parentid as independent copies, not values looked up
     * from it.
     */
    private String pRealName;//父母真实姓名
    private String pMobile;//父母手机号
    /**
     * Points are held as text while the points grade is an int, so ranking by points needs parsing
     * first.
     */
    private String mefi_redspoint;//积分
    private int mefi_redsgrade;//积分等级
    private String meex_alipayaccount;//支付宝账户

    public int getMemb_id() {
        return memb_id;
    }

    /**
     * Setters assign directly with no checks, so a negative or zero id is accepted as given.
     */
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

    /**
     * Stores the password text exactly as given; this class applies no transformation to it.
     */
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

    public String getMemb_height() {
        return memb_height;
    }

    public void setMemb_height(String memb_height) {
        this.memb_height = memb_height;
    }

    public String getMemb_weight() {
        return memb_weight;
    }

    public void setMemb_weight(String memb_weight) {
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

    /**
     * Returns the stored longitude as is; 0.0 may mean the value was never set, as noted on the
     * field.
     */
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
     * Under the JavaBeans naming rule this getter and setPRealName describe a property named
     * PRealName, while the field is pRealName. Tools that match by accessor and tools that match
     * by field therefore see different names.
     */
    public String getPRealName() {
        return pRealName;
    }

    public void setPRealName(String PRealName) {
        this.pRealName = PRealName;
    }

    /**
     * Same naming split as the real-name accessors: the accessors imply a property PMobile, while
     * the field is pMobile.
     */
    public String getPMobile() {
        return pMobile;
    }

    public void setPMobile(String PMobile) {
        this.pMobile = PMobile;
    }

    public String getMefi_redspoint() {
        return mefi_redspoint;
    }

    public void setMefi_redspoint(String mefi_redspoint) {
        this.mefi_redspoint = mefi_redspoint;
    }

    public int getMefi_redsgrade() {
        return mefi_redsgrade;
    }

    /**
     * The grade is set independently of the points string; nothing here recomputes one from the
     * other.
     */
    public void setMefi_redsgrade(int mefi_redsgrade) {
        this.mefi_redsgrade = mefi_redsgrade;
    }

    public String getMeex_alipayaccount() {
        return meex_alipayaccount;
    }

    public void setMeex_alipayaccount(String meex_alipayaccount) {
        this.meex_alipayaccount = meex_alipayaccount;
    }
}
