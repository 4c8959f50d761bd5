/*
 * Holder of six String fields, including InciId, Files and the Longitude and Latitude values. All
 * of them are kept as text, with no parsing or range checks.
 */
package com.priribex.lfei.college.mvp.model.entity.speak.interest;

public class InterestPostParam {

    private String InciId;
    private String Content;
    private String Files;
    private String Address;
    /**
     * The coordinates are Strings, so any numeric formatting or validation must happen before the
     * setter is called or wherever the value is used.
     */
    private String Longitude;
    private String Latitude;

    public String getInciId() {
        return InciId;
    }

    public void setInciId(String InciId) {
        this.InciId = InciId;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getFiles() {
        return Files;
    }

    public void setFiles(String Files) {
        this.Files = Files;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String Longitude) {
        this.Longitude = Longitude;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String Latitude) {
        this.Latitude = Latitude;
    }
}
