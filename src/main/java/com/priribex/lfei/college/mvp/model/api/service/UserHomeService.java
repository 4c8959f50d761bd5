/*
 * Declares three Retrofit POST endpoints for a personal zone: album images, posts and profile
 * data. Each carries the Domain-Name header college and returns a cold RxJava Observable of a
 * BaseJson envelope.
 */
package com.priribex.lfei.college.mvp.model.api.service;

import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.userHome.UserHomeAlbrmParam;
import com.priribex.lfei.college.mvp.model.entity.userHome.UserHomeAlbrmResult;
import com.priribex.lfei.college.mvp.model.entity.userHome.UserHomeInfoParam;
import com.priribex.lfei.college.mvp.model.entity.userHome.UserHomeSpeakResult;
import com.priribex.lfei.college.mvp.model.entity.userInfo.UserInfoResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * userHomeSpeak and userHomeBase share UserHomeInfoParam as their body. userHomeBase returns
 * UserInfoResult, the same type that UserCenterService.userAllInfo returns.
 */
public interface UserHomeService {

    //校园空间相册
    @Headers({"Domain-Name: college"})
    @POST("/api/Personal/GetPersonalZoneImgMessage")
    Observable<BaseJson<List<UserHomeAlbrmResult>>> userHomeAlbrm(@Body() UserHomeAlbrmParam userHomeAlbrmParam);


    //校园空间说说
    @Headers({"Domain-Name: college"})
    @POST("/api/Personal/GetPersonalZoneMessage")
    Observable<BaseJson<UserHomeSpeakResult>> userHomeSpeak(@Body() UserHomeInfoParam userHomeSpeakParam);


    //用户资料
    @Headers({"Domain-Name: college"})
    @POST("/api/Personal/GetPersonalMessage")
    Observable<BaseJson<UserInfoResult>> userHomeBase(@Body() UserHomeInfoParam userHomeInfoParam);

}
