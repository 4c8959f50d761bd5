/*
 * Holds one record as nine npno_ fields, four ints and five strings, each stored and returned
 * exactly as given.
 */
package com.priribex.lfei.college.mvp.model.entity.wifi;

public class WifiAccountListResult {

    /**
     * Int fields read 0 and string fields read null until assigned.
     */
    private int npno_id;
    private String npno_memberid;
    private String npno_netaccount;
    /**
     * Held as plain text and returned by getNpno_netpwd exactly as set.
     */
    private String npno_netpwd;
    private int npno_issavepwd;
    private int npno_isautologin;
    private int npno_isdef;
    /**
     * Kept as raw text; nothing here parses or validates it.
     */
    private String npno_ctime;
    private String npno_netoperator;

    public int getNpno_id() {
        return npno_id;
    }

    public void setNpno_id(int npno_id) {
        this.npno_id = npno_id;
    }

    public String getNpno_memberid() {
        return npno_memberid;
    }

    public void setNpno_memberid(String npno_memberid) {
        this.npno_memberid = npno_memberid;
    }

    public String getNpno_netaccount() {
        return npno_netaccount;
    }

    public void setNpno_netaccount(String npno_netaccount) {
        this.npno_netaccount = npno_netaccount;
    }

    public String getNpno_netpwd() {
        return npno_netpwd;
    }

    public void setNpno_netpwd(String npno_netpwd) {
        this.npno_netpwd = npno_netpwd;
    }

    public int getNpno_issavepwd() {
        return npno_issavepwd;
    }

    public void setNpno_issavepwd(int npno_issavepwd) {
        this.npno_issavepwd = npno_issavepwd;
    }

    public int getNpno_isautologin() {
        return npno_isautologin;
    }

    public void setNpno_isautologin(int npno_isautologin) {
        this.npno_isautologin = npno_isautologin;
    }

    /**
     * Read-only here: unlike the other eight fields it has no setter, so it stays 0 unless the
     * private field is written directly, for example by reflection.
     */
    public int getNpno_isdef() {
        return npno_isdef;
    }

    public String getNpno_ctime() {
        return npno_ctime;
    }

    public void setNpno_ctime(String npno_ctime) {
        this.npno_ctime = npno_ctime;
    }

    public String getNpno_netoperator() {
        return npno_netoperator;
    }

    public void setNpno_netoperator(String npno_netoperator) {
        this.npno_netoperator = npno_netoperator;
    }
}
