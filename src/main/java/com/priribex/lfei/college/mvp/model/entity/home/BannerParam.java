/*
 * Wraps a single banner type id as a parameter object with a plain getter and setter.
 */
package com.priribex.lfei.college.mvp.model.entity.home;

/**
 * banner数据参数
 */
public class BannerParam {
    private int BannerTypeId;//banner类型Id

    public int getBannerTypeId() {
        return BannerTypeId;
    }

    public void setBannerTypeId(int bannerTypeId) {
        BannerTypeId = bannerTypeId;
    }
}
