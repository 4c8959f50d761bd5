package com.priribex.lfei.college.mvp.model.api.service;

import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.flower.FlowerResult;
import com.priribex.lfei.college.mvp.model.entity.flower.FlowerSchoolParam;
import com.priribex.lfei.college.mvp.model.entity.flower.FlowerSchoolResult;
import com.priribex.lfei.college.mvp.model.entity.flower.FlowerSearchParam;
import com.priribex.lfei.college.mvp.model.entity.flower.FlowerSearchResult;
import com.priribex.lfei.college.mvp.model.entity.flower.FlowerZanParam;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Members ("flowers"): home list, recommended and newest lists, likes, searches, nearby schools.
 */
public interface FlowerService {

    //首页花名册
    @Headers({"Domain-Name: college"})
    @POST("/api/Flower/FlowerListHome")
    Observable<BaseJson<List<FlowerResult>>> flowerListHome();

    //推荐
    @Headers({"Domain-Name: college"})
    @POST("/api/Flower/FlowerListRecommend")
    Observable<BaseJson<List<FlowerResult>>> flowerListRecommend(@Body FlowerSearchParam flowerSearchParam);

    //最新
    @Headers({"Domain-Name: college"})
    @POST("/api/Flower/FlowerListNew")
    Observable<BaseJson<List<FlowerResult>>> flowerListNew(@Body FlowerSearchParam flowerSearchParam);

    //点赞/取消点赞
    @Headers({"Domain-Name: college"})
    @POST("/api/Flower/FlowerZan")
    Observable<BaseJson> flowerZan(@Body FlowerZanParam flowerZanParam);

    //普通搜索
    @Headers({"Domain-Name: college"})
    @POST("/api/Flower/FlowerSearchNormal")
    Observable<BaseJson<List<FlowerSearchResult>>> flowerSearchNormal(@Body FlowerSearchParam flowerSearchParam);

    //高级搜索
    @Headers({"Domain-Name: college"})
    @POST("/api/Flower/FlowerSearchHigh")
    Observable<BaseJson<List<FlowerSearchResult>>> flowerSearchHigh(@Body FlowerSearchParam flowerSearchParam);

    //附近的人
    @Headers({"Domain-Name: college"})
    @POST("/api/Flower/FlowerSchoolList")
    Observable<BaseJson<List<FlowerSchoolResult>>> flowerSchoolList(@Body FlowerSchoolParam flowerSchoolParam);
}
