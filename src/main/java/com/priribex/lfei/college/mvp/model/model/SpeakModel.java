/*
 * Forwards speak and interest-group requests to three Retrofit services. SpeakApi handles speaks,
 * their praise, replies and comment deletion; InterestApi handles interest posts, replies, praise,
 * joining and comment deletion; PhotoUploadService handles image upload. Every method fetches the
 * service proxy from the repository manager and returns its Observable untouched, so no request
 * runs until subscription, and threading and result checks belong to the caller. Gson and
 * Application come through the constructor and are released in onDestroy.
 */
package com.priribex.lfei.college.mvp.model.model;

import android.app.Application;

import com.priribex.lfei.college.mvp.contract.SpeakContract;
import com.priribex.lfei.college.mvp.model.api.service.InterestApi;
import com.priribex.lfei.college.mvp.model.api.service.PhotoUploadService;
import com.priribex.lfei.college.mvp.model.api.service.SpeakApi;
import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.MsgJson;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakCommentDeleteParam;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakCreateParam;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakInfoResult;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakParam;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakReplyParam;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakReplyResult;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakResult;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakZanParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestJoinParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestPostCommentDeleteParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestPostInfoParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestPostInfoResult;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestPostParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestReplyParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestZanParam;
import com.priribex.lfei.college.mvp.model.entity.userInfo.UploadPhotoParams;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

public class SpeakModel extends BaseModel implements SpeakContract.Model{

    private Gson gson;
    private Application application;

    /**
     * Dagger supplies all three arguments: the repository manager goes up to BaseModel, which
     * exposes it as mRepositoryManager for every request below.
     */
    @Inject
    public SpeakModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * BaseModel's teardown runs before the local references are cleared, so this model no longer
     * holds the Gson or Application once destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<List<SpeakResult>>> getSpeaks(SpeakParam param) {
        return mRepositoryManager.obtainRetrofitService(SpeakApi.class).getSpeaks(param);
    }

    /**
     * praiseSpeak and cancelSpeakPraise are separate endpoints taking the same SpeakZanParam, and
     * the model keeps no praise state, so the caller picks which one to send.
     */
    @Override
    public Observable<BaseJson> praiseSpeak(SpeakZanParam param) {
        return mRepositoryManager.obtainRetrofitService(SpeakApi.class).praiseSpeak(param);
    }

    /**
     * The same SpeakZanParam also selects the speak for detail lookup and for getZoneLoveList.
     */
    @Override
    public Observable<BaseJson<SpeakInfoResult>> getSpeakInfo(SpeakZanParam param) {
        return mRepositoryManager.obtainRetrofitService(SpeakApi.class).getSpeakInfo(param);
    }

    @Override
    public Observable<BaseJson> createSpeak(SpeakCreateParam param) {
        return mRepositoryManager.obtainRetrofitService(SpeakApi.class).createSpeak(param);
    }

    /**
     * Yields the same element type as the praise list nested inside SpeakInfoResult.
     */
    @Override
    public Observable<BaseJson<List<SpeakInfoResult.ZoneLoveListBean>>> getZoneLoveList(SpeakZanParam param) {
        return mRepositoryManager.obtainRetrofitService(SpeakApi.class).getZoneLoveList(param);
    }

    /**
     * Replies to speaks and replyInterestPost both answer with SpeakReplyResult, so one handler
     * can process either.
     */
    @Override
    public Observable<BaseJson<SpeakReplyResult>> replySpeak(SpeakReplyParam param) {
        return mRepositoryManager.obtainRetrofitService(SpeakApi.class).replySpeak(param);
    }

    /**
     * Interest posts go through InterestApi, while ordinary speaks are created with createSpeak on
     * SpeakApi.
     */
    @Override
    public Observable<BaseJson> postInterest(InterestPostParam param) {
        return mRepositoryManager.obtainRetrofitService(InterestApi.class).postInterest(param);
    }

    /**
     * The only call here wrapped in MsgJson instead of BaseJson. It is a request of its own, and
     * the model does not chain it to createSpeak or postInterest.
     */
    @Override
    public Observable<MsgJson> uploadPhoto(UploadPhotoParams params) {
        return mRepositoryManager.obtainRetrofitService(PhotoUploadService.class).uploadPhoto(params);
    }

    @Override
    public Observable<BaseJson<InterestPostInfoResult>> getInterestPostInfo(InterestPostInfoParam param) {
        return mRepositoryManager.obtainRetrofitService(InterestApi.class).getInterestPostInfo(param);
    }

    @Override
    public Observable<BaseJson<SpeakReplyResult>> replyInterestPost(InterestReplyParam param) {
        return mRepositoryManager.obtainRetrofitService(InterestApi.class).replyInterestPost(param);
    }

    @Override
    public Observable<BaseJson> praiseInterestPost(InterestZanParam param) {
        return mRepositoryManager.obtainRetrofitService(InterestApi.class).praiseInterestPost(param);
    }

    @Override
    public Observable<BaseJson> cancelSpeakPraise(SpeakZanParam param) {
        return mRepositoryManager.obtainRetrofitService(SpeakApi.class).cancelSpeakPraise(param);
    }

    @Override
    public Observable<BaseJson> joinInterest(InterestJoinParam param) {
        return mRepositoryManager.obtainRetrofitService(InterestApi.class).joinInterest(param);
    }

    /**
     * Comment deletion has one endpoint per content kind, each with its own param type: this one
     * for interest-post comments, deleteSpeakComment for speak comments.
     */
    @Override
    public Observable<BaseJson> deleteInterestPostComment(InterestPostCommentDeleteParam param) {
        return mRepositoryManager.obtainRetrofitService(InterestApi.class).deleteInterestPostComment(param);
    }

    @Override
    public Observable<BaseJson> deleteSpeakComment(SpeakCommentDeleteParam param) {
        return mRepositoryManager.obtainRetrofitService(SpeakApi.class).deleteSpeakComment(param);
    }

}
