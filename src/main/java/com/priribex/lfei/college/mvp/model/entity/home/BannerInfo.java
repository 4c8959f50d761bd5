/*
 * Holds one banner entry fixed at construction: an integer id, a title, an image address and a
 * link address. With no setters, an instance never changes after it is created.
 */
package com.priribex.lfei.college.mvp.model.entity.home;

/**
 * banner数据类
 */

public class BannerInfo {
    private int id;
    private String title;
    private String wapUrl;
    private String imgUrl;

    public BannerInfo(int id, String title, String wapUrl, String imgUrl) {
        this.id = id;
        this.title = title;
        this.wapUrl = wapUrl;
        this.imgUrl = imgUrl;
    }


    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getWapUrl() {
        return wapUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
