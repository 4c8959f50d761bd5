/*
 * Collects member profile values: a name, an int sex, region and school ids, an entry year, a head
 * image URL and a list of EnjoyParam hobbies, each behind a plain getter and setter. The province,
 * city, country and school ids are strings here. UserInfoResult holds memb_provinceid,
 * memb_cityid, memb_countryid and memb_schoolid as ints, so copying between the two needs a
 * conversion.
 */
package com.priribex.lfei.college.mvp.model.entity.userInfo;

import java.util.List;

public class UserInfoParams {

    private String MemberId;
    private String RealName;
    private int Sex;
    private String ProvinceId;
    private String CityId;
    private String CountryId;
    private int IntoYear;
    private String SchoolId;
    /**
     * Null until setHobbyList runs. The getter returns this same list object, and the setter keeps
     * the caller's list rather than a copy, so later changes made on either side are shared.
     */
    private List<EnjoyParam> HobbyList;
    private String HeadURL;

    public String getMemberId() {
        return MemberId;
    }

    public void setMemberId(String memberId) {
        MemberId = memberId;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int sex) {
        Sex = sex;
    }

    public String getHeadURL() {
        return HeadURL;
    }

    public void setHeadURL(String headURL) {
        HeadURL = headURL;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public String getProvinceId() {
        return ProvinceId;
    }

    public void setProvinceId(String provinceId) {
        ProvinceId = provinceId;
    }

    public String getCityId() {
        return CityId;
    }

    public void setCityId(String cityId) {
        CityId = cityId;
    }

    public String getCountryId() {
        return CountryId;
    }

    public void setCountryId(String countryId) {
        CountryId = countryId;
    }

    public String getSchoolId() {
        return SchoolId;
    }

    public void setSchoolId(String schoolId) {
        SchoolId = schoolId;
    }

    public int getIntoYear() {
        return IntoYear;
    }

    public void setIntoYear(int intoYear) {
        IntoYear = intoYear;
    }

    public List<EnjoyParam> getHobbyList() {
        return HobbyList;
    }

    public void setHobbyList(List<EnjoyParam> hobbyList) {
        HobbyList = hobbyList;
    }
}
