/*
 * Holds one school record: a numeric id, province, city, name and location strings, two time
 * strings and an int flag. All of them are reached through plain getters and setters that store
 * values unchanged.
 */
package com.priribex.lfei.college.mvp.model.entity.userInfo;

public class SchoolCityAreaResult {

    /**
     * As an int it reads 0 when never set, so a 0 cannot be told apart from a missing id.
     */
    private int id;
    private String schoolprovince;
    private String schoolcity;
    private String schoolname;
    private String schoollocate;
    /**
     * Both times stay raw strings; nothing here parses them or checks that the start comes before
     * the end.
     */
    private String savestarttime;
    private String saveendtime;
    /**
     * Stored as any int; the setter does not limit it to 0 or 1.
     */
    private int isopenautewifi;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSchoolprovince() {
        return schoolprovince;
    }

    public void setSchoolprovince(String schoolprovince) {
        this.schoolprovince = schoolprovince;
    }

    public String getSchoolcity() {
        return schoolcity;
    }

    public void setSchoolcity(String schoolcity) {
        this.schoolcity = schoolcity;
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

    public String getSavestarttime() {
        return savestarttime;
    }

    public void setSavestarttime(String savestarttime) {
        this.savestarttime = savestarttime;
    }

    public String getSaveendtime() {
        return saveendtime;
    }

    public void setSaveendtime(String saveendtime) {
        this.saveendtime = saveendtime;
    }

    public int getIsopenautewifi() {
        return isopenautewifi;
    }

    public void setIsopenautewifi(int isopenautewifi) {
        this.isopenautewifi = isopenautewifi;
    }
}
