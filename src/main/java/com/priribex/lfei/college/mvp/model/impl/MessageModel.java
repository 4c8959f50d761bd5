/*
 * Supplies the message screens' data by forwarding each call to the same-named method of the
 * MessageService Retrofit interface, which it fetches from the injected repository manager, and
 * returning that Observable unchanged. Nothing is cached or transformed here. The two list calls
 * take a MessageListParam, the unread count takes no argument, and deletion takes a
 * MessageDeleteParam. The Gson and Application passed to the constructor are stored and then set
 * to null in onDestroy.
 */
package com.priribex.lfei.college.mvp.model.impl;

import android.app.Application;

import com.priribex.lfei.college.mvp.contract.MessageContract;
import com.priribex.lfei.college.mvp.model.api.service.MessageService;
import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.message.MessageDeleteParam;
import com.priribex.lfei.college.mvp.model.entity.message.MessageListParam;
import com.priribex.lfei.college.mvp.model.entity.message.MessageListResult;
import com.priribex.lfei.college.mvp.model.entity.message.MessageNoCountResult;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MessageModel extends BaseModel implements MessageContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public MessageModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * Like every method below, this asks the repository manager for the service on each call
     * instead of keeping it in a field. The request is sent only when a caller subscribes to the
     * returned Observable.
     */
    @Override
    public Observable<BaseJson<List<MessageListResult>>> noticeList(MessageListParam param) {
        return mRepositoryManager.obtainRetrofitService(MessageService.class).noticeList(param);
    }

    @Override
    public Observable<BaseJson<List<MessageListResult>>> pushList(MessageListParam param) {
        return mRepositoryManager.obtainRetrofitService(MessageService.class).pushList(param);
    }

    @Override
    public Observable<BaseJson<MessageNoCountResult>> noReadCount() {
        return mRepositoryManager.obtainRetrofitService(MessageService.class).noReadCount();
    }

    @Override
    public Observable<BaseJson> deletePushMsg(MessageDeleteParam param) {
        return mRepositoryManager.obtainRetrofitService(MessageService.class).deletePushMsg(param);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
