package com.priribex.lfei.college.mvp.presenter;

import android.app.Application;

import com.priribex.lfei.college.mvp.contract.UserHomeContract;
import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.flower.FlowerZanParam;
import com.priribex.lfei.college.mvp.model.entity.userHome.UserHomeAlbrmParam;
import com.priribex.lfei.college.mvp.model.entity.userHome.UserHomeInfoParam;
import com.priribex.lfei.college.mvp.model.entity.userInfo.UserInfoResult;
import com.priribex.lfei.college.mvp.model.entity.zying.ApplyFriendParam;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.priribex.lfei.college.app.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter for a member's home page. Each request reports its result through showInterestResult with its
 * own code: 1 user info, 2 member info, 3 album, 4 friend request, 5 like. The view has to keep
 * these codes in step.
 */
public class UserHomePresenter extends BasePresenter<UserHomeContract.Model, UserHomeContract.View> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    @Inject
    public UserHomePresenter(UserHomeContract.Model model, UserHomeContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    public void getUserInfo(String dismemberId) {
        UserHomeInfoParam param = new UserHomeInfoParam();
        param.setMemberId(dismemberId);
        // RetryWithDelay(2, 3) resubscribes up to 2 more times, 3 seconds apart, so a failing
        // request is tried at most 3 times before the error reaches errorHandler. The later
        // subscribeOn(mainThread) is what puts the doOnSubscribe callback on the main thread,
        // while the first subscribeOn still governs where the request is subscribed.
        mModel.userHomeBase(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 3))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // onNext takes a raw BaseJson, so passing it to the typed handleResponse
                        // is an unchecked conversion, and the data is not checked to be a
                        // UserInfoResult.
                        handleResponse(baseJson);
                    }

                    public void handleResponse(BaseJson<UserInfoResult> baseJson) {
                        if (baseJson.isSuccess()) {
                            // hideLoading() runs here on success and again from doFinally, which also runs
                            // on failure and when the lifecycle binding disposes the stream.
                            mRootView.hideLoading();
                            mRootView.showInterestResult(1, baseJson.getData());
                        } else {
                            mRootView.showMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    public void getUserSpeak(String dismemberId) {
        UserHomeInfoParam param = new UserHomeInfoParam();
        param.setMemberId(dismemberId);
        // This chain has no doOnSubscribe or doFinally, so neither showLoading() nor hideLoading() is called for this
        // request. Failures left after the retries go to errorHandler.
        mModel.userHomeSpeak(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    public void handleResponse(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.showInterestResult(2, baseJson.getData());
                        } else {
                            mRootView.showMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * source is stored through setRows. isShowLoadingAnim only decides whether showLoading() runs, while
     * hideLoading() still runs from doFinally and from handleResponse.
     */
    public void loadUserAlbum(String dismemberId, int source,boolean isShowLoadingAnim) {
        UserHomeAlbrmParam param = new UserHomeAlbrmParam();
        param.setMemberId(dismemberId);
        param.setRows(source);
        mModel.userHomeAlbrm(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 3))
                .doOnSubscribe(disposable -> {
                    if (isShowLoadingAnim) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    public void handleResponse(BaseJson baseJson) {
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            mRootView.showInterestResult(3, baseJson.getData());
                        } else {
                            mRootView.showMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    // 申请好友
    public void addFriend(String dismemberId, int source) {
        ApplyFriendParam param = new ApplyFriendParam();
        param.setDismemberId(dismemberId);
        param.setSource(source);
        // This uses the same retry policy as the other requests. A non-success reply shows the
        // server's message and does not call showInterestResult.
        mModel.userHomeApplyFriend(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    public void handleResponse(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.showInterestResult(4, baseJson.getData());
                        } else {
                            mRootView.showMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    // 点赞
    public void praiseUser(String dismemberId, int type) {
        // Like addFriend, this shows no loading calls, and a successful reply is reported as
        // code 5.
        FlowerZanParam param = new FlowerZanParam();
        param.setThumpMemberId(dismemberId);
        param.setThumpTag(type);
        mModel.flowerZan(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    public void handleResponse(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.showInterestResult(5, baseJson.getData());
                        } else {
                            mRootView.showMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * Only the success callback acts, and it passes the fixed string "save" to showMessage. The
     * failure callback is empty, so a refusal gives no feedback from here.
     */
    public void requestSaveImage() {

        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.showMessage("save");
            }

            @Override
            public void onRequestPermissionFailure() {

            }
        }, mRootView.getRxPermission(), errorHandler);
    }


    /**
     * super.onDestroy() runs first, then the injected references are cleared. Any code in this class that
     * runs afterwards sees them as null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }
}
