package com.priribex.lfei.college.mvp.model.entity.userInfo;

/**
 * School lookup: all empty gives provinces, province gives cities, city gives schools, school name gives its campuses.
 */
public class SchoolCityAreaParam {
    private String province;
    private String city;
    private String schoolName;

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }
}
