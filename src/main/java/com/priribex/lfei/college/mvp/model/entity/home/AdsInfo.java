/*
 * Plain data holder for a popup advertisement: id, name, image and link addresses, a no-popup
 * type, a time string, a frequency, a countdown, button text and explanatory text. It has only
 * getters and setters and no logic. Each value is returned exactly as last set, with ints
 * defaulting to 0 and strings to null.
 */
package com.priribex.lfei.college.mvp.model.entity.home;

/**
 * 弹窗广告
 */
public class AdsInfo {

    /**
     * 广告idtpw_id
     */
    private int tpw_id;
    /**
     * 广告活动名称tpw_activename
     */
    private String tpw_activename;

    /**
     * 广告图地址tpw_imgurl
     */
    private String tpw_imgurl;

    /**
     * 广告链接tpw_link
     */
    private String tpw_link;

    /**
     * 不再弹出类型
     */
    private int tpw_nopopuptype;

    /**
     * 时间
     */
    private String timee;

    public int getTpw_id() {
        return tpw_id;
    }

    public void setTpw_id(int tpw_id) {
        this.tpw_id = tpw_id;
    }

    public String getTpw_activename() {
        return tpw_activename;
    }

    public void setTpw_activename(String tpw_activename) {
        this.tpw_activename = tpw_activename;
    }

    public String getTpw_imgurl() {
        return tpw_imgurl;
    }

    public void setTpw_imgurl(String tpw_imgurl) {
        this.tpw_imgurl = tpw_imgurl;
    }

    public String getTpw_link() {
        return tpw_link;
    }

    public void setTpw_link(String tpw_link) {
        this.tpw_link = tpw_link;
    }

    /**
     * Returns the int code as stored; this class gives no meaning to any particular value.
     */
    public int getTpw_nopopuptype() {
        return tpw_nopopuptype;
    }

    public void setTpw_nopopuptype(int tpw_nopopuptype) {
        this.tpw_nopopuptype = tpw_nopopuptype;
    }

    /**
     * The time is kept as a raw string, with no parsing or format check.
     */
    public String getTimee() {
        return timee;
    }

    public void setTimee(String timee) {
        this.timee = timee;
    }

    /**
     * Stored and returned unchanged; no method here reads it or limits its range.
     */
    private int tpw_frequency;

    /**
     * 自定义 倒计时 (秒)
     */
    private int tpw_countdown;

    /**
     * 自定义 按钮文字
     */
    private String tpw_btnstr;

    /**
     * 自定义 文字说明
     */
    private String tpw_nopopupcontent;

    public int getTpw_frequency() {
        return tpw_frequency;
    }

    public void setTpw_frequency(int tpw_frequency) {
        this.tpw_frequency = tpw_frequency;
    }

    public int getTpw_countdown() {
        return tpw_countdown;
    }

    /**
     * Accepts any int, including zero or negative counts; nothing here clamps the value.
     */
    public void setTpw_countdown(int tpw_countdown) {
        this.tpw_countdown = tpw_countdown;
    }

    public String getTpw_btnstr() {
        return tpw_btnstr;
    }

    public void setTpw_btnstr(String tpw_btnstr) {
        this.tpw_btnstr = tpw_btnstr;
    }

    public String getTpw_nopopupcontent() {
        return tpw_nopopupcontent;
    }

    public void setTpw_nopopupcontent(String tpw_nopopupcontent) {
        this.tpw_nopopupcontent = tpw_nopopupcontent;
    }
}
