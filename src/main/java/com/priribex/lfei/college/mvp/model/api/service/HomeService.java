package com.priribex.lfei.college.mvp.model.api.service;

import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.home.BannerParam;
import com.priribex.lfei.college.mvp.model.entity.home.BannerResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Home tab: banners.
 */
public interface HomeService {

    //banner列表
    @Headers({"Domain-Name: college"})
    @POST("/api/Home/BannerList")
    Observable<BaseJson<List<BannerResult>>> bannerList(@Body BannerParam bannerParam);
}
