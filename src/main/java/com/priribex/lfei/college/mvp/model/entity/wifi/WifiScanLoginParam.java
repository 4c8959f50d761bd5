/*
 * Carries login parameters (acIp, acName, auth type and key, user IP, user id and password, a
 * school id, tppql_id and connection details) and can be passed between Android components as a
 * Parcelable. writeToParcel writes the thirteen fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.priribex.lfei.college.mvp.model.entity.wifi;

import android.os.Parcel;
import android.os.Parcelable;

public class WifiScanLoginParam implements Parcelable {
    private String acIp;
    private String acName;
    private String authType;
    private String userIp;
    private String authKey;
    private String userId;
    private String password;
    /**
     * schoolId is the only int field and is written with writeInt between password and tppql_id;
     * reading it with readString would shift every later field.
     */
    private int schoolId;
    private String tppql_id;
    private String connectionId;
    private String operator;
    private String vlan;
    private String authGroupId;

    public String getAcIp() {
        return acIp;
    }

    public void setAcIp(String acIp) {
        this.acIp = acIp;
    }

    public String getAcName() {
        return acName;
    }

    public void setAcName(String acName) {
        this.acName = acName;
    }

    public String getAuthType() {
        return authType;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public String getUserIp() {
        return userIp;
    }

    public void setUserIp(String userIp) {
        this.userIp = userIp;
    }

    public String getAuthKey() {
        return authKey;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public String getTppql_id() {
        return tppql_id;
    }

    public void setTppql_id(String tppql_id) {
        this.tppql_id = tppql_id;
    }

    public String getConnectionId() {
        return connectionId;
    }

    public void setConnectionId(String connectionId) {
        this.connectionId = connectionId;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getVlan() {
        return vlan;
    }

    public void setVlan(String vlan) {
        this.vlan = vlan;
    }

    public String getAuthGroupId() {
        return authGroupId;
    }

    public void setAuthGroupId(String authGroupId) {
        this.authGroupId = authGroupId;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is a contract with WifiScanLoginParam(Parcel): a field added here must be
        // read at the same position there, or every later read gets the wrong value.
        dest.writeString(this.acIp);
        dest.writeString(this.acName);
        dest.writeString(this.authType);
        dest.writeString(this.userIp);
        dest.writeString(this.authKey);
        dest.writeString(this.userId);
        dest.writeString(this.password);
        dest.writeInt(this.schoolId);
        dest.writeString(this.tppql_id);
        dest.writeString(this.connectionId);
        dest.writeString(this.operator);
        dest.writeString(this.vlan);
        dest.writeString(this.authGroupId);
    }

    /**
     * Empty constructor for building the object field by field through the setters; all Strings
     * start null and schoolId starts at 0.
     */
    public WifiScanLoginParam() {
    }

    /**
     * Reads the fields in exactly the writeToParcel order; null Strings survive the round trip
     * because writeString and readString handle null.
     */
    protected WifiScanLoginParam(Parcel in) {
        this.acIp = in.readString();
        this.acName = in.readString();
        this.authType = in.readString();
        this.userIp = in.readString();
        this.authKey = in.readString();
        this.userId = in.readString();
        this.password = in.readString();
        this.schoolId = in.readInt();
        this.tppql_id = in.readString();
        this.connectionId = in.readString();
        this.operator = in.readString();
        this.vlan = in.readString();
        this.authGroupId = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name when unparceling, so it must keep
     * that name and type.
     */
    public static final Parcelable.Creator<WifiScanLoginParam> CREATOR = new Parcelable.Creator<WifiScanLoginParam>() {
        @Override
        public WifiScanLoginParam createFromParcel(Parcel source) {
            return new WifiScanLoginParam(source);
        }

        @Override
        public WifiScanLoginParam[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new WifiScanLoginParam[size];
        }
    };
}
