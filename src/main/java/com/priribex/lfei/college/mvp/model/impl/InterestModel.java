/*
 * Data access for interest groups and their posts: creating groups, joining or leaving them,
 * posting, replying, liking, deleting posts and comments, uploading photos, and fetching post,
 * like, member, hot, own and search lists. Every call forwards its argument to one Retrofit
 * service taken from mRepositoryManager. InterestService handles every call except uploadPhoto,
 * which goes to UserInfoService. InterestModelFactory supplies the constructor arguments, and
 * onDestroy releases the Gson and Application kept from them.
 */
package com.priribex.lfei.college.mvp.model.impl;

import android.app.Application;

import com.priribex.lfei.college.mvp.contract.InterestContract;
import com.priribex.lfei.college.mvp.model.api.service.InterestService;
import com.priribex.lfei.college.mvp.model.api.service.UserInfoService;
import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.MsgJson;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakReplyResult;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestCreateParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestDetailsResult;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestHotResult;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestJoinParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestListParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestMemberListResult;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestMyParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestPostCommentDeleteParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestPostInfoParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestPostListParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestPostListResult;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestPostParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestReplyParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestSearchParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestSearchResult;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestZanListResult;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestZanParam;
import com.priribex.lfei.college.mvp.model.entity.userInfo.UploadPhotoParams;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Each method obtains its Retrofit service at call time and returns the Observable unchanged. No caching,
 * retries or thread switching happen here.
 */
@ActivityScope
public class InterestModel extends BaseModel implements InterestContract.Model {

    /**
     * Set once by the constructor and nulled in onDestroy, so nothing running after destroy may
     * rely on them.
     */
    private com.google.gson.Gson gson;
    private Application application;

    @Inject
    public InterestModel(IRepositoryManager repositoryManager, com.google.gson.Gson gson, Application application) {
        // The repository manager goes to BaseModel and is later read as mRepositoryManager by
        // every request method below.
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        // super.onDestroy() runs before the fields are cleared, so BaseModel's cleanup still sees
        // this model as fully built.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> createInterest(InterestCreateParam interestCreateParam) {
        return mRepositoryManager.obtainRetrofitService(InterestService.class).createInterest(interestCreateParam);
    }

    @Override
    public Observable<BaseJson> joinOrExitInterest(InterestJoinParam interestJoinParam) {
        // The InterestJoinParam type is also the input of interestDetailsInfo, interestPostDelete
        // and interestMemberList, so one such object can feed all four calls.
        return mRepositoryManager.obtainRetrofitService(InterestService.class).joinOrExitInterest(interestJoinParam);
    }

    @Override
    public Observable<BaseJson> interestPost(InterestPostParam interestPostParam) {
        return mRepositoryManager.obtainRetrofitService(InterestService.class).interestPost(interestPostParam);
    }

    @Override
    public Observable<BaseJson<SpeakReplyResult>> replyInterest(InterestReplyParam interestReplyParam) {
        // The reply comes back as SpeakReplyResult, the same result type HomeModel.speakReply
        // uses.
        return mRepositoryManager.obtainRetrofitService(InterestService.class).replyInterest(interestReplyParam);
    }

    @Override
    public Observable<BaseJson> zanInterest(InterestZanParam interestZanParam) {
        // The like call answers in untyped BaseJson; the list of likers is fetched separately
        // through interestZanList.
        return mRepositoryManager.obtainRetrofitService(InterestService.class).zanInterest(interestZanParam);
    }

    @Override
    public Observable<BaseJson<List<InterestPostListResult>>> interestPostList(InterestPostListParam interestPostListParam) {
        return mRepositoryManager.obtainRetrofitService(InterestService.class).interestPostList(interestPostListParam);
    }

    @Override
    public Observable<BaseJson<List<InterestZanListResult>>> interestZanList(InterestPostInfoParam interestPostInfoParam) {
        // Takes an InterestPostInfoParam, not the post-list param, and returns the likers as
        // InterestZanListResult items.
        return mRepositoryManager.obtainRetrofitService(InterestService.class).interestZanList(interestPostInfoParam);
    }

    @Override
    public Observable<BaseJson<List<InterestHotResult>>> interestHotList(InterestListParam interestListParam) {
        // The hot list and interestMyList share the InterestHotResult element type and differ only
        // in param type and service method.
        return mRepositoryManager.obtainRetrofitService(InterestService.class).interestHotList(interestListParam);
    }

    @Override
    public Observable<BaseJson<List<InterestHotResult>>> interestMyList(InterestMyParam interestHotParam) {
        return mRepositoryManager.obtainRetrofitService(InterestService.class).interestMyList(interestHotParam);
    }

    @Override
    public Observable<BaseJson<InterestDetailsResult>> interestDetailsInfo(InterestJoinParam interestJoinParam) {
        return mRepositoryManager.obtainRetrofitService(InterestService.class).interestDetailsInfo(interestJoinParam);
    }

    @Override
    public Observable<BaseJson<List<InterestSearchResult>>> interestSearchList(InterestSearchParam interestSearchParam) {
        // Search results use their own InterestSearchResult type rather than InterestHotResult.
        return mRepositoryManager.obtainRetrofitService(InterestService.class).interestSearchList(interestSearchParam);
    }

    @Override
    public Observable<MsgJson> uploadPhoto(UploadPhotoParams uploadPhotoParams) {
        // This is the only call here not sent through InterestService; it goes to UserInfoService
        // and answers with MsgJson rather than BaseJson.
        return mRepositoryManager.obtainRetrofitService(UserInfoService.class).uploadPhoto(uploadPhotoParams);
    }

    @Override
    public Observable<BaseJson> interestPostDelete(InterestJoinParam interestJoinParam) {
        // Post deletion takes InterestJoinParam, while comment deletion below has its own
        // InterestPostCommentDeleteParam.
        return mRepositoryManager.obtainRetrofitService(InterestService.class).interestPostDelete(interestJoinParam);
    }

    @Override
    public Observable<BaseJson> interestPostCommentDelete(InterestPostCommentDeleteParam interestPostCommentDeleteParam) {
        return mRepositoryManager.obtainRetrofitService(InterestService.class).interestPostCommentDelete(interestPostCommentDeleteParam);
    }

    @Override
    public Observable<BaseJson<List<InterestMemberListResult>>> interestMemberList(InterestJoinParam interestJoinParam) {
        // Members come back as a list of InterestMemberListResult, keyed by the same
        // InterestJoinParam type used for group details.
        return mRepositoryManager.obtainRetrofitService(InterestService.class).interestMemberList(interestJoinParam);
    }
}
