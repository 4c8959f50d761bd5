/*
 * Declares a single Retrofit POST, checkVersion, which sends a CheckVersionParam body with the
 * Domain-Name header college and yields a cold Observable of BaseJson wrapping CheckVersionResult.
 */
package com.priribex.lfei.college.mvp.model.api.service;

import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.version.CheckVersionParam;
import com.priribex.lfei.college.mvp.model.entity.version.CheckVersionResult;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface VersionService {

    //获取版本信息
    @Headers({"Domain-Name: college"})
    @POST("/api/Security/DetectionNewVersion")
    Observable<BaseJson<CheckVersionResult>> checkVersion(@Body CheckVersionParam checkVersionParam);

}
