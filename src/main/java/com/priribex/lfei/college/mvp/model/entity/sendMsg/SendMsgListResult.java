/*
 * Holds one notification record as plain fields with one getter and one setter per field. Each
 * accessor only reads or writes its own field, so nothing is validated, derived or kept consistent
 * between fields. Numeric fields start at 0 and text fields at null until a setter or a
 * field-binding mapper fills them. No annotation renames any field, so the exact spellings,
 * underscores included, are the only names any name-based binding can match; renaming a field
 * breaks that match.
 */
package com.priribex.lfei.college.mvp.model.entity.sendMsg;

public class SendMsgListResult {
    /**
     * Reads as 0 both when never set and when set to 0, so callers cannot tell these two cases
     * apart; the same holds for every int field below.
     */
    private int noti_id;
    private int noti_type;
    /**
     * Kept as text, while noti_schoolid is an int, so callers handle the two ids in different
     * types.
     */
    private String noti_manageid;
    private int noti_schoolid;
    private int noti_targetuser;
    private String noti_title;
    private String noti_content;
    private String noti_time;
    private int noti_pushtype;
    /**
     * The receiver, unread and read ids are each held as one String. This class never splits them
     * and never keeps unread and read in step with receivers, so any parsing or update is the
     * caller's job.
     */
    private String noti_receiverids;
    private String noti_unreadids;
    private String noti_readids;
    /**
     * noti_istop and noti_state are plain ints with no range check, and each setter stores
     * whatever value it receives.
     */
    private int noti_istop;
    private int noti_state;
    private String noti_manage_name;
    private String noti_school_range;

    public int getNoti_id() {
        return noti_id;
    }

    public void setNoti_id(int noti_id) {
        this.noti_id = noti_id;
    }

    public int getNoti_type() {
        return noti_type;
    }

    public void setNoti_type(int noti_type) {
        this.noti_type = noti_type;
    }

    public String getNoti_manageid() {
        return noti_manageid;
    }

    public void setNoti_manageid(String noti_manageid) {
        this.noti_manageid = noti_manageid;
    }

    public int getNoti_schoolid() {
        return noti_schoolid;
    }

    public void setNoti_schoolid(int noti_schoolid) {
        this.noti_schoolid = noti_schoolid;
    }

    public int getNoti_targetuser() {
        return noti_targetuser;
    }

    public void setNoti_targetuser(int noti_targetuser) {
        this.noti_targetuser = noti_targetuser;
    }

    public String getNoti_title() {
        return noti_title;
    }

    public void setNoti_title(String noti_title) {
        this.noti_title = noti_title;
    }

    public String getNoti_content() {
        return noti_content;
    }

    public void setNoti_content(String noti_content) {
        this.noti_content = noti_content;
    }

    public String getNoti_time() {
        return noti_time;
    }

    public void setNoti_time(String noti_time) {
        this.noti_time = noti_time;
    }

    public int getNoti_pushtype() {
        return noti_pushtype;
    }

    public void setNoti_pushtype(int noti_pushtype) {
        this.noti_pushtype = noti_pushtype;
    }

    public String getNoti_receiverids() {
        return noti_receiverids;
    }

    public void setNoti_receiverids(String noti_receiverids) {
        this.noti_receiverids = noti_receiverids;
    }

    public String getNoti_unreadids() {
        return noti_unreadids;
    }

    public void setNoti_unreadids(String noti_unreadids) {
        this.noti_unreadids = noti_unreadids;
    }

    public String getNoti_readids() {
        return noti_readids;
    }

    public void setNoti_readids(String noti_readids) {
        this.noti_readids = noti_readids;
    }

    public int getNoti_istop() {
        return noti_istop;
    }

    public void setNoti_istop(int noti_istop) {
        this.noti_istop = noti_istop;
    }

    public int getNoti_state() {
        return noti_state;
    }

    public void setNoti_state(int noti_state) {
        this.noti_state = noti_state;
    }

    public String getNoti_manage_name() {
        return noti_manage_name;
    }

    public void setNoti_manage_name(String noti_manage_name) {
        this.noti_manage_name = noti_manage_name;
    }

    public String getNoti_school_range() {
        return noti_school_range;
    }

    public void setNoti_school_range(String noti_school_range) {
        this.noti_school_range = noti_school_range;
    }
}
