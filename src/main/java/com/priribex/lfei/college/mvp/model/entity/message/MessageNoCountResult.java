/*
 * Holds two int counts, syscount and tuicount, set and read independently; each stays 0 until its
 * setter runs, and nothing sums or bounds them.
 */
package com.priribex.lfei.college.mvp.model.entity.message;

// 消息未读数量
public class MessageNoCountResult {

    private int syscount;
    private int tuicount;

    public int getSyscount() {
        return syscount;
    }

    public void setSyscount(int syscount) {
        this.syscount = syscount;
    }

    public int getTuicount() {
        return tuicount;
    }

    public void setTuicount(int tuicount) {
        this.tuicount = tuicount;
    }
}
