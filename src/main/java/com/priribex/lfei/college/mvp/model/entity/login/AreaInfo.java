/*
 * Carries three integer area ids and lets Android pass them between components as a Parcelable.
 * writeToParcel writes them in a fixed order, and the protected Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package com.priribex.lfei.college.mvp.model.entity.login;

import android.os.Parcel;
import android.os.Parcelable;

public class AreaInfo implements Parcelable {
    private int provinceId;
    private int cityId;
    private int countryId;

    public AreaInfo(int provinceId, int cityId, int countryId) {
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.countryId = countryId;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public int getCityId() {
        return cityId;
    }

    public int getCountryId() {
        return countryId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.provinceId);
        dest.writeInt(this.cityId);
        dest.writeInt(this.countryId);
    }

    protected AreaInfo(Parcel in) {
        this.provinceId = in.readInt();
        this.cityId = in.readInt();
        this.countryId = in.readInt();
    }

    public static final Parcelable.Creator<AreaInfo> CREATOR = new Parcelable.Creator<AreaInfo>() {
        @Override
        public AreaInfo createFromParcel(Parcel source) {
            return new AreaInfo(source);
        }

        @Override
        public AreaInfo[] newArray(int size) {
            return new AreaInfo[size];
        }
    };
}
