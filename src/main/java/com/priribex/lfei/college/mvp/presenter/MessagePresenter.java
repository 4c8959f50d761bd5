/*
 * Drives the message screen: it loads paged push and notice lists, deletes a push message and
 * fetches the unread count. Each result goes to the view through displayServerData with its own
 * code: 1 push list, 2 notice list, 3 delete result, 4 unread count. Every request uses one
 * pipeline: network on the IO scheduler, up to 3 retries, delivery on the main thread, binding to
 * the view's lifecycle, and errors sent to the shared RxErrorHandler. A successful body is passed
 * on as data; an unsuccessful one shows the server's message instead. onDestroy releases the
 * injected helpers.
 */
package com.priribex.lfei.college.mvp.presenter;

import android.app.Application;

import com.priribex.lfei.college.app.utils.RxLifecycleUtils;
import com.priribex.lfei.college.mvp.contract.MessageContract;
import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.message.MessageDeleteParam;
import com.priribex.lfei.college.mvp.model.entity.message.MessageListParam;
import com.priribex.lfei.college.mvp.model.entity.message.MessageListResult;
import com.priribex.lfei.college.mvp.model.entity.message.MessageNoCountResult;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MessagePresenter extends BasePresenter<MessageContract.Model, MessageContract.View> {
    private RxErrorHandler rxErrorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    @Inject
    public MessagePresenter(MessageContract.Model model, MessageContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.rxErrorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    public void loadPushList(int page) {
        // Each page asks for 10 rows; for page 3 the request carries page 3 and rows 10, and the
        // server decides which records that covers.
        MessageListParam.PaginationBean paginationBean = new MessageListParam.PaginationBean();
        paginationBean.setPage(page);
        paginationBean.setRows(10);
        MessageListParam messageListParam = new MessageListParam();
        messageListParam.setPagination(paginationBean);
        // This list load never calls showLoading itself; it only hides the indicator, once when
        // the stream ends and again inside the handler.
        mModel.pushList(messageListParam).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(()-> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull Object jsonObject) {
                        // The model returns Object, so the payload is cast to a wrapper around a
                        // list of messages before handling.
                        handleResponse((BaseJson<List<MessageListResult>>) jsonObject);
                    }

                    public void handleResponse(@NonNull BaseJson<List<MessageListResult>> resultListBaseJson) {
                        // Hiding the indicator here as well as in doAfterTerminate removes it
                        // before data is drawn. A normal response therefore calls hideLoading
                        // twice, and the view must tolerate that.
                        mRootView.hideLoading();
                        if(resultListBaseJson.isSuccess()){
                            mRootView.displayServerData(1, resultListBaseJson.getData());
                        }else{
                            mRootView.showMessage(resultListBaseJson.getMsg());
                        }
                    }
                });

    }

    /**
     * Same paging and pipeline as loadPushList, but it calls the notice endpoint and reports with
     * code 2, so the view can tell the two lists apart.
     */
    public void loadNoticeList(int page) {
        MessageListParam.PaginationBean paginationBean = new MessageListParam.PaginationBean();
        paginationBean.setPage(page);
        paginationBean.setRows(10);
        MessageListParam messageListParam = new MessageListParam();
        messageListParam.setPagination(paginationBean);
        mModel.noticeList(messageListParam).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull Object jsonObject) {
                        handleResponse((BaseJson<List<MessageListResult>>) jsonObject);
                    }

                    public void handleResponse(@NonNull BaseJson<List<MessageListResult>> resultListBaseJson) {
                        mRootView.hideLoading();
                        if(resultListBaseJson.isSuccess()){
                            mRootView.displayServerData(2, resultListBaseJson.getData());
                        }else{
                            mRootView.showMessage(resultListBaseJson.getMsg());
                        }
                    }
                });

    }

    /**
     * Unlike the two list loads, this shows a loading indicator when the request starts and hides
     * it when the request ends.
     */
    public void deletePushMessage(int msgId) {
        MessageDeleteParam param = new MessageDeleteParam();
        param.setId(msgId);
        // The subscribeOn(IO) nearest the source decides where the network call runs. The later
        // subscribeOn(main thread) only governs doOnSubscribe, so showLoading runs on the UI
        // thread.
        mModel.deletePushMsg(param).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(()-> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull Object jsonObject) {
                        // The raw BaseJson type leaves the delete response data untyped; it is
                        // forwarded unchanged with code 3.
                        handleResponse((BaseJson)jsonObject);
                    }

                    public void handleResponse(@NonNull BaseJson resultBaseJson) {
                        mRootView.hideLoading();
                        if(resultBaseJson.isSuccess()){
                            mRootView.displayServerData(3, resultBaseJson.getData());
                        }else{
                            mRootView.showMessage(resultBaseJson.getMsg());
                        }
                    }
                });

    }

    /**
     * 未读消息数量
     */
    public void requestUnreadCount() {
        // Takes no parameters. The unread count comes back wrapped in MessageNoCountResult and is
        // reported with code 4, with the same loading and thread handling as deletePushMessage.
        mModel.noReadCount().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull Object jsonObject) {
                        handleResponse((BaseJson<MessageNoCountResult>) jsonObject);
                    }

                    public void handleResponse(@NonNull BaseJson<MessageNoCountResult> resultBaseJson) {
                        mRootView.hideLoading();
                        if(resultBaseJson.isSuccess()){
                            mRootView.displayServerData(4, resultBaseJson.getData());
                        }else{
                            mRootView.showMessage(resultBaseJson.getMsg());
                        }
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base cleanup, the injected helpers are released so the presenter no longer
        // holds them.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
