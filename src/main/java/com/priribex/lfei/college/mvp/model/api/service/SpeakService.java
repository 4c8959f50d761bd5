package com.priribex.lfei.college.mvp.model.api.service;

import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.flower.FlowerReportParam;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakCommentDeleteParam;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakCreateParam;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakInfoResult;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakParam;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakReplyParam;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakReplyResult;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakResult;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakZanParam;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Campus posts ("speak"): list, details, publish, like, reply, delete, report.
 */
public interface SpeakService {

    //说说列表
    @Headers({"Domain-Name: college"})
    @POST("/api/Speak/SpeakList")
    Observable<BaseJson<List<SpeakResult>>> speakList(@Body SpeakParam speakParam);

    //点赞/取消点赞
    @Headers({"Domain-Name: college"})
    @POST("/api/Speak/SpeakZan")
    Observable<BaseJson> speakZan(@Body SpeakZanParam speakZanParam);

    //说说详情
    @Headers({"Domain-Name: college"})
    @POST("/api/Speak/SpeakInfo")
    Observable<BaseJson<SpeakInfoResult>> speakInfo(@Body SpeakZanParam speakZanParam);

    //发布说说
    @Headers({"Domain-Name: college"})
    @POST("/api/Speak/SpeakInsert")
    Observable<BaseJson> speakInsert(@Body SpeakCreateParam speakCreateParam);

    //点赞列表
    @Headers({"Domain-Name: college"})
    @POST("/api/Speak/SpeakZanList")
    Observable<BaseJson<List<SpeakInfoResult.ZoneLoveListBean>>> speakZanList(@Body SpeakZanParam speakZanParam);

    //评论/回复
    @Headers({"Domain-Name: college"})
    @POST("/api/Speak/SpeakReply")
    Observable<BaseJson<SpeakReplyResult>> speakReply(@Body SpeakReplyParam speakReplyParam);

    //删除说说
    @Headers({"Domain-Name: college"})
    @POST("/api/Speak/SpeakDelete")
    Observable<BaseJson> speakDelete(@Body SpeakZanParam speakZanParam);

    //删除评论
    @Headers({"Domain-Name: college"})
    @POST("/api/Speak/SpeakCommentDelete")
    Observable<BaseJson> speakCommentDelete(@Body SpeakCommentDeleteParam speakCommentDeleteParam);

    //举报
    @Headers({"Domain-Name: college"})
    @POST("/api/Speak/SpeakReport")
    Observable<BaseJson> speakReport(@Body FlowerReportParam flowerReportParam);
}
