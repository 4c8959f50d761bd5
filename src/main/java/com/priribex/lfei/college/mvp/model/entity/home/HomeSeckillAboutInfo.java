/*
 * Groups two lists of the same SeckillDetails type, a flash-sale list and a recommendation list,
 * so both arrive together in one object.
 */
package com.priribex.lfei.college.mvp.model.entity.home;

import java.util.List;

public class HomeSeckillAboutInfo {

    /**
     * 秒杀列表
     */
    private List<SeckillDetails> dataMS;

    /**
     * 推荐列表
     */
    private List<SeckillDetails> dataTJ;

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller affect this
     * object. It is null until set.
     */
    public List<SeckillDetails> getDataMS() {
        return dataMS;
    }

    public void setDataMS(List<SeckillDetails> dataMS) {
        this.dataMS = dataMS;
    }

    public List<SeckillDetails> getDataTJ() {
        return dataTJ;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here.
     */
    public void setDataTJ(List<SeckillDetails> dataTJ) {
        this.dataTJ = dataTJ;
    }

    /**
     * A static nested class, so instances need no enclosing HomeSeckillAboutInfo; both lists share
     * this one entry type.
     */
    public static class SeckillDetails {

        private int shre_id;
        private int shre_goodid;
        private String shre_imgurl;
        private int shre_potion;
        private int shre_type;

        public int getShre_id() {
            return shre_id;
        }

        public void setShre_id(int shre_id) {
            this.shre_id = shre_id;
        }

        public int getShre_goodid() {
            return shre_goodid;
        }

        public void setShre_goodid(int shre_goodid) {
            this.shre_goodid = shre_goodid;
        }

        public String getShre_imgurl() {
            return shre_imgurl;
        }

        public void setShre_imgurl(String shre_imgurl) {
            this.shre_imgurl = shre_imgurl;
        }

        /**
         * Returned as stored; this class does no sorting by this value.
         */
        public int getShre_potion() {
            return shre_potion;
        }

        public void setShre_potion(int shre_potion) {
            this.shre_potion = shre_potion;
        }

        public int getShre_type() {
            return shre_type;
        }

        public void setShre_type(int shre_type) {
            this.shre_type = shre_type;
        }
    }
}
