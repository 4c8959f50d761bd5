/*
 * Mutable record of one banner with twelve fields: id, type, title, image and link addresses,
 * ordering, width, height, online and offline times, state and creation time. It has only the
 * implicit no-argument constructor, so an instance starts with zeros and nulls and is filled
 * through its setters. Each getter returns the stored value unchanged, and no setter validates or
 * converts its input.
 */
package com.priribex.lfei.college.mvp.model.entity.home;

/**
 * banner数据类
 */

public class BannerResult {
    private int bann_id;                //Banner Id
    private int bann_type;              //Banner类型
    private String bann_title;          //标题
    private String bann_imgurl;         //图片Url
    private String bann_linkurl;        //链接Url
    /**
     * Order, width and height are held as text, so a caller that sorts or sizes banners must parse
     * them and handle a missing or non-numeric value itself. Comparing these strings directly puts
     * "10" before "9".
     */
    private String bann_sort;           //顺序
    private String bann_width;          //宽度
    private String bann_height;         //高度
    /**
     * Online and offline times are plain strings with no parsing or range check, and nothing in
     * this class keeps the offline time after the online time.
     */
    private String bann_onlinetime;     //上线时间
    private String bann_offlinetime;    //下线时间
    private int bann_state;             //状态
    private String bann_ctime;          //创建时间

    public int getBann_id() {
        return bann_id;
    }

    public void setBann_id(int bann_id) {
        this.bann_id = bann_id;
    }

    public int getBann_type() {
        return bann_type;
    }

    public void setBann_type(int bann_type) {
        this.bann_type = bann_type;
    }

    public String getBann_title() {
        return bann_title;
    }

    public void setBann_title(String bann_title) {
        this.bann_title = bann_title;
    }

    public String getBann_imgurl() {
        return bann_imgurl;
    }

    public void setBann_imgurl(String bann_imgurl) {
        this.bann_imgurl = bann_imgurl;
    }

    public String getBann_linkurl() {
        return bann_linkurl;
    }

    public void setBann_linkurl(String bann_linkurl) {
        this.bann_linkurl = bann_linkurl;
    }

    public String getBann_sort() {
        return bann_sort;
    }

    public void setBann_sort(String bann_sort) {
        this.bann_sort = bann_sort;
    }

    public String getBann_width() {
        return bann_width;
    }

    public void setBann_width(String bann_width) {
        this.bann_width = bann_width;
    }

    public String getBann_height() {
        return bann_height;
    }

    public void setBann_height(String bann_height) {
        this.bann_height = bann_height;
    }

    public String getBann_onlinetime() {
        return bann_onlinetime;
    }

    public void setBann_onlinetime(String bann_onlinetime) {
        this.bann_onlinetime = bann_onlinetime;
    }

    public String getBann_offlinetime() {
        return bann_offlinetime;
    }

    public void setBann_offlinetime(String bann_offlinetime) {
        this.bann_offlinetime = bann_offlinetime;
    }

    public int getBann_state() {
        return bann_state;
    }

    public void setBann_state(int bann_state) {
        this.bann_state = bann_state;
    }

    public String getBann_ctime() {
        return bann_ctime;
    }

    public void setBann_ctime(String bann_ctime) {
        this.bann_ctime = bann_ctime;
    }
}
