/*
 * Provides the three data calls that HomeFreshContract.Model asks for: the banner list, the
 * seckill info and a goods list. Each method takes a service interface from the inherited c.a,
 * passes its argument to the method of the same name without changing it, and returns that k
 * stream as it is. Subscribing, threading and error handling are left to the caller.
 */
package com.priribex.lfei.college.mvp.model.model;

import com.priribex.lfei.college.mvp.contract.HomeFreshContract;
import com.priribex.lfei.college.mvp.model.api.service.GoodsApi;
import com.priribex.lfei.college.mvp.model.api.service.HomeApi;
import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.home.BannerParam;
import com.priribex.lfei.college.mvp.model.entity.home.BannerResult;
import com.priribex.lfei.college.mvp.model.entity.home.HomeSeckillAboutInfo;
import com.priribex.lfei.college.mvp.model.entity.store.GoodsListParam;
import com.priribex.lfei.college.mvp.model.entity.store.GoodsListResult;
import com.jess.arms.c.i;
import com.jess.arms.mvp.BaseModel;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.k;

public class HomeFreshModel extends BaseModel implements HomeFreshContract.Model {

    /**
     * Only the injected i is handed to BaseModel. The class keeps no fields of its own, so every
     * call below reaches its service through the inherited c.
     */
    @Inject
    public HomeFreshModel(i repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public k<BaseJson<List<BannerResult>>> getBanners(BannerParam bannerParam) {
        return c.a(HomeApi.class)
                .getBanners(bannerParam);
    }

    /**
     * Takes no argument, so the request carries only what HomeApi.getSeckillInfo defines for
     * itself.
     */
    @Override
    public k<BaseJson<HomeSeckillAboutInfo>> getSeckillInfo() {
        return c.a(HomeApi.class)
                .getSeckillInfo();
    }

    /**
     * Goods come from GoodsApi rather than HomeApi, through the same call that
     * HomeModel.getGoodsList makes.
     */
    @Override
    public k<BaseJson<List<GoodsListResult>>> getGoodsList(GoodsListParam param) {
        return c.a(GoodsApi.class)
                .getGoodsList(param);
    }

}
