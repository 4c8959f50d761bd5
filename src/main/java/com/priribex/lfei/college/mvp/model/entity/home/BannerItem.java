/*
 * Groups banner content as separate lists of image addresses, titles and link addresses. The
 * constructors store the lists as passed, not copied, and the getters return those same lists.
 */
package com.priribex.lfei.college.mvp.model.entity.home;

import java.util.ArrayList;

public class BannerItem {
    private ArrayList<String> imgs;
    private ArrayList<String> title;
    private ArrayList<String> urls;

    public BannerItem(ArrayList<String> imgs, ArrayList<String> title, ArrayList<String> urls) {
        this.imgs = imgs;
        this.title = title;
        this.urls = urls;
    }

    /**
     * Leaves urls unset, so getUrls returns null for objects built with this constructor.
     */
    public BannerItem( ArrayList<String> imgs, ArrayList<String> title) {
        this.imgs = imgs;
        this.title = title;
    }


    public ArrayList<String> getImgs() {
        return imgs;
    }

    public ArrayList<String> getTitle() {
        return title;
    }

    public ArrayList<String> getUrls() {
        return urls;
    }
}
