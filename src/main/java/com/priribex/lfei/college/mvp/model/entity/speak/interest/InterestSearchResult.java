/*
 * Flat holder for one search record whose fields use underscore names such as inci_id and
 * inci_membcount. The types are mixed: inci_id, inci_membcount, inci_ischeck and inci_state are
 * ints, while inci_zonecount, inci_istop and both time fields are Strings. The getters return what
 * the setters stored, with no parsing or checks.
 */
package com.priribex.lfei.college.mvp.model.entity.speak.interest;

public class InterestSearchResult {

    private int inci_id;
    private String inci_memberid;
    private String inci_name;
    private String inci_url;
    private String inci_membname;
    private String inci_zonename;
    private int inci_membcount;
    /**
     * Unlike inci_membcount here and the int inciZoneCount in InterestDetailsResult, this count is
     * a String. Callers that compare or add it must parse it first and handle null or non-numeric
     * text.
     */
    private String inci_zonecount;
    /**
     * This flag and inci_state are ints with no constants defined here. When unset they read as 0.
     */
    private int inci_ischeck;
    private int inci_state;
    private String inci_remark;
    /**
     * This is a String, not a boolean or int, so it may be null, and any test on it has to compare
     * text.
     */
    private String inci_istop;
    /**
     * Both time fields are kept as raw strings, and no date parsing happens here.
     */
    private String inci_createtime;
    private String inci_checktime;

    public int getInci_id() {
        return inci_id;
    }

    public void setInci_id(int inci_id) {
        this.inci_id = inci_id;
    }

    public String getInci_memberid() {
        return inci_memberid;
    }

    public void setInci_memberid(String inci_memberid) {
        this.inci_memberid = inci_memberid;
    }

    public String getInci_name() {
        return inci_name;
    }

    public void setInci_name(String inci_name) {
        this.inci_name = inci_name;
    }

    public String getInci_url() {
        return inci_url;
    }

    public void setInci_url(String inci_url) {
        this.inci_url = inci_url;
    }

    public String getInci_membname() {
        return inci_membname;
    }

    public void setInci_membname(String inci_membname) {
        this.inci_membname = inci_membname;
    }

    public String getInci_zonename() {
        return inci_zonename;
    }

    public void setInci_zonename(String inci_zonename) {
        this.inci_zonename = inci_zonename;
    }

    public int getInci_membcount() {
        return inci_membcount;
    }

    public void setInci_membcount(int inci_membcount) {
        this.inci_membcount = inci_membcount;
    }

    public String getInci_zonecount() {
        return inci_zonecount;
    }

    public void setInci_zonecount(String inci_zonecount) {
        this.inci_zonecount = inci_zonecount;
    }

    public int getInci_ischeck() {
        return inci_ischeck;
    }

    public void setInci_ischeck(int inci_ischeck) {
        this.inci_ischeck = inci_ischeck;
    }

    public int getInci_state() {
        return inci_state;
    }

    public void setInci_state(int inci_state) {
        this.inci_state = inci_state;
    }

    public String getInci_remark() {
        return inci_remark;
    }

    public void setInci_remark(String inci_remark) {
        this.inci_remark = inci_remark;
    }

    public String getInci_istop() {
        return inci_istop;
    }

    public void setInci_istop(String inci_istop) {
        this.inci_istop = inci_istop;
    }

    public String getInci_createtime() {
        return inci_createtime;
    }

    public void setInci_createtime(String inci_createtime) {
        this.inci_createtime = inci_createtime;
    }

    public String getInci_checktime() {
        return inci_checktime;
    }

    public void setInci_checktime(String inci_checktime) {
        this.inci_checktime = inci_checktime;
    }
}
