/*
 * Feeds the user-home screen. Each method passes its request object to a Retrofit service
 * interface taken from the injected repository manager and returns that call's Observable
 * unchanged. Basic info, posts and album come from UserHomeService, the friend request goes to
 * ZyingService, and the like action goes to FlowerService. Nothing here subscribes, caches or
 * transforms, so threading and errors belong to the subscriber.
 */
package com.priribex.lfei.college.mvp.model.impl;

import android.app.Application;

import com.priribex.lfei.college.mvp.contract.UserHomeContract;
import com.priribex.lfei.college.mvp.model.api.service.FlowerService;
import com.priribex.lfei.college.mvp.model.api.service.UserHomeService;
import com.priribex.lfei.college.mvp.model.api.service.ZyingService;
import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.flower.FlowerZanParam;
import com.priribex.lfei.college.mvp.model.entity.userHome.UserHomeAlbrmParam;
import com.priribex.lfei.college.mvp.model.entity.userHome.UserHomeAlbrmResult;
import com.priribex.lfei.college.mvp.model.entity.userHome.UserHomeInfoParam;
import com.priribex.lfei.college.mvp.model.entity.userHome.UserHomeSpeakResult;
import com.priribex.lfei.college.mvp.model.entity.userInfo.UserInfoResult;
import com.priribex.lfei.college.mvp.model.entity.zying.ApplyFriendParam;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class UserHomeModel extends  BaseModel implements UserHomeContract.Model {
    /**
     * Injected converter that holds a value only between construction and onDestroy, which sets it
     * to null.
     */
    private com.google.gson.Gson gson;
    private Application application;

    /**
     * BaseModel keeps repositoryManager, which every method below uses through the inherited
     * mRepositoryManager.
     */
    @Inject
    public UserHomeModel(IRepositoryManager repositoryManager, com.google.gson.Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        // The superclass cleanup runs first, and then both injected references are released.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
    //用户中心获取基本信息
    @Override
    public Observable<BaseJson<UserInfoResult>> userHomeBase(UserHomeInfoParam param) {
        // userHomeBase and userHomeSpeak take the same UserHomeInfoParam and differ only in the
        // service method called and the payload type.
        return mRepositoryManager.obtainRetrofitService(UserHomeService.class).userHomeBase(param);
    }
    //用户中心获取说说
    @Override
    public Observable<BaseJson<UserHomeSpeakResult>> userHomeSpeak(UserHomeInfoParam param) {
        return mRepositoryManager.obtainRetrofitService(UserHomeService.class).userHomeSpeak(param);
    }
    //获取相册图片
    @Override
    public Observable<BaseJson<List<UserHomeAlbrmResult>>> userHomeAlbrm(UserHomeAlbrmParam param) {
        return mRepositoryManager.obtainRetrofitService(UserHomeService.class).userHomeAlbrm(param);
    }

    //申请成为好友
    @Override
    public Observable<BaseJson> userHomeApplyFriend(ApplyFriendParam param) {
        // The model-side name userHomeApplyFriend maps to applyFriend on ZyingService.
        return mRepositoryManager.obtainRetrofitService(ZyingService.class).applyFriend(param);
    }

    //吐槽点赞
    @Override
    public Observable<BaseJson> flowerZan(FlowerZanParam param) {
        // Returns a raw BaseJson, so the caller gets no typed payload for a like.
        return mRepositoryManager.obtainRetrofitService(FlowerService.class).flowerZan(param);
    }
}
