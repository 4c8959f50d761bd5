/*
 * Implements InterestContract.Model as a set of one-line forwards. Every call except one goes to
 * InterestApi: creating, joining and quitting interests, listing and searching them, loading posts
 * and details, and replying to, liking or deleting comments. Photo upload alone goes through
 * PhotoUploadService and answers in MsgJson rather than BaseJson. Each method passes its param
 * unchanged and returns the k stream untouched. The injected gson and Application are only stored
 * here and are cleared in b_.
 */
package com.priribex.lfei.college.mvp.model.model;

import android.app.Application;

import com.priribex.lfei.college.mvp.contract.InterestContract;
import com.priribex.lfei.college.mvp.model.api.service.InterestApi;
import com.priribex.lfei.college.mvp.model.api.service.PhotoUploadService;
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
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestPostListParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestPostListResult;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestReplyParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestSearchParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestSearchResult;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestZanParam;
import com.priribex.lfei.college.mvp.model.entity.userInfo.UploadPhotoParams;
import com.google.gson.e;
import com.jess.arms.c.i;
import com.jess.arms.mvp.BaseModel;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.k;

public class InterestModel extends BaseModel implements InterestContract.Model {
    private e gson;
    private Application application;

    @Inject
    public InterestModel(i repositoryManager, e gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }


    /**
     * Calls the superclass b_ before setting gson and application to null. Once it has run, both
     * fields are null.
     */
    @Override
    public void b_() {
        super.b_();
        this.gson = null;
        this.application = null;
    }

    @Override
    public k<BaseJson> createInterest(InterestCreateParam param) {
        return c.a(InterestApi.class)
                .createInterest(param);
    }

    /**
     * InterestJoinParam is also the argument for getInterestDetails, quitInterest and
     * getInterestMembers, so one param object can drive all four calls on the same interest.
     */
    @Override
    public k<BaseJson> joinInterest(InterestJoinParam param) {
        return c.a(InterestApi.class)
                .joinInterest(param);
    }

    /**
     * Returns SpeakReplyResult, the same result type used for speak replies, so a caller can
     * handle both kinds of reply in one place.
     */
    @Override
    public k<BaseJson<SpeakReplyResult>> replyInterestPost(InterestReplyParam param) {
        return c.a(InterestApi.class)
                .replyInterestPost(param);
    }

    @Override
    public k<BaseJson> zanInterestPost(InterestZanParam param) {
        return c.a(InterestApi.class)
                .zanInterestPost(param);
    }

    @Override
    public k<BaseJson<List<InterestPostListResult>>> getInterestPosts(InterestPostListParam param) {
        return c.a(InterestApi.class)
                .getInterestPosts(param);
    }

    /**
     * The public list and the user's own list, getMyInterests, both yield List<InterestHotResult>
     * and differ only in their param type.
     */
    @Override
    public k<BaseJson<List<InterestHotResult>>> getInterestList(InterestListParam param) {
        return c.a(InterestApi.class)
                .getInterestList(param);
    }

    @Override
    public k<BaseJson<List<InterestHotResult>>> getMyInterests(InterestMyParam param) {
        return c.a(InterestApi.class)
                .getMyInterests(param);
    }

    @Override
    public k<BaseJson<InterestDetailsResult>> getInterestDetails(InterestJoinParam param) {
        return c.a(InterestApi.class)
                .getInterestDetails(param);
    }

    @Override
    public k<BaseJson<List<InterestSearchResult>>> searchInterests(InterestSearchParam param) {
        return c.a(InterestApi.class)
                .searchInterests(param);
    }

    /**
     * Goes to PhotoUploadService instead of InterestApi, and its MsgJson result must be read
     * differently from the BaseJson answers of the other calls.
     */
    @Override
    public k<MsgJson> uploadPhoto(UploadPhotoParams photoParams) {
        return c.a(PhotoUploadService.class)
                .uploadPhoto(photoParams);
    }

    @Override
    public k<BaseJson> quitInterest(InterestJoinParam param) {
        return c.a(InterestApi.class)
                .quitInterest(param);
    }

    /**
     * Takes InterestPostCommentDeleteParam, which is separate from the speak comment deletion
     * param used in HomeModel.
     */
    @Override
    public k<BaseJson> deleteInterestComment(InterestPostCommentDeleteParam param) {
        return c.a(InterestApi.class)
                .deleteInterestComment(param);
    }

    @Override
    public k<BaseJson<List<InterestMemberListResult>>> getInterestMembers(InterestJoinParam param) {
        return c.a(InterestApi.class)
                .getInterestMembers(param);
    }


}
