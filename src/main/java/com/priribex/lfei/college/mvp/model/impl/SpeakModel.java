/*
 * Backs the speak and interest-post screens by forwarding each request object to a Retrofit
 * interface fetched from the injected repository manager. It returns that interface's Observable
 * unchanged. Three interfaces are used: SpeakService, InterestService, and UserInfoService for the
 * photo upload. No result is cached or merged here, so each subscription to a returned Observable
 * makes its own request. The constructor's Gson and Application are stored and then set to null in
 * onDestroy.
 */
package com.priribex.lfei.college.mvp.model.impl;

import android.app.Application;

import com.priribex.lfei.college.mvp.contract.SpeakContract;
import com.priribex.lfei.college.mvp.model.api.service.InterestService;
import com.priribex.lfei.college.mvp.model.api.service.SpeakService;
import com.priribex.lfei.college.mvp.model.api.service.UserInfoService;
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
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestZanListResult;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestZanParam;
import com.priribex.lfei.college.mvp.model.entity.userInfo.UploadPhotoParams;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SpeakModel extends BaseModel implements SpeakContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public SpeakModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Each method fetches its service from the repository manager at call time rather than keeping
     * it in a field, so the model holds no service state between calls.
     */
    @Override
    public Observable<BaseJson<List<SpeakResult>>> speakList(SpeakParam param) {
        return mRepositoryManager.obtainRetrofitService(SpeakService.class).speakList(param);
    }

    /**
     * This returns a raw BaseJson, as do the insert, post and delete calls here. No payload type
     * is declared, so the caller sees only what BaseJson itself carries.
     */
    @Override
    public Observable<BaseJson> speakZan(SpeakZanParam param) {
        return mRepositoryManager.obtainRetrofitService(SpeakService.class).speakZan(param);
    }

    /**
     * This shares SpeakZanParam with speakZan, speakZanList and speakDelete. A parameter object
     * built for one of these calls can be passed to the others as is.
     */
    @Override
    public Observable<BaseJson<SpeakInfoResult>> speakInfo(SpeakZanParam param) {
        return mRepositoryManager.obtainRetrofitService(SpeakService.class).speakInfo(param);
    }

    @Override
    public Observable<BaseJson> speakInsert(SpeakCreateParam param) {
        return mRepositoryManager.obtainRetrofitService(SpeakService.class).speakInsert(param);
    }

    /**
     * The element type is SpeakInfoResult's nested ZoneLoveListBean. The list fetched here
     * therefore has the same element type as the list held inside a speakInfo result.
     */
    @Override
    public Observable<BaseJson<List<SpeakInfoResult.ZoneLoveListBean>>> speakZanList(SpeakZanParam param) {
        return mRepositoryManager.obtainRetrofitService(SpeakService.class).speakZanList(param);
    }

    /**
     * speakReply and replyInterest both resolve to SpeakReplyResult, so their replies can be
     * handled the same way.
     */
    @Override
    public Observable<BaseJson<SpeakReplyResult>> speakReply(SpeakReplyParam param) {
        return mRepositoryManager.obtainRetrofitService(SpeakService.class).speakReply(param);
    }

    @Override
    public Observable<BaseJson> interestPost(InterestPostParam param) {
        return mRepositoryManager.obtainRetrofitService(InterestService.class).interestPost(param);
    }

    /**
     * This is the only call routed to UserInfoService. It is also the only reply typed as MsgJson
     * rather than BaseJson, so its result must be read through MsgJson's fields.
     */
    @Override
    public Observable<MsgJson> uploadPhoto(UploadPhotoParams params) {
        return mRepositoryManager.obtainRetrofitService(UserInfoService.class).uploadPhoto(params);
    }

    @Override
    public Observable<BaseJson<InterestPostInfoResult>> interestPostInfo(InterestPostInfoParam param) {
        return mRepositoryManager.obtainRetrofitService(InterestService.class).interestPostInfo(param);
    }

    /**
     * This takes the same InterestPostInfoParam as interestPostInfo, so both calls can be made
     * with one parameter object.
     */
    @Override
    public Observable<BaseJson<List<InterestZanListResult>>> interestZanList(InterestPostInfoParam param) {
        return mRepositoryManager.obtainRetrofitService(InterestService.class).interestZanList(param);
    }

    @Override
    public Observable<BaseJson<SpeakReplyResult>> replyInterest(InterestReplyParam param) {
        return mRepositoryManager.obtainRetrofitService(InterestService.class).replyInterest(param);
    }

    @Override
    public Observable<BaseJson> zanInterest(InterestZanParam param) {
        return mRepositoryManager.obtainRetrofitService(InterestService.class).zanInterest(param);
    }

    @Override
    public Observable<BaseJson> speakDelete(SpeakZanParam param) {
        return mRepositoryManager.obtainRetrofitService(SpeakService.class).speakDelete(param);
    }

    /**
     * Unlike the other interest calls, this takes an InterestJoinParam.
     */
    @Override
    public Observable<BaseJson> interestPostDelete(InterestJoinParam param) {
        return mRepositoryManager.obtainRetrofitService(InterestService.class).interestPostDelete(param);
    }

    /**
     * Comment deletion has a separate method and parameter type for each kind of post. This one
     * goes to InterestService, and speakCommentDelete below goes to SpeakService.
     */
    @Override
    public Observable<BaseJson> interestPostCommentDelete(InterestPostCommentDeleteParam param) {
        return mRepositoryManager.obtainRetrofitService(InterestService.class).interestPostCommentDelete(param);
    }

    @Override
    public Observable<BaseJson> speakCommentDelete(SpeakCommentDeleteParam param) {
        return mRepositoryManager.obtainRetrofitService(SpeakService.class).speakCommentDelete(param);
    }
}
