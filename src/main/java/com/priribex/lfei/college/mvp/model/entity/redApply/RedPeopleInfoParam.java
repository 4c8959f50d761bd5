package com.priribex.lfei.college.mvp.model.entity.redApply;

/**
 * Names one red-people application (id) and its applicant (aid).
 */
public class RedPeopleInfoParam {
    private String id;
    private String aid;

    public void setId(String id) {
        this.id = id;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }
}
