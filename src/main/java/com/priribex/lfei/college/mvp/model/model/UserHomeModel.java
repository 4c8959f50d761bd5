/*
 * Fetches data for another user's home page and acts on it: profile info and speak data (both
 * keyed by a UserHomeInfoParam), the photo album, a friend request and a flower like. Each method
 * forwards its parameter to a Retrofit service from the repository manager and returns that
 * Observable untouched. UserHomeApi serves the three reads, ZyingApi the friend request and
 * FlowerApi the like, so mapping, error handling and scheduling are left to the caller. The
 * injected Gson and Application are kept only until onDestroy clears them.
 */
package com.priribex.lfei.college.mvp.model.model;

import android.app.Application;

import com.priribex.lfei.college.mvp.contract.UserHomeContract;
import com.priribex.lfei.college.mvp.model.api.service.FlowerApi;
import com.priribex.lfei.college.mvp.model.api.service.UserHomeApi;
import com.priribex.lfei.college.mvp.model.api.service.ZyingApi;
import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.flower.FlowerZanParam;
import com.priribex.lfei.college.mvp.model.entity.userHome.UserHomeAlbrmParam;
import com.priribex.lfei.college.mvp.model.entity.userHome.UserHomeAlbrmResult;
import com.priribex.lfei.college.mvp.model.entity.userHome.UserHomeInfoParam;
import com.priribex.lfei.college.mvp.model.entity.userHome.UserHomeSpeakResult;
import com.priribex.lfei.college.mvp.model.entity.userInfo.UserInfoResult;
import com.priribex.lfei.college.mvp.model.entity.zying.ApplyFriendParam;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

public class UserHomeModel extends BaseModel implements UserHomeContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public UserHomeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * The base teardown runs first. Afterwards gson and application are null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Info and speak requests share UserHomeInfoParam, so one param object built for a user can
     * serve both calls.
     */
    @Override
    public Observable<BaseJson<UserInfoResult>> getUserHomeInfo(UserHomeInfoParam info) {
        return mRepositoryManager.obtainRetrofitService(UserHomeApi.class).getUserHomeInfo(info);
    }

    @Override
    public Observable<BaseJson<UserHomeSpeakResult>> getUserHomeSpeak(UserHomeInfoParam param) {
        return mRepositoryManager.obtainRetrofitService(UserHomeApi.class).getUserHomeSpeak(param);
    }

    @Override
    public Observable<BaseJson<List<UserHomeAlbrmResult>>> getUserHomeAlbum(UserHomeAlbrmParam param) {
        return mRepositoryManager.obtainRetrofitService(UserHomeApi.class).getUserHomeAlbum(param);
    }

    /**
     * Goes through ZyingApi, not UserHomeApi, so changes to friend requests belong with that
     * service.
     */
    @Override
    public Observable<BaseJson> applyFriend(ApplyFriendParam param) {
        return mRepositoryManager.obtainRetrofitService(ZyingApi.class).applyFriend(param);
    }

    @Override
    public Observable<BaseJson> likeFlower(FlowerZanParam param) {
        return mRepositoryManager.obtainRetrofitService(FlowerApi.class).likeFlower(param);
    }
}
