/*
 * Plain data holder for one mark record: ids, a position name, coordinates, two image URLs, text
 * content, counts, a creation time, two integer flags and a notice text. Getters return fields as
 * stored and setters overwrite them without validation.
 */
package com.priribex.lfei.college.mvp.model.entity.treasure;

public class TreasureMarkDetails {
    /**
     * The int fields default to 0 when never set, so an unset id or state cannot be told apart
     * from a real 0.
     */
    private int sere_id ;
    private int sere_schoolid ;
    private String sere_postionname ;
    /**
     * Coordinates are doubles here but Strings in TreasureMarkInfo, so moving values between the
     * two needs a parse or format step, e.g. Double.parseDouble("116.4") gives 116.4.
     */
    private double sere_longitude ;
    private double sere_latitude ;
    private String sere_imgurl ;
    private String sere_imgurlsmall ;
    private String sere_content ;
    /**
     * sere_count is an int while sere_counthit is a String, so comparing them requires parsing
     * sere_counthit first; a null or non-numeric value throws at that point.
     */
    private int sere_count ;
    private String sere_counthit ;
    /**
     * The creation time is kept as raw text, and no format is enforced.
     */
    private String sere_ctime ;
    private int sere_istrueprize ;
    private int sere_state ;
    /**
     * winningnotice starts null, not empty, until it is set.
     */
    private  String winningnotice ;

    public int getSere_id() {
        return sere_id;
    }

    public void setSere_id(int sere_id) {
        this.sere_id = sere_id;
    }

    public int getSere_schoolid() {
        return sere_schoolid;
    }

    public void setSere_schoolid(int sere_schoolid) {
        this.sere_schoolid = sere_schoolid;
    }

    public String getSere_postionname() {
        return sere_postionname;
    }

    public void setSere_postionname(String sere_postionname) {
        this.sere_postionname = sere_postionname;
    }

    public double getSere_longitude() {
        return sere_longitude;
    }

    public void setSere_longitude(double sere_longitude) {
        this.sere_longitude = sere_longitude;
    }

    public double getSere_latitude() {
        return sere_latitude;
    }

    public void setSere_latitude(double sere_latitude) {
        this.sere_latitude = sere_latitude;
    }

    public String getSere_imgurl() {
        return sere_imgurl;
    }

    public void setSere_imgurl(String sere_imgurl) {
        this.sere_imgurl = sere_imgurl;
    }

    public String getSere_imgurlsmall() {
        return sere_imgurlsmall;
    }

    public void setSere_imgurlsmall(String sere_imgurlsmall) {
        this.sere_imgurlsmall = sere_imgurlsmall;
    }

    public String getSere_content() {
        return sere_content;
    }

    public void setSere_content(String sere_content) {
        this.sere_content = sere_content;
    }

    public int getSere_count() {
        return sere_count;
    }

    public void setSere_count(int sere_count) {
        this.sere_count = sere_count;
    }

    public String getSere_counthit() {
        return sere_counthit;
    }

    public void setSere_counthit(String sere_counthit) {
        this.sere_counthit = sere_counthit;
    }

    public String getSere_ctime() {
        return sere_ctime;
    }

    public void setSere_ctime(String sere_ctime) {
        this.sere_ctime = sere_ctime;
    }

    public int getSere_istrueprize() {
        return sere_istrueprize;
    }

    public void setSere_istrueprize(int sere_istrueprize) {
        this.sere_istrueprize = sere_istrueprize;
    }

    public int getSere_state() {
        return sere_state;
    }

    public void setSere_state(int sere_state) {
        this.sere_state = sere_state;
    }

    public String getWinningnotice() {
        return winningnotice;
    }

    public void setWinningnotice(String winningnotice) {
        this.winningnotice = winningnotice;
    }
}
