/*
 * Carries one keywords string, which stays null until set.
 */
package com.priribex.lfei.college.mvp.model.entity.zying;

/**
 * Members matching keywords.
 */
public class FriendMemberSearchParam {
    private String keywords;

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }
}
