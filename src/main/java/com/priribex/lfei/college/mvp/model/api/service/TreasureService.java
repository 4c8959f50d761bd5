/*
 * Retrofit definitions of the three treasure-hunt POST calls. Each is tagged with the college
 * Domain-Name header and returns the BaseJson envelope as an Observable, so no request is sent
 * until the Observable is subscribed.
 */
package com.priribex.lfei.college.mvp.model.api.service;

import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.treasure.MarkId;
import com.priribex.lfei.college.mvp.model.entity.treasure.TreasureMarkDetails;
import com.priribex.lfei.college.mvp.model.entity.treasure.TreasureMarkInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Mark details and the draw both post a MarkId as the JSON body; the mark list posts no body.
 */
public interface TreasureService {

    //寻宝标记列表
    @Headers({"Domain-Name: college"})
    @POST("/api/Treasure/GetTreasureMarkList")
    Observable<BaseJson<List<TreasureMarkInfo>>> getTreasureMarkList();

    //寻宝标记详情
    @Headers({"Domain-Name: college"})
    @POST("/api/Treasure/GetTreasureMarkDetails")
    Observable<BaseJson<TreasureMarkDetails>> getTreasureMarkDetails(@Body() MarkId markId);

    //寻宝抽奖
    @Headers({"Domain-Name: college"})
    @POST("/api/Treasure/CollectTreasureMark")
    Observable<BaseJson> collectTreasureMark(@Body() MarkId markId);
}
