package com.priribex.lfei.college.mvp.model.api.service;

import com.priribex.lfei.college.mvp.model.entity.BaseJson;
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
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestPostInfoResult;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestPostListParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestPostListResult;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestPostParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestReplyParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestSearchParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestSearchResult;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestZanListResult;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestZanParam;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Interest groups: create, join or leave, lists, search, members, and the posts of a group.
 */
public interface InterestService {

    //创建兴趣圈
    @Headers({"Domain-Name: college"})
    @POST("/api/Interest/CreateInterest")
    Observable<BaseJson> createInterest(@Body InterestCreateParam interestCreateParam);

    //加入/退出
    @Headers({"Domain-Name: college"})
    @POST("/api/Interest/JoinOrExitInterest")
    Observable<BaseJson> joinOrExitInterest(@Body InterestJoinParam interestJoinParam);

    //发帖
    @Headers({"Domain-Name: college"})
    @POST("/api/Interest/InterestPost")
    Observable<BaseJson> interestPost(@Body InterestPostParam interestPostParam);

    //回复
    @Headers({"Domain-Name: college"})
    @POST("/api/Interest/ReplyInterest")
    Observable<BaseJson<SpeakReplyResult>> replyInterest(@Body InterestReplyParam interestReplyParam);

    //点赞
    @Headers({"Domain-Name: college"})
    @POST("/api/Interest/ZanInterest")
    Observable<BaseJson> zanInterest(@Body InterestZanParam interestZanParam);

    //帖子列表
    @Headers({"Domain-Name: college"})
    @POST("/api/Interest/InterestPostList")
    Observable<BaseJson<List<InterestPostListResult>>> interestPostList(@Body InterestPostListParam interestPostListParam);

    //帖子点赞列表
    @Headers({"Domain-Name: college"})
    @POST("/api/Interest/InterestZanList")
    Observable<BaseJson<List<InterestZanListResult>>> interestZanList(@Body InterestPostInfoParam interestPostInfoParam);

    //热门
    @Headers({"Domain-Name: college"})
    @POST("/api/Interest/InterestHotList")
    Observable<BaseJson<List<InterestHotResult>>> interestHotList(@Body InterestListParam interestListParam);

    //我的
    @Headers({"Domain-Name: college"})
    @POST("/api/Interest/InterestMyList")
    Observable<BaseJson<List<InterestHotResult>>> interestMyList(@Body InterestMyParam interestMyParam);

    //详情
    @Headers({"Domain-Name: college"})
    @POST("/api/Interest/InterestDetailsInfo")
    Observable<BaseJson<InterestDetailsResult>> interestDetailsInfo(@Body InterestJoinParam interestJoinParam);

    //搜索
    @Headers({"Domain-Name: college"})
    @POST("/api/Interest/InterestSearchList")
    Observable<BaseJson<List<InterestSearchResult>>> interestSearchList(@Body InterestSearchParam interestSearchParam);

    //删除帖子
    @Headers({"Domain-Name: college"})
    @POST("/api/Interest/InterestPostDelete")
    Observable<BaseJson> interestPostDelete(@Body InterestJoinParam interestJoinParam);

    //删除评论
    @Headers({"Domain-Name: college"})
    @POST("/api/Interest/InterestPostCommentDelete")
    Observable<BaseJson> interestPostCommentDelete(@Body InterestPostCommentDeleteParam interestPostCommentDeleteParam);

    //成员
    @Headers({"Domain-Name: college"})
    @POST("/api/Interest/InterestMemberList")
    Observable<BaseJson<List<InterestMemberListResult>>> interestMemberList(@Body InterestJoinParam interestJoinParam);

    //帖子详情
    @Headers({"Domain-Name: college"})
    @POST("/api/Interest/InterestPostInfo")
    Observable<BaseJson<InterestPostInfoResult>> interestPostInfo(@Body InterestPostInfoParam interestPostInfoParam);
}
