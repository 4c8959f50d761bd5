/*
 * Holds one address as received and lets it pass between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor move the five int fields first and then the six
 * strings, in one fixed order. CREATOR builds new objects through that constructor. The getters
 * only return the stored values, and there are no setters, so an instance is filled only by
 * unparceling or by whatever populates its fields.
 */
package com.priribex.lfei.college.mvp.model.entity.store;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One delivery address: area ids and names, receiver, phone, street; isdefault 1 marks the default.
 */
public class AddressListResult implements Parcelable {
    private int id;
    private int isdefault;
    private int province;
    private int city;
    private int county;
    private String provincename;
    private String cityname;
    private String countyname;
    private String receiver;
    private String phonenumber;
    private String address;

    public int getId() {
        return id;
    }

    public int getIsdefault() {
        return isdefault;
    }

    public int getProvince() {
        return province;
    }

    public int getCity() {
        return city;
    }

    public int getCounty() {
        return county;
    }

    public String getProvincename() {
        return provincename;
    }

    public String getCityname() {
        return cityname;
    }

    public String getCountyname() {
        return countyname;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Returns 0 because the object holds only ints and strings and carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor reads back in exactly this order. Any change here must be mirrored
     * there, or values shift into the wrong fields; for example, dropping the isdefault write
     * would put the province id into isdefault.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(isdefault);
        dest.writeInt(province);
        dest.writeInt(city);
        dest.writeInt(county);
        dest.writeString(provincename);
        dest.writeString(cityname);
        dest.writeString(countyname);
        dest.writeString(receiver);
        dest.writeString(phonenumber);
        dest.writeString(address);
    }

    /**
     * The empty constructor sits beside the Parcel constructor so that an instance can still be
     * created with all fields at their defaults.
     */
    public AddressListResult() {
    }

    protected AddressListResult(Parcel in) {
        id = in.readInt();
        isdefault = in.readInt();
        province = in.readInt();
        city = in.readInt();
        county = in.readInt();
        provincename = in.readString();
        cityname = in.readString();
        countyname = in.readString();
        receiver = in.readString();
        phonenumber = in.readString();
        address = in.readString();
    }

    /**
     * Android looks up this static CREATOR field when it unparcels the type. newArray only
     * allocates an array of the requested size, with every element null.
     */
    public static final Creator<AddressListResult> CREATOR = new Creator<AddressListResult>() {
        @Override
        public AddressListResult createFromParcel(Parcel source) {
            return new AddressListResult(source);
        }

        @Override
        public AddressListResult[] newArray(int size) {
            return new AddressListResult[size];
        }
    };
}
