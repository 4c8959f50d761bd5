/*
 * Backs HomeContract.Model with fourteen thin calls spread over four service interfaces: SpeakApi
 * for posts, likes, replies and comment deletion, HomeApi for banners and seckill info, WifiApi
 * for the wifi session, and GoodsApi for goods. Each method fetches its interface through the
 * inherited c.a and forwards its argument unchanged. The returned k stream is not transformed, so
 * the caller must unwrap BaseJson, BaseJsonWifi or WifiTokenResult itself. The class holds no
 * state, so calls can run in any order as far as this code is concerned.
 */
package com.priribex.lfei.college.mvp.model.model;

import com.priribex.lfei.college.mvp.contract.HomeContract;
import com.priribex.lfei.college.mvp.model.api.service.GoodsApi;
import com.priribex.lfei.college.mvp.model.api.service.HomeApi;
import com.priribex.lfei.college.mvp.model.api.service.SpeakApi;
import com.priribex.lfei.college.mvp.model.api.service.WifiApi;
import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.home.BannerParam;
import com.priribex.lfei.college.mvp.model.entity.home.BannerResult;
import com.priribex.lfei.college.mvp.model.entity.home.HomeSeckillAboutInfo;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakCommentDeleteParam;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakParam;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakReplyParam;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakReplyResult;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakResult;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakZanParam;
import com.priribex.lfei.college.mvp.model.entity.store.GoodsListParam;
import com.priribex.lfei.college.mvp.model.entity.store.GoodsListResult;
import com.priribex.lfei.college.mvp.model.entity.wifi.BaseJsonWifi;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiQuitNewParam;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiTokenResult;
import com.jess.arms.c.i;
import com.jess.arms.mvp.BaseModel;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.k;

public class HomeModel extends BaseModel implements HomeContract.Model {

    @Inject
    public HomeModel(i repositoryManager) {
        // No extra dependencies are stored. Every call reaches its service through the c inherited
        // from BaseModel.
        super(repositoryManager);
    }

    @Override
    public k<BaseJson<List<SpeakResult>>> getSpeaks(SpeakParam speakParam) {
        return c.a(SpeakApi.class)
                .getSpeaks(speakParam);
    }

    /**
     * Returns a BaseJson with no type argument, so a caller gets only the status wrapper and no
     * typed payload.
     */
    @Override
    public k<BaseJson> zanSpeak(SpeakZanParam speakZanParam) {
        return c.a(SpeakApi.class)
                .zanSpeak(speakZanParam);
    }


    /**
     * The SpeakReplyResult returned here is the same type that InterestModel.replyInterestPost
     * returns, so both reply paths can share code that handles the result.
     */
    @Override
    public k<BaseJson<SpeakReplyResult>> replySpeak(SpeakReplyParam speakReplyParam) {
        return c.a(SpeakApi.class)
                .replySpeak(speakReplyParam);
    }

    @Override
    public k<BaseJson<List<BannerResult>>> getBanners(BannerParam bannerParam) {
        return c.a(HomeApi.class)
                .getBanners(bannerParam);
    }

    /**
     * The wifi login, logout and status calls take one raw String instead of a param object.
     * Whatever encoding that string needs has to be done by the caller before this forwards it to
     * WifiApi.
     */
    @Override
    public k<BaseJsonWifi> getWifiLogin(String params) {
        return c.a(WifiApi.class)
                .getWifiLogin(params);
    }

    @Override
    public k<BaseJsonWifi> getWifiLogout(String params) {
        return c.a(WifiApi.class)
                .getWifiLogout(params);
    }

    /**
     * Sends the same SpeakZanParam type as zanSpeak, so a caller can build one param and use it
     * for either a like or an unlike.
     */
    @Override
    public k<BaseJson> cancelZanSpeak(SpeakZanParam speakZanParam) {
        return c.a(SpeakApi.class)
                .cancelZanSpeak(speakZanParam);
    }

    @Override
    public k<BaseJson> deleteSpeakComment(SpeakCommentDeleteParam speakCommentDeleteParam) {
        return c.a(SpeakApi.class)
                .deleteSpeakComment(speakCommentDeleteParam);
    }

    /**
     * Unlike the other wifi calls, this returns WifiTokenResult directly rather than a
     * BaseJsonWifi or BaseJson wrapper.
     */
    @Override
    public k<WifiTokenResult> getWifiToken(String params) {
        return c.a(WifiApi.class)
                .getWifiToken(params);
    }

    /**
     * Quitting wifi is the only WifiApi call here that takes a param object, WifiQuitNewParam, and
     * the only one that answers in the shared BaseJson wrapper.
     */
    @Override
    public k<BaseJson> quitWifi(WifiQuitNewParam wifiQuitNewParam) {
        return c.a(WifiApi.class)
                .quitWifi(wifiQuitNewParam);
    }

    @Override
    public k<BaseJsonWifi> getWifiStatus(String params) {
        return c.a(WifiApi.class)
                .getWifiStatus(params);
    }

    @Override
    public k<BaseJson<HomeSeckillAboutInfo>> getSeckillInfo() {
        return c.a(HomeApi.class)
                .getSeckillInfo();
    }

    @Override
    public k<BaseJson<List<GoodsListResult>>> getGoodsList(GoodsListParam param) {
        return c.a(GoodsApi.class)
                .getGoodsList(param);
    }


}
