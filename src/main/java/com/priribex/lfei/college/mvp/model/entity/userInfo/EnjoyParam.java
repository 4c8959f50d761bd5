/*
 * Carries a hobby id and name and can be flattened into an Android Parcel. writeToParcel writes
 * the int and then the string, and the Parcel constructor reads them back in that same order, so
 * the two must change together.
 */
package com.priribex.lfei.college.mvp.model.entity.userInfo;

import android.os.Parcel;
import android.os.Parcelable;

public class EnjoyParam implements Parcelable {

    private int DilaId;
    private String DilaName;
    public int getDilaId() {
        return DilaId;
    }

    public void setDilaId(int dilaId) {
        DilaId = dilaId;
    }

    public String getDilaName() {
        return DilaName;
    }

    public void setDilaName(String dilaName) {
        DilaName = dilaName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(DilaId);
        parcel.writeString(DilaName);
    }

    public EnjoyParam() {
    }

    /**
     * Reads in the order written; reading the string first would take the int's bytes as the name.
     */
    protected EnjoyParam(Parcel in) {
        this.DilaId = in.readInt();
        this.DilaName = in.readString();
    }

    /**
     * Android looks up this public static field by name to rebuild single instances and arrays of
     * them.
     */
    public static final Parcelable.Creator<EnjoyParam> CREATOR = new Parcelable.Creator<EnjoyParam>() {
        @Override
        public EnjoyParam createFromParcel(Parcel source) {
            return new EnjoyParam(source);
        }

        @Override
        public EnjoyParam[] newArray(int size) {
            return new EnjoyParam[size];
        }
    };
}
