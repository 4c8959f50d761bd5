/*
 * Carries one activation application with its applicant, school, dormitory and review details, and
 * can be passed between Android components as a Parcelable. writeToParcel writes its twenty fields
 * in a fixed order, and the protected Parcel constructor, reached through CREATOR, reads them back
 * in the same order. The two sequences must stay aligned: adding, removing or reordering a field
 * in one but not the other shifts every later value.
 */
package com.priribex.lfei.college.mvp.model.entity.redApply;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 审核结果实体类
 */
public class RedPeopleActivateResult implements Parcelable {

    /**
     * taa_id	int	200	true	激活申请ID
     */
    private int taa_id;

    /**
     * taa_memberid	nvarchar	50	true	云账户id
     */
    private String taa_memberid;

    /**
     * taa_roleid	int	200	false	申请激活角色
     */
    private int taa_roleid;

    /**
     * taa_rolename	nvarchar	50	false	申请激活角色名称
     */
    private String taa_rolename;

    /**
     * taa_name	nvarchar	50	true	姓名
     */
    private String taa_name;

    /**
     * taa_mobile	bigint		true	手机号码
     */
    private String taa_mobile;

    /**
     * taa_schoolid	int	200	true	院校id
     */
    private int taa_schoolid;

    /**
     * taa_schoolname	nvarchar	50	true	院校名称
     */
    private String taa_schoolname;

    /**
     * taa_schoollation	nvarchar	50	true	学号
     */
    private String taa_schoollation;

    /**
     * taa_sushe	nvarchar	50	true	宿舍
     */
    private String taa_sushe;

    /**
     * taa_room	nvarchar	50	true	寝室号
     */
    private String taa_room;

    /**
     * taa_content	nvarchar	50	true	备注
     */
    private String taa_content;

    /**
     * taa_createtime	varchar	100	true	记录插入时间
     */
    private String taa_createtime;

    /**
     * taa_shenhetime	varchar	100	true	审核时间
     */
    private String taa_shenhetime;

    /**
     * taa_shenhestate	int	200	true	审核状态大于0或等于0的都是已经审核的
     */
    private int taa_shenhestate;

    /**
     * taa_shenheuser	varchar	100	true	审核人帐号
     */
    private String taa_shenheuser;

    /**
     * taa_shenheusername	nvarchar	50	true	审核人姓名
     */
    private String taa_shenheusername;

    /**
     * taa_shangji	varchar	100	true	申请上级
     */
    private String taa_shangji;

    /**
     * taa_jujuecontent	nvarchar	50	true	拒绝理由
     */
    private String taa_jujuecontent;

    /**
     * 头像地址
     */
    private String taa_headimg;


    public int getTaa_id() {
        return taa_id;
    }

    public void setTaa_id(int taa_id) {
        this.taa_id = taa_id;
    }

    public String getTaa_memberid() {
        return taa_memberid;
    }

    public void setTaa_memberid(String taa_memberid) {
        this.taa_memberid = taa_memberid;
    }

    public int getTaa_roleid() {
        return taa_roleid;
    }

    public void setTaa_roleid(int taa_roleid) {
        this.taa_roleid = taa_roleid;
    }

    public String getTaa_rolename() {
        return taa_rolename;
    }

    public void setTaa_rolename(String taa_rolename) {
        this.taa_rolename = taa_rolename;
    }

    public String getTaa_name() {
        return taa_name;
    }

    public void setTaa_name(String taa_name) {
        this.taa_name = taa_name;
    }

    /**
     * The mobile number is held as a String even though the field note lists bigint, so it is
     * written and read with writeString and readString like the other text fields.
     */
    public String getTaa_mobile() {
        return taa_mobile;
    }

    public void setTaa_mobile(String taa_mobile) {
        this.taa_mobile = taa_mobile;
    }

    public int getTaa_schoolid() {
        return taa_schoolid;
    }

    public void setTaa_schoolid(int taa_schoolid) {
        this.taa_schoolid = taa_schoolid;
    }

    public String getTaa_schoolname() {
        return taa_schoolname;
    }

    public void setTaa_schoolname(String taa_schoolname) {
        this.taa_schoolname = taa_schoolname;
    }

    public String getTaa_schoollation() {
        return taa_schoollation;
    }

    public void setTaa_schoollation(String taa_schoollation) {
        this.taa_schoollation = taa_schoollation;
    }

    public String getTaa_sushe() {
        return taa_sushe;
    }

    public void setTaa_sushe(String taa_sushe) {
        this.taa_sushe = taa_sushe;
    }

    public String getTaa_room() {
        return taa_room;
    }

    public void setTaa_room(String taa_room) {
        this.taa_room = taa_room;
    }

    public String getTaa_content() {
        return taa_content;
    }

    public void setTaa_content(String taa_content) {
        this.taa_content = taa_content;
    }

    public String getTaa_createtime() {
        return taa_createtime;
    }

    public void setTaa_createtime(String taa_createtime) {
        this.taa_createtime = taa_createtime;
    }

    public String getTaa_shenhetime() {
        return taa_shenhetime;
    }

    public void setTaa_shenhetime(String taa_shenhetime) {
        this.taa_shenhetime = taa_shenhetime;
    }

    /**
     * By the field note, zero or above means reviewed. A new instance from the no-arg constructor
     * holds 0 here, so it reads as reviewed until a value is set.
     */
    public int getTaa_shenhestate() {
        return taa_shenhestate;
    }

    public void setTaa_shenhestate(int taa_shenhestate) {
        this.taa_shenhestate = taa_shenhestate;
    }

    public String getTaa_shenheuser() {
        return taa_shenheuser;
    }

    public void setTaa_shenheuser(String taa_shenheuser) {
        this.taa_shenheuser = taa_shenheuser;
    }

    public String getTaa_shenheusername() {
        return taa_shenheusername;
    }

    public void setTaa_shenheusername(String taa_shenheusername) {
        this.taa_shenheusername = taa_shenheusername;
    }

    public String getTaa_shangji() {
        return taa_shangji;
    }

    public void setTaa_shangji(String taa_shangji) {
        this.taa_shangji = taa_shangji;
    }

    public String getTaa_jujuecontent() {
        return taa_jujuecontent;
    }

    public void setTaa_jujuecontent(String taa_jujuecontent) {
        this.taa_jujuecontent = taa_jujuecontent;
    }

    public String getTaa_headimg() {
        return taa_headimg;
    }

    public void setTaa_headimg(String taa_headimg) {
        this.taa_headimg = taa_headimg;
    }

    /**
     * Returns 0 because no field is a file descriptor, so the parcel needs no special content
     * flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes four ints, at positions 1, 3, 7 and 15 (taa_id, taa_roleid, taa_schoolid,
        // taa_shenhestate), and sixteen strings at the other positions. writeString accepts null,
        // so unset string fields are sent as null.
        dest.writeInt(this.taa_id);
        dest.writeString(this.taa_memberid);
        dest.writeInt(this.taa_roleid);
        dest.writeString(this.taa_rolename);
        dest.writeString(this.taa_name);
        dest.writeString(this.taa_mobile);
        dest.writeInt(this.taa_schoolid);
        dest.writeString(this.taa_schoolname);
        dest.writeString(this.taa_schoollation);
        dest.writeString(this.taa_sushe);
        dest.writeString(this.taa_room);
        dest.writeString(this.taa_content);
        dest.writeString(this.taa_createtime);
        dest.writeString(this.taa_shenhetime);
        dest.writeInt(this.taa_shenhestate);
        dest.writeString(this.taa_shenheuser);
        dest.writeString(this.taa_shenheusername);
        dest.writeString(this.taa_shangji);
        dest.writeString(this.taa_jujuecontent);
        // taa_headimg is written last, so any field added after it must also be read after
        // taa_headimg in the Parcel constructor.
        dest.writeString(this.taa_headimg);
    }

    /**
     * Leaves every int at 0 and every string null.
     */
    public RedPeopleActivateResult() {
    }

    /**
     * Reads in the exact order writeToParcel wrote. For example, the first readInt gets taa_id and
     * the second readString gets taa_rolename. Calling readString where writeInt was used would
     * misread that slot and every slot after it.
     */
    protected RedPeopleActivateResult(Parcel in) {
        this.taa_id = in.readInt();
        this.taa_memberid = in.readString();
        this.taa_roleid = in.readInt();
        this.taa_rolename = in.readString();
        this.taa_name = in.readString();
        this.taa_mobile = in.readString();
        this.taa_schoolid = in.readInt();
        this.taa_schoolname = in.readString();
        this.taa_schoollation = in.readString();
        this.taa_sushe = in.readString();
        this.taa_room = in.readString();
        this.taa_content = in.readString();
        this.taa_createtime = in.readString();
        this.taa_shenhetime = in.readString();
        // taa_shenhestate is the fifteenth value and the last int. It must stay between
        // taa_shenhetime and taa_shenheuser to match the write side.
        this.taa_shenhestate = in.readInt();
        this.taa_shenheuser = in.readString();
        this.taa_shenheusername = in.readString();
        this.taa_shangji = in.readString();
        this.taa_jujuecontent = in.readString();
        this.taa_headimg = in.readString();
    }

    /**
     * Android finds the creator through this public static field named CREATOR, so its name and
     * modifiers must stay as they are.
     */
    public static final Parcelable.Creator<RedPeopleActivateResult> CREATOR = new Parcelable.Creator<RedPeopleActivateResult>() {
        @Override
        public RedPeopleActivateResult createFromParcel(Parcel source) {
            // Hands off to the protected constructor, which reads all twenty values from the
            // parcel's current position.
            return new RedPeopleActivateResult(source);
        }

        @Override
        public RedPeopleActivateResult[] newArray(int size) {
            // Returns an array of the given size with every entry null, for the framework to fill
            // when reading typed arrays.
            return new RedPeopleActivateResult[size];
        }
    };
}
