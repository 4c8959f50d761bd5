/*
 * Carries a single keyword string, which stays null until set.
 */
package com.priribex.lfei.college.mvp.model.entity.zying;

/**
 * Groups matching a keyword.
 */
public class GroupSearchParam {
    private String keyword;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
