/*
 * Carries the fields for publishing one post: text, files, an address, and a location given as
 * longitude and latitude strings. Each field is set and read through its accessor with no checks.
 */
package com.priribex.lfei.college.mvp.model.entity.speak;

/**
 * <p>描述：发表动态参数类<p>
 */
public class SpeakCreateParam {
    private String Content;

    private String Files;

    private String Address;

    private String Longitude;
    private String Latitude;

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        // The parameter differs from the field only in case, so this bare assignment reaches the
        // field. Renaming the parameter to Content would make it assign to itself.
        Content = content;
    }

    public String getFiles() {
        return Files;
    }

    public void setFiles(String files) {
        Files = files;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }
}
