/*
 * One report option returned by the server: id, text, sort value, state and the time it was added.
 * dire_addtime is kept as the raw string from the reply, with no parsing into a date type.
 */
package com.priribex.lfei.college.mvp.model.entity.flower;

/**
 * 花瓣 -----  举报选项  返回结果
 */

public class ReportOptionResult {
    /**
     * dire_id : 22
     * dire_content : 22
     * dire_sort : 0
     * dire_state : 0
     * dire_addtime : 2017-11-24 00:00:00
     */

    private int dire_id;
    private String dire_content;
    /**
     * dire_sort and dire_state are plain ints. Nothing here sorts or filters options by them, so
     * any ordering or hiding has to be done by the caller.
     */
    private int dire_sort;
    private int dire_state;
    private String dire_addtime;

    public int getDire_id() {
        return dire_id;
    }

    public void setDire_id(int dire_id) {
        this.dire_id = dire_id;
    }

    public String getDire_content() {
        return dire_content;
    }

    public void setDire_content(String dire_content) {
        this.dire_content = dire_content;
    }

    public int getDire_sort() {
        return dire_sort;
    }

    public void setDire_sort(int dire_sort) {
        this.dire_sort = dire_sort;
    }

    public int getDire_state() {
        return dire_state;
    }

    public void setDire_state(int dire_state) {
        this.dire_state = dire_state;
    }

    public String getDire_addtime() {
        return dire_addtime;
    }

    public void setDire_addtime(String dire_addtime) {
        this.dire_addtime = dire_addtime;
    }
}
