/*
 * Implements MessageContract.Model on top of MessageApi alone: current messages, message history,
 * the unread count and deletion. Each method fetches MessageApi through the inherited c.a,
 * forwards its param unchanged and returns the k stream. The injected gson and Application are
 * stored and are set to null again in b_.
 */
package com.priribex.lfei.college.mvp.model.model;

import android.app.Application;

import com.priribex.lfei.college.mvp.contract.MessageContract;
import com.priribex.lfei.college.mvp.model.api.service.MessageApi;
import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.message.MessageDeleteParam;
import com.priribex.lfei.college.mvp.model.entity.message.MessageListParam;
import com.priribex.lfei.college.mvp.model.entity.message.MessageListResult;
import com.priribex.lfei.college.mvp.model.entity.message.MessageNoCountResult;
import com.google.gson.e;
import com.jess.arms.c.i;
import com.jess.arms.mvp.BaseModel;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.k;

public class MessageModel extends BaseModel implements MessageContract.Model {
    private e gson;
    private Application application;

    @Inject
    public MessageModel(i repositoryManager, e gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * getMessages and getMessageHistory take the same MessageListParam and return the same
     * List<MessageListResult>, so they differ only in which MessageApi method handles the request.
     */
    @Override
    public k<BaseJson<List<MessageListResult>>> getMessages(MessageListParam param) {
        return c.a(MessageApi.class)
                .getMessages(param);
    }

    @Override
    public k<BaseJson<List<MessageListResult>>> getMessageHistory(MessageListParam param) {
        return c.a(MessageApi.class)
                .getMessageHistory(param);
    }

    /**
     * Takes no argument and returns a MessageNoCountResult in BaseJson, so any query detail must
     * come from MessageApi.getUnreadCount itself.
     */
    @Override
    public k<BaseJson<MessageNoCountResult>> getUnreadCount() {
        return c.a(MessageApi.class)
                .getUnreadCount();
    }

    /**
     * Answers with an untyped BaseJson, so success can be judged only from the wrapper and not
     * from a payload.
     */
    @Override
    public k<BaseJson> deleteMessage(MessageDeleteParam param) {
        return c.a(MessageApi.class)
                .deleteMessage(param);
    }

    /**
     * Calls the superclass b_ before nulling gson and application, so neither may be read after
     * this call.
     */
    @Override
    public void b_() {
        super.b_();
        this.gson = null;
        this.application = null;
    }


}
