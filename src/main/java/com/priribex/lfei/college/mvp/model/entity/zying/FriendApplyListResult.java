/*
 * Holds one entry as four strings and an int frap_state, each with a getter and a setter that
 * store and return values unchanged.
 */
package com.priribex.lfei.college.mvp.model.entity.zying;

public class FriendApplyListResult {

    private String memb_url;
    private String memb_nickname;
    private String frap_gagaid;
    /**
     * Kept as raw text; nothing here parses or checks its format.
     */
    private String frap_addtime;
    /**
     * An int that reads 0 until set; any int value is accepted with no range check.
     */
    private int frap_state;

    public String getMemb_url() {
        return memb_url;
    }

    public void setMemb_url(String memb_url) {
        this.memb_url = memb_url;
    }

    public String getFrap_gagaid() {
        return frap_gagaid;
    }

    public void setFrap_gagaid(String frap_gagaid) {
        this.frap_gagaid = frap_gagaid;
    }

    public String getFrap_addtime() {
        return frap_addtime;
    }

    public void setFrap_addtime(String frap_addtime) {
        this.frap_addtime = frap_addtime;
    }

    public String getMemb_nickname() {
        return memb_nickname;
    }

    public void setMemb_nickname(String memb_nickname) {
        this.memb_nickname = memb_nickname;
    }

    public int getFrap_state() {
        return frap_state;
    }

    public void setFrap_state(int frap_state) {
        this.frap_state = frap_state;
    }
}
