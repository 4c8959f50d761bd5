/*
 * Sends home-screen requests to five Retrofit service interfaces. Speak posts and their likes,
 * replies and deletions go to SpeakService, the flower list to FlowerService, banners to
 * HomeService, the version check to VersionService, and the wifi and school-path calls to
 * WifiService. HomeModelFactory builds it from a single repository manager, which is handed to
 * BaseModel and reached through mRepositoryManager in every forwarding method.
 */
package com.priribex.lfei.college.mvp.model.impl;

import com.priribex.lfei.college.mvp.contract.HomeContract;
import com.priribex.lfei.college.mvp.model.api.service.FlowerService;
import com.priribex.lfei.college.mvp.model.api.service.HomeService;
import com.priribex.lfei.college.mvp.model.api.service.SpeakService;
import com.priribex.lfei.college.mvp.model.api.service.VersionService;
import com.priribex.lfei.college.mvp.model.api.service.WifiService;
import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.TypeParam;
import com.priribex.lfei.college.mvp.model.entity.flower.FlowerResult;
import com.priribex.lfei.college.mvp.model.entity.home.BannerParam;
import com.priribex.lfei.college.mvp.model.entity.home.BannerResult;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakCommentDeleteParam;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakParam;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakReplyParam;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakReplyResult;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakResult;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakZanParam;
import com.priribex.lfei.college.mvp.model.entity.version.CheckVersionParam;
import com.priribex.lfei.college.mvp.model.entity.version.CheckVersionResult;
import com.priribex.lfei.college.mvp.model.entity.wifi.BaseJsonWifi;
import com.priribex.lfei.college.mvp.model.entity.wifi.CheckPririBexResult;
import com.priribex.lfei.college.mvp.model.entity.wifi.SchoolPathResult;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiInfoParam;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiInfoResult;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiLoginNewParam;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiQuitNewParam;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiTokenResult;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import retrofit2.http.Body;

/**
 * Each method fetches its Retrofit service from mRepositoryManager at call time and returns the
 * service's Observable unchanged. Nothing here adds threading, caching or error handling.
 */
@ActivityScope
public class HomeModel extends BaseModel implements HomeContract.Model {

    /**
     * Only the repository manager is injected; unlike ImageShowModel, InterestModel and MainModel,
     * no Gson or Application is held, so onDestroy is not overridden.
     */
    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Integer> refreshRedIcon() {
        return null;
    }

    @Override
    public Observable<BaseJson<List<SpeakResult>>> speakList(SpeakParam speakParam) {
        return mRepositoryManager.obtainRetrofitService(SpeakService.class).speakList(speakParam);
    }

    @Override
    public Observable<BaseJson<List<FlowerResult>>> flowerList() {
        // Unlike speakList and bannerList, this takes no argument, and the request is whatever the
        // service's flowerListHome method declares.
        return mRepositoryManager.obtainRetrofitService(FlowerService.class).flowerListHome();
    }

    @Override
    public Observable<BaseJson> speakZan(SpeakZanParam speakZanParam) {
        // Likes return the untyped BaseJson envelope, so no payload type is checked at compile
        // time.
        return mRepositoryManager.obtainRetrofitService(SpeakService.class).speakZan(speakZanParam);
    }

    /**
     * The new reply comes back as a SpeakReplyResult, the same result type
     * InterestModel.replyInterest uses.
     */
    @Override
    public Observable<BaseJson<SpeakReplyResult>> speakReply(SpeakReplyParam speakReplyParam) {
        return mRepositoryManager.obtainRetrofitService(SpeakService.class).speakReply(speakReplyParam);
    }

    @Override
    public Observable<BaseJson<List<BannerResult>>> bannerList(BannerParam bannerParam) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).bannerList(bannerParam);
    }

    /**
     * wifiUserLogin, wifiUserQuit and wifiUserState take a ready-made body string rather than a
     * param object and answer in BaseJsonWifi rather than BaseJson. Callers therefore build the
     * body text themselves and must read a different envelope.
     */
    @Override
    public Observable<BaseJsonWifi> wifiUserLogin(String body) {
        return mRepositoryManager.obtainRetrofitService(WifiService.class).wifiUserLogin(body);
    }

    @Override
    public Observable<BaseJsonWifi> wifiUserQuit(String body) {
        return mRepositoryManager.obtainRetrofitService(WifiService.class).wifiUserQuit(body);
    }

    @Override
    public Observable<BaseJson<WifiInfoResult>> wifiHaveTime(WifiInfoParam wifiInfoParam) {
        // wifiHaveTime, by contrast, takes a typed WifiInfoParam and answers in the usual BaseJson
        // envelope.
        return mRepositoryManager.obtainRetrofitService(WifiService.class).wifiHaveTime(wifiInfoParam);
    }

    @Override
    public Observable<BaseJson<CheckVersionResult>> checkVersion(@Body CheckVersionParam checkVersionParam) {
        // Same request as MainModel.checkVersion, made through the same VersionService method.
        return mRepositoryManager.obtainRetrofitService(VersionService.class).checkVersion(checkVersionParam);
    }

    @Override
    public Observable<BaseJson> speakDelete(SpeakZanParam speakZanParam) {
        // Post deletion reuses SpeakZanParam, the same param type as speakZan, rather than having
        // its own delete type.
        return mRepositoryManager.obtainRetrofitService(SpeakService.class).speakDelete(speakZanParam);
    }

    @Override
    public Observable<BaseJson> speakCommentDelete(SpeakCommentDeleteParam speakCommentDeleteParam) {
        // Comment deletion, unlike post deletion, has its own SpeakCommentDeleteParam.
        return mRepositoryManager.obtainRetrofitService(SpeakService.class).speakCommentDelete(speakCommentDeleteParam);
    }

    /**
     * Takes no argument; the request is fully defined by WifiService.checkPririBex.
     */
    @Override
    public Observable<BaseJson<CheckPririBexResult>> checkPririBex() {
        return mRepositoryManager.obtainRetrofitService(WifiService.class).checkPririBex();
    }

    @Override
    public Observable<BaseJson<SchoolPathResult>> schoolApiPath(TypeParam typeParam) {
        // The TypeParam is forwarded as-is; the answer is wrapped as SchoolPathResult in BaseJson.
        return mRepositoryManager.obtainRetrofitService(WifiService.class).schoolApiPath(typeParam);
    }

    @Override
    public Observable<WifiTokenResult> wifiUserToken(String body) {
        // This is the only call whose Observable emits its result type directly, with no BaseJson
        // or BaseJsonWifi wrapper around WifiTokenResult.
        return mRepositoryManager.obtainRetrofitService(WifiService.class).wifiUserToken(body);
    }

    @Override
    public Observable<BaseJson> wifiUserLoginService(WifiLoginNewParam wifiLoginNewParam) {
        // The login and logout ...Service variants take typed WifiLoginNewParam and
        // WifiQuitNewParam objects and return plain BaseJson, unlike the string-body wifiUserLogin
        // and wifiUserQuit.
        return mRepositoryManager.obtainRetrofitService(WifiService.class).wifiUserLoginService(wifiLoginNewParam);
    }

    @Override
    public Observable<BaseJson> wifiUserLoginOutService(WifiQuitNewParam wifiQuitNewParam) {
        return mRepositoryManager.obtainRetrofitService(WifiService.class).wifiUserLoginOutService(wifiQuitNewParam);
    }

    @Override
    public Observable<BaseJsonWifi> wifiUserState(String body) {
        // Uses the same string-body, BaseJsonWifi form as wifiUserLogin and wifiUserQuit.
        return mRepositoryManager.obtainRetrofitService(WifiService.class).wifiUserState(body);
    }
}
