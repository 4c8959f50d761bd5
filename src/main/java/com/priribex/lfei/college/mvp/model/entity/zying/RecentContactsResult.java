/*
 * Holds one recent-contact entry as five String fields with getter and setter pairs, all null
 * until set.
 */
package com.priribex.lfei.college.mvp.model.entity.zying;

public class RecentContactsResult {

    private String memb_memberid;
    private String memb_nickname;
    private String memb_url;
    /**
     * message_time is text, so ordering entries with String.compareTo goes by characters: "9:05"
     * sorts after "10:05". Parse it before comparing entries by time.
     */
    private String message_time;
    private String message;

    public String getMemb_memberid() {
        return memb_memberid;
    }

    public void setMemb_memberid(String memb_memberid) {
        this.memb_memberid = memb_memberid;
    }

    public String getMemb_nickname() {
        return memb_nickname;
    }

    public void setMemb_nickname(String memb_nickname) {
        this.memb_nickname = memb_nickname;
    }

    public String getMemb_url() {
        return memb_url;
    }

    public void setMemb_url(String memb_url) {
        this.memb_url = memb_url;
    }

    public String getMessage_time() {
        return message_time;
    }

    public void setMessage_time(String message_time) {
        this.message_time = message_time;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
