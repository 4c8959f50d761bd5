/*
 * A place record that can travel between Android components as a Parcelable: writeToParcel
 * flattens its five fields, and CREATOR rebuilds them through the Parcel constructor.
 */
package com.priribex.lfei.college.mvp.model.entity.speak;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A place picked for a post: its type, position, name and street details.
 */
public class AddressInfo implements Parcelable {
    private int type;
    private double lat;
    private double lng;
    private String name;
    private String details;

    public AddressInfo(int type, double lat, double lng, String name, String details) {
        this.type = type;
        this.lat = lat;
        this.lng = lng;
        this.name = name;
        this.details = details;
    }

    /**
     * Java evaluates arguments left to right, so the reads run type, lat, lng, name, details,
     * matching writeToParcel; changing only one of the two orders would mix up the fields.
     */
    protected AddressInfo(Parcel in) {
        this(in.readInt(), in.readDouble(), in.readDouble(), in.readString(), in.readString());
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }

    public String getDetails() {
        return details;
    }

    @Override
    public int describeContents() {
        // Nothing inside is a file descriptor, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeString(name);
        dest.writeString(details);
    }

    /**
     * Parcelable requires this static CREATOR; Android uses it to rebuild instances and arrays
     * from a Parcel.
     */
    public static final Creator<AddressInfo> CREATOR = new Creator<AddressInfo>() {
        @Override
        public AddressInfo createFromParcel(Parcel source) {
            return new AddressInfo(source);
        }

        @Override
        public AddressInfo[] newArray(int size) {
            return new AddressInfo[size];
        }
    };
}
