/*
 * Holds a tribe name and a notice as two independent Strings, each null until its setter runs and
 * stored exactly as passed.
 */
package com.priribex.lfei.college.mvp.model.entity.zying;

public class GroupCreateParam {

    private String notice;
    private String tribe_name;
    public String getTribe_name() {
        return tribe_name;
    }

    public void setTribe_name(String tribe_name) {
        this.tribe_name = tribe_name;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }
}
