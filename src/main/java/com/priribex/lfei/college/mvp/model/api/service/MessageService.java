package com.priribex.lfei.college.mvp.model.api.service;

import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.message.MessageDeleteParam;
import com.priribex.lfei.college.mvp.model.entity.message.MessageListParam;
import com.priribex.lfei.college.mvp.model.entity.message.MessageListResult;
import com.priribex.lfei.college.mvp.model.entity.message.MessageNoCountResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Messages: push and notice lists, unread counts, deleting a push message.
 */
public interface MessageService {

    //推送列表
    @Headers({"Domain-Name: college"})
    @POST("/api/Message/PushList")
    Observable<BaseJson<List<MessageListResult>>> pushList(@Body MessageListParam messageListParam);

    //通知列表
    @Headers({"Domain-Name: college"})
    @POST("/api/Message/NoticeList")
    Observable<BaseJson<List<MessageListResult>>> noticeList(@Body MessageListParam messageListParam);

    //未读数量
    @Headers({"Domain-Name: college"})
    @POST("/api/Message/NoReadCount")
    Observable<BaseJson<MessageNoCountResult>> noReadCount();

    //删除推送
    @Headers({"Domain-Name: college"})
    @POST("/api/Message/DeletePushMsg")
    Observable<BaseJson> deletePushMsg(@Body MessageDeleteParam messageDeleteParam);
}
