/*
 * One entry of the same-school search result, made Parcelable so it can be passed between Android
 * components. writeToParcel and the Parcel constructor handle the eight fields in one fixed order.
 * CREATOR gives the platform that constructor for rebuilding single instances and arrays.
 */
package com.priribex.lfei.college.mvp.model.entity.flower;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 花瓣---同校查询的返回结果
 */

public class FlowerSchoolResult implements Parcelable {

    /**
     * member_id and MemberId are two separate fields, and both are parceled, so each one survives
     * a trip through a Parcel independently.
     */
    private String member_id;
    private int Sex;
    private String HeadURL;
    private String RealName;
    private double Longitude;
    private double Latitude;
    /**
     * Distance is taken as delivered; nothing here computes it from Longitude and Latitude.
     */
    private double Distance;
    private String MemberId;

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int Sex) {
        this.Sex = Sex;
    }

    public String getHeadURL() {
        return HeadURL;
    }

    public void setHeadURL(String HeadURL) {
        this.HeadURL = HeadURL;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String RealName) {
        this.RealName = RealName;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double Longitude) {
        this.Longitude = Longitude;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double Latitude) {
        this.Latitude = Latitude;
    }

    public double getDistance() {
        return Distance;
    }

    public void setDistance(double Distance) {
        this.Distance = Distance;
    }

    public String getMemberId() {
        return MemberId;
    }

    public void setMemberId(String MemberId) {
        this.MemberId = MemberId;
    }


    @Override
    public int describeContents() {
        // Returning zero reports that the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor exactly. A Parcel
        // stores no field names, so swapping the two writeString calls for HeadURL and RealName
        // would swap those values on the receiving side.
        dest.writeString(this.member_id);
        dest.writeInt(this.Sex);
        dest.writeString(this.HeadURL);
        dest.writeString(this.RealName);
        dest.writeDouble(this.Longitude);
        dest.writeDouble(this.Latitude);
        dest.writeDouble(this.Distance);
        dest.writeString(this.MemberId);
    }

    public FlowerSchoolResult() {
    }

    /**
     * Protected, so rebuilding goes through CREATOR; each read mirrors one write in writeToParcel.
     */
    protected FlowerSchoolResult(Parcel in) {
        this.member_id = in.readString();
        this.Sex = in.readInt();
        this.HeadURL = in.readString();
        this.RealName = in.readString();
        this.Longitude = in.readDouble();
        this.Latitude = in.readDouble();
        this.Distance = in.readDouble();
        this.MemberId = in.readString();
    }

    public static final Parcelable.Creator<FlowerSchoolResult> CREATOR = new Parcelable.Creator<FlowerSchoolResult>() {
        @Override
        public FlowerSchoolResult createFromParcel(Parcel source) {
            return new FlowerSchoolResult(source);
        }

        @Override
        public FlowerSchoolResult[] newArray(int size) {
            return new FlowerSchoolResult[size];
        }
    };
}
