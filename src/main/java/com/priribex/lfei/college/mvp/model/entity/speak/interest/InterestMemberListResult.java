package com.priribex.lfei.college.mvp.model.entity.speak.interest;

/**
 * A flat member row. icme_id and memb_sex are ints and read 0 until set. membId is a String, as in
 * the other classes here.
 */
public class InterestMemberListResult {

    private String membId;
    private String headUrl;
    private int icme_id;
    private String schoolname;
    private int memb_sex;
    private String memb_nickname;

    public String getMembId() {
        return membId;
    }

    public void setMembId(String membId) {
        this.membId = membId;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public int getIcme_id() {
        return icme_id;
    }

    public void setIcme_id(int icme_id) {
        this.icme_id = icme_id;
    }

    public String getSchoolname() {
        return schoolname;
    }

    public void setSchoolname(String schoolname) {
        this.schoolname = schoolname;
    }

    public int getMemb_sex() {
        return memb_sex;
    }

    public void setMemb_sex(int memb_sex) {
        this.memb_sex = memb_sex;
    }

    public String getMemb_nickname() {
        return memb_nickname;
    }

    public void setMemb_nickname(String memb_nickname) {
        this.memb_nickname = memb_nickname;
    }
}
