/*
 * Supplies the user-info screens with data: a province tree parsed from a bundled asset, plus
 * remote calls through UserInfoService for the enjoy list, school city areas, profile improvement
 * and photo upload. The asset read is local and synchronous. Each remote method only returns the
 * service's Observable, so no request is sent until the caller subscribes, on whatever schedulers
 * it chooses.
 */
package com.priribex.lfei.college.mvp.model.impl;

import android.content.Context;

import cn.qqtheme.framework.entity.Province;

import com.alibaba.fastjson.JSON;
import com.priribex.lfei.college.app.utils.AssetUtils;
import com.priribex.lfei.college.mvp.contract.UserInfoContract;
import com.priribex.lfei.college.mvp.model.api.service.UserInfoService;
import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.MsgJson;
import com.priribex.lfei.college.mvp.model.entity.userInfo.EnjoyInfo;
import com.priribex.lfei.college.mvp.model.entity.userInfo.ImproveUserInfoResult;
import com.priribex.lfei.college.mvp.model.entity.userInfo.SchoolCityAreaParam;
import com.priribex.lfei.college.mvp.model.entity.userInfo.SchoolCityAreaResult;
import com.priribex.lfei.college.mvp.model.entity.userInfo.UploadPhotoParams;
import com.priribex.lfei.college.mvp.model.entity.userInfo.UserInfoParams;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class UserInfoModel extends BaseModel implements UserInfoContract.Model {

	@Inject
	public UserInfoModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	@Override
	public ArrayList<Province> addressData(Context context) {
		ArrayList<Province> data = new ArrayList<>();
		String json = AssetUtils.readAsset(context, "wholeArea.json");
		data.addAll(JSON.parseArray(json, Province.class));
		return data;
	}

	@Override
	public Observable<BaseJson<ArrayList<EnjoyInfo>>> getEnjoyList() {
		return mRepositoryManager.obtainRetrofitService(UserInfoService.class).getEnjoyList();
	}

	@Override
	public Observable<BaseJson<ArrayList<SchoolCityAreaResult>>> schoolCityArea(SchoolCityAreaParam schoolCityAreaParams) {
		return mRepositoryManager.obtainRetrofitService(UserInfoService.class).schoolCityArea(schoolCityAreaParams);
	}

	@Override
	public Observable<BaseJson<ImproveUserInfoResult>> userInfoImprove(UserInfoParams userInfoParams) {
		return mRepositoryManager.obtainRetrofitService(UserInfoService.class).userInfoImprove(userInfoParams);
	}

	/**
	 * Unlike the other remote calls, upload answers with a MsgJson rather than a BaseJson wrapper.
	 */
	@Override
	public Observable<MsgJson> uploadPhoto(UploadPhotoParams params) {
		return mRepositoryManager.obtainRetrofitService(UserInfoService.class).uploadPhoto(params);
	}
}
