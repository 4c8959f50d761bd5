/*
 * Carries the head image address, the name and the introduction text of one group to create. It
 * has only setters, so nothing in this class reads the values back.
 */
package com.priribex.lfei.college.mvp.model.entity.speak.interest;

/**
 * A new interest group.
 */
public class InterestCreateParam {
    private String headUrl;
    private String name;
    private String introduce;

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }
}
