/*
 * Holds the detail of one goods: name, base price, review count, a collected flag, and two nested
 * lists of specs and images. Each spec has its own id, name, price, logo and stock, so a chosen
 * spec can show a price different from the top-level one. Both lists stay null unless filled, and
 * their getters return them directly.
 */
package com.priribex.lfei.college.mvp.model.entity.store;

import java.util.List;

/**
 * Details of one goods: its specs, images, review count and whether the member collected it (1).
 */
public class GoodsInfoResult {
    private String name;
    private float price;
    private int pingcount;
    /**
     * An int flag rather than a boolean; the class itself checks no range.
     */
    private int iscollect;
    private List<SpecsBean> specs;
    private List<ImagesBean> images;

    public String getName() {
        return name;
    }

    public float getPrice() {
        return price;
    }

    public int getPingcount() {
        return pingcount;
    }

    public int getIscollect() {
        return iscollect;
    }

    public List<SpecsBean> getSpecs() {
        return specs;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    /**
     * gosp_id identifies the spec. Stock is a plain int, and nothing here stops it from being 0 or
     * negative.
     */
    public static class SpecsBean {
        private int gosp_id;
        private String specname;
        private float price;
        private String logo;
        private int stock;

        public int getGosp_id() {
            return gosp_id;
        }

        public String getSpecname() {
            return specname;
        }

        public float getPrice() {
            return price;
        }

        public String getLogo() {
            return logo;
        }

        public int getStock() {
            return stock;
        }
    }

    /**
     * Wraps one image address string per entry of the images list.
     */
    public static class ImagesBean {
        private String imageurl;

        public String getImageurl() {
            return imageurl;
        }
    }
}
