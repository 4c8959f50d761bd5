/*
 * Supplies data for filling in a user's profile: a province list from a bundled asset, interest
 * options, school areas, photo upload and the profile submission. All network calls use
 * PhotoUploadService and return its Observable unchanged. Only the province loader does work
 * itself, and it does so synchronously. Unlike UserCenterModel, it takes just the repository
 * manager and has no fields of its own, so it does not override onDestroy.
 */
package com.priribex.lfei.college.mvp.model.model;

import android.content.Context;

import cn.qqtheme.framework.entity.Province;

import com.alibaba.fastjson.JSON;
import com.priribex.lfei.college.app.utils.AssetUtils;
import com.priribex.lfei.college.mvp.contract.UserInfoContract;
import com.priribex.lfei.college.mvp.model.api.service.PhotoUploadService;
import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.MsgJson;
import com.priribex.lfei.college.mvp.model.entity.userInfo.EnjoyInfo;
import com.priribex.lfei.college.mvp.model.entity.userInfo.ImproveUserInfoResult;
import com.priribex.lfei.college.mvp.model.entity.userInfo.SchoolCityAreaParam;
import com.priribex.lfei.college.mvp.model.entity.userInfo.SchoolCityAreaResult;
import com.priribex.lfei.college.mvp.model.entity.userInfo.UploadPhotoParams;
import com.priribex.lfei.college.mvp.model.entity.userInfo.UserInfoParams;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Observable;

public class UserInfoModel extends BaseModel implements UserInfoContract.Model {

    @Inject
    public UserInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Uses the same asset parsing as UserCenterModel.getWholeAreaProvinces. wholeArea.json is read
     * and parsed by fastjson on each call, and the result is copied into a new ArrayList that the
     * caller owns.
     */
    @Override
    public ArrayList<Province> getWholeAreaProvinces(Context context) {
        ArrayList<Province> wholeAreaProvinces = new ArrayList<>();
        wholeAreaProvinces.addAll(JSON.parseArray(AssetUtils.readAsset(context, "wholeArea.json"), Province.class));
        return wholeAreaProvinces;
    }

    /**
     * Takes no arguments, so the list of interest options comes wholly from the server response.
     */
    @Override
    public Observable<BaseJson<ArrayList<EnjoyInfo>>> getEnjoyInfos() {
        return mRepositoryManager.obtainRetrofitService(PhotoUploadService.class).getEnjoyInfos();
    }

    @Override
    public Observable<BaseJson<ArrayList<SchoolCityAreaResult>>> getSchoolCityAreas(SchoolCityAreaParam param) {
        return mRepositoryManager.obtainRetrofitService(PhotoUploadService.class).getSchoolCityAreas(param);
    }

    /**
     * Returns a typed ImproveUserInfoResult, whereas uploadPhoto below answers with MsgJson, so
     * the two responses are read through different types.
     */
    @Override
    public Observable<BaseJson<ImproveUserInfoResult>> improveUserInfo(UserInfoParams params) {
        return mRepositoryManager.obtainRetrofitService(PhotoUploadService.class).improveUserInfo(params);
    }

    @Override
    public Observable<MsgJson> uploadPhoto(UploadPhotoParams params) {
        return mRepositoryManager.obtainRetrofitService(PhotoUploadService.class).uploadPhoto(params);
    }
}
