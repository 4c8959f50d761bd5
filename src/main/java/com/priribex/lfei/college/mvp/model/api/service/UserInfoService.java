/*
 * Declares the Retrofit endpoints used to complete a profile: image upload, the preferences list,
 * the second registration step and the linked city and school lookup. Each returns a cold RxJava
 * Observable.
 */
package com.priribex.lfei.college.mvp.model.api.service;

import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.MsgJson;
import com.priribex.lfei.college.mvp.model.entity.userInfo.EnjoyInfo;
import com.priribex.lfei.college.mvp.model.entity.userInfo.ImproveUserInfoResult;
import com.priribex.lfei.college.mvp.model.entity.userInfo.SchoolCityAreaParam;
import com.priribex.lfei.college.mvp.model.entity.userInfo.SchoolCityAreaResult;
import com.priribex.lfei.college.mvp.model.entity.userInfo.UploadPhotoParams;
import com.priribex.lfei.college.mvp.model.entity.userInfo.UserInfoParams;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * uploadPhoto has no Domain-Name header and gives an absolute URL, which Retrofit uses in place of
 * the base URL; it returns MsgJson rather than BaseJson. getEnjoyList is the only GET here. Both
 * list results are typed as ArrayList, not List.
 */
public interface UserInfoService {

    //上传图片
    @POST("http://fileservice.example/SysFiles/FilesUpload")
    Observable<MsgJson> uploadPhoto(@Body() UploadPhotoParams uploadPhotoParams);

    //喜好列表
    @Headers({"Domain-Name: college"})
    @GET("/api/Security/GetDictLableList/")
    Observable<BaseJson<ArrayList<EnjoyInfo>>> getEnjoyList();

    //完善信息
    @Headers({"Domain-Name: college"})
    @POST("/api/Security/RegisterMemberSecond")
    Observable<BaseJson<ImproveUserInfoResult>> userInfoImprove(@Body() UserInfoParams userInfoParams);


    //城市学校联动
    @Headers({"Domain-Name: college"})
    @POST("/api/Security/SchoolDataList/")
    Observable<BaseJson<ArrayList<SchoolCityAreaResult>>> schoolCityArea(@Body() SchoolCityAreaParam schoolCityAreaParam);

}
