/*
 * Holds a member profile and implements Parcelable so the whole object can travel between Android
 * components. The profile covers personal details, school and class data, region ids with separate
 * name strings, counters, flags, a label list and two payment account strings. writeToParcel and
 * the Parcel constructor handle every field in one fixed sequence that differs from the
 * declaration order. The label list goes through writeTypedList and comes back through
 * createTypedArrayList with the nested LabelDataBean's CREATOR, and LabelDataBean follows the same
 * pattern for its own five fields. A new field must be added at the same position in both methods.
 */
package com.priribex.lfei.college.mvp.model.entity.userInfo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UserInfoResult implements Parcelable {

    /**
     * Declaration order here does not matter for parcelling; only the sequence inside
     * writeToParcel and the Parcel constructor does.
     */
    private int memb_intoyear;
    /**
     * memb_height and memb_weight are ints, so they cannot hold fractional values.
     */
    private int memb_height;
    private int memb_weight;
    private String memb_realname;
    private String meex_stuno;
    private String meex_cardid;
    private int meex_specialityid;
    private int meex_classid;
    private String meex_Dormitory;
    private String meex_RoomNo;
    private int memb_schoolid;
    private String memb_memberid;
    private String memb_nickname;
    private String memb_signature;
    private String memb_url;
    private int memb_sex;
    /**
     * Region ids are ints, and province_name, city_name and country_name are separate string
     * fields; nothing here keeps an id and its name in step when one setter runs without the
     * other.
     */
    private int memb_provinceid;
    private int memb_cityid;
    private int memb_countryid;
    private String meex_major;
    /**
     * schoolname and schoollocate are strings carried next to the int memb_schoolid; nothing here
     * links them.
     */
    private String schoolname;
    private String schoollocate;
    /**
     * Kept as a raw string; nothing here parses it.
     */
    private String memb_birthday;
    private int love_count;
    private int friend_count;
    private String province_name;
    private String city_name;
    private String country_name;
    private String meex_classname;
    /**
     * Its field is declared further down, which Java allows. In the parcel it is written after
     * label_data, not where it appears here.
     */
    public int getZone_count() {
        return zone_count;
    }

    public void setZone_count(int zone_count) {
        this.zone_count = zone_count;
    }

    private int zone_count;
    /**
     * The same holds for IsClick, whose field follows is_friend below; it is parcelled right after
     * is_friend.
     */
    public int getIsClick() {
        return IsClick;
    }

    public void setIsClick(int isClick) {
        IsClick = isClick;
    }

    /**
     * Both flags are plain ints with no range check, and both are 0 on an instance made with the
     * no-argument constructor.
     */
    private int is_friend;
    private int IsClick;
    //个人标签
    private List<LabelDataBean> label_data;
    public int getIs_friend() {
        return is_friend;
    }

    public void setIs_friend(int is_friend) {
        this.is_friend = is_friend;
    }

    public String getMeex_classname() {
        return meex_classname;
    }

    public void setMeex_classname(String meex_classname) {
        this.meex_classname = meex_classname;
    }

    /**
     * The two payment strings are the last values in the parcel, after zone_count.
     */
    private String meex_alipayname;
    private String meex_alipayaccount;

    public int getMemb_intoyear() {
        return memb_intoyear;
    }

    public void setMemb_intoyear(int memb_intoyear) {
        this.memb_intoyear = memb_intoyear;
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

    public String getMemb_realname() {
        return memb_realname;
    }

    public void setMemb_realname(String memb_realname) {
        this.memb_realname = memb_realname;
    }

    public String getMeex_stuno() {
        return meex_stuno;
    }

    public void setMeex_stuno(String meex_stuno) {
        this.meex_stuno = meex_stuno;
    }

    public String getMeex_cardid() {
        return meex_cardid;
    }

    public void setMeex_cardid(String meex_cardid) {
        this.meex_cardid = meex_cardid;
    }

    public int getMeex_specialityid() {
        return meex_specialityid;
    }

    public void setMeex_specialityid(int meex_specialityid) {
        this.meex_specialityid = meex_specialityid;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getCountry_name() {
        return country_name;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public int getMeex_classid() {
        return meex_classid;
    }

    public void setMeex_classid(int meex_classid) {
        this.meex_classid = meex_classid;
    }

    public String getMeex_Dormitory() {
        return meex_Dormitory;
    }

    public void setMeex_Dormitory(String meex_Dormitory) {
        this.meex_Dormitory = meex_Dormitory;
    }

    public String getMeex_RoomNo() {
        return meex_RoomNo;
    }

    public void setMeex_RoomNo(String meex_RoomNo) {
        this.meex_RoomNo = meex_RoomNo;
    }

    public int getMemb_schoolid() {
        return memb_schoolid;
    }

    public void setMemb_schoolid(int memb_schoolid) {
        this.memb_schoolid = memb_schoolid;
    }

    public String getMemb_memberid() {
        return memb_memberid;
    }

    public void setMemb_memberid(String memb_memberid) {
        this.memb_memberid = memb_memberid;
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

    public String getMeex_major() {
        return meex_major;
    }

    public void setMeex_major(String meex_major) {
        this.meex_major = meex_major;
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

    public String getMemb_birthday() {
        return memb_birthday;
    }

    public void setMemb_birthday(String memb_birthday) {
        this.memb_birthday = memb_birthday;
    }

    public int getLove_count() {
        return love_count;
    }

    public void setLove_count(int love_count) {
        this.love_count = love_count;
    }

    public int getFriend_count() {
        return friend_count;
    }

    public void setFriend_count(int friend_count) {
        this.friend_count = friend_count;
    }

    public List<LabelDataBean> getLabel_data() {
        return label_data;
    }

    public void setLabel_data(List<LabelDataBean> label_data) {
        this.label_data = label_data;
    }

    public String getMeex_alipayname() {
        return meex_alipayname;
    }

    public void setMeex_alipayname(String meex_alipayname) {
        this.meex_alipayname = meex_alipayname;
    }

    public String getMeex_alipayaccount() {
        return meex_alipayaccount;
    }

    public void setMeex_alipayaccount(String meex_alipayaccount) {
        this.meex_alipayaccount = meex_alipayaccount;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes each field in a fixed sequence that the Parcel constructor mirrors read for read.
        // Ints use writeInt and strings use writeString, which also accepts null and restores it
        // as null.
        parcel.writeInt(this.memb_intoyear);
        parcel.writeInt(this.memb_height);
        parcel.writeInt(this.memb_weight);
        parcel.writeString(this.memb_realname);
        parcel.writeString(this.meex_stuno);
        parcel.writeString(this.meex_cardid);
        parcel.writeInt(this.meex_specialityid);
        parcel.writeInt(this.meex_classid);
        parcel.writeString(this.meex_Dormitory);
        parcel.writeString(this.meex_RoomNo);
        parcel.writeInt(this.memb_schoolid);
        parcel.writeString(this.memb_memberid);
        parcel.writeString(this.memb_nickname);
        parcel.writeString(this.memb_signature);
        parcel.writeString(this.memb_url);
        parcel.writeInt(this.memb_sex);
        parcel.writeInt(this.memb_provinceid);
        parcel.writeInt(this.memb_cityid);
        parcel.writeInt(this.memb_countryid);
        parcel.writeString(this.meex_major);
        parcel.writeString(this.schoolname);
        parcel.writeString(this.schoollocate);
        parcel.writeString(this.memb_birthday);
        parcel.writeInt(this.love_count);
        parcel.writeInt(this.friend_count);
        parcel.writeString(this.province_name);
        parcel.writeString(this.city_name);
        parcel.writeString(this.country_name);
        parcel.writeString(this.meex_classname);
        parcel.writeInt(this.is_friend);
        parcel.writeInt(this.IsClick);
        // A null label_data is written as a marker that createTypedArrayList turns back into null,
        // so an absent list survives the round trip.
        parcel.writeTypedList(label_data);
        // zone_count comes after the list, so the reader has to restore every label before it can
        // reach this int.
        parcel.writeInt(this.zone_count);
        // Writes through the getters, which return the fields as they are, so the bytes match
        // writing the fields directly.
        parcel.writeString(this.getMeex_alipayname());
        parcel.writeString(this.getMeex_alipayaccount());
    }

    /**
     * Leaves every int at 0 and every string and the label list at null until setters run.
     */
    public UserInfoResult() {
    }

    /**
     * Reads back in exactly the write order. If writeToParcel gained a writeInt after memb_weight
     * that this constructor skipped, memb_realname would be read from that int's slot and every
     * later field would shift.
     */
    protected UserInfoResult(Parcel in) {
        this.memb_intoyear = in.readInt();
        this.memb_height = in.readInt();
        this.memb_weight = in.readInt();
        this.memb_realname = in.readString();
        this.meex_stuno = in.readString();
        this.meex_cardid = in.readString();
        this.meex_specialityid = in.readInt();
        this.meex_classid = in.readInt();
        this.meex_Dormitory = in.readString();
        this.meex_RoomNo = in.readString();
        this.memb_schoolid = in.readInt();
        this.memb_memberid = in.readString();
        this.memb_nickname = in.readString();
        this.memb_signature = in.readString();
        this.memb_url = in.readString();
        this.memb_sex = in.readInt();
        this.memb_provinceid = in.readInt();
        this.memb_cityid = in.readInt();
        this.memb_countryid = in.readInt();
        this.meex_major = in.readString();
        this.schoolname = in.readString();
        this.schoollocate = in.readString();
        this.memb_birthday = in.readString();
        this.love_count = in.readInt();
        this.friend_count = in.readInt();
        this.province_name = in.readString();
        this.city_name = in.readString();
        this.country_name = in.readString();
        this.meex_classname = in.readString();
        this.is_friend = in.readInt();
        this.IsClick = in.readInt();
        // Rebuilds each label with LabelDataBean.CREATOR into a new ArrayList, so the restored
        // list is a fresh object even when the original was another List type.
        this.label_data = in.createTypedArrayList(LabelDataBean.CREATOR);
        this.zone_count = in.readInt();
        this.meex_alipayname = in.readString();
        this.meex_alipayaccount = in.readString();
    }

    /**
     * Android finds this public static final field by its name CREATOR when unparcelling, and uses
     * newArray for arrays.
     */
    public static final Creator<UserInfoResult> CREATOR = new Creator<UserInfoResult>() {
        @Override
        public UserInfoResult createFromParcel(Parcel source) {
            return new UserInfoResult(source);
        }

        @Override
        public UserInfoResult[] newArray(int size) {
            // Returns an array of nulls of the requested size for the platform to fill.
            return new UserInfoResult[size];
        }
    };

    /**
     * Nested static class for one personal label entry, parcelled as an element of the outer
     * label_data list.
     */
    public static class LabelDataBean implements Parcelable {

        private int mela_id;
        private String mela_membid;
        private int mela_lableid;
        private String mela_lablename;
        private String mela_addtime;

        public int getMela_id() {
            return mela_id;
        }

        public void setMela_id(int mela_id) {
            this.mela_id = mela_id;
        }

        public String getMela_membid() {
            return mela_membid;
        }

        public void setMela_membid(String mela_membid) {
            this.mela_membid = mela_membid;
        }

        public int getMela_lableid() {
            return mela_lableid;
        }

        public void setMela_lableid(int mela_lableid) {
            this.mela_lableid = mela_lableid;
        }

        public String getMela_lablename() {
            return mela_lablename;
        }

        public void setMela_lablename(String mela_lablename) {
            this.mela_lablename = mela_lablename;
        }

        public String getMela_addtime() {
            return mela_addtime;
        }

        public void setMela_addtime(String mela_addtime) {
            this.mela_addtime = mela_addtime;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Writes mela_id, mela_membid, mela_lableid, mela_lablename and mela_addtime, in the
            // order the Parcel constructor below reads them.
            parcel.writeInt(this.mela_id);
            parcel.writeString(this.mela_membid);
            parcel.writeInt(this.mela_lableid);
            parcel.writeString(this.mela_lablename);
            parcel.writeString(this.mela_addtime);
        }

        public LabelDataBean() {
        }

        /**
         * Must mirror writeToParcel one for one. The outer list writes each element in turn, so a
         * mismatch here would also shift every later label and the outer fields read after the
         * list.
         */
        protected LabelDataBean(Parcel in) {
            this.mela_id = in.readInt();
            this.mela_membid = in.readString();
            this.mela_lableid = in.readInt();
            this.mela_lablename = in.readString();
            this.mela_addtime = in.readString();
        }

        /**
         * Passed to createTypedArrayList in the outer Parcel constructor to build each label.
         */
        public static final Creator<LabelDataBean> CREATOR = new Creator<LabelDataBean>() {
            @Override
            public LabelDataBean createFromParcel(Parcel source) {
                return new LabelDataBean(source);
            }

            @Override
            public LabelDataBean[] newArray(int size) {
                return new LabelDataBean[size];
            }
        };
    }


}
