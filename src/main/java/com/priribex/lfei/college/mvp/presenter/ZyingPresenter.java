/*
 * Sends the social screen's server requests and hands each reply to the view. Each network method
 * fills a request object, gets an Observable of BaseJson from the injected model, and subscribes
 * to it on the io scheduler. The chain retries through RetryWithDelay(3,3) and switches to the
 * Android main thread before touching the view. A successful reply goes to displayServerData with
 * an integer code from 1 to 17 that names the request, a failed reply's message goes to
 * showMessage, and stream errors go to the shared RxErrorHandler field, which onDestroy sets to
 * null.
 */
package com.priribex.lfei.college.mvp.presenter;

import android.app.Application;

import com.priribex.lfei.college.app.utils.RxLifecycleUtils;
import com.priribex.lfei.college.mvp.contract.ZyingContract;
import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.zying.ApplyFriendParam;
import com.priribex.lfei.college.mvp.model.entity.zying.FriendApplyListParam;
import com.priribex.lfei.college.mvp.model.entity.zying.FriendApplyListResult;
import com.priribex.lfei.college.mvp.model.entity.zying.FriendApplyParam;
import com.priribex.lfei.college.mvp.model.entity.zying.FriendMemberSearchParam;
import com.priribex.lfei.college.mvp.model.entity.zying.FriendSearchResult;
import com.priribex.lfei.college.mvp.model.entity.zying.GroupApplyParam;
import com.priribex.lfei.college.mvp.model.entity.zying.GroupCreateParam;
import com.priribex.lfei.college.mvp.model.entity.zying.GroupSearchParam;
import com.priribex.lfei.college.mvp.model.entity.zying.GroupSearchResult;
import com.priribex.lfei.college.mvp.model.entity.zying.InviteJoinTribeParam;
import com.priribex.lfei.college.mvp.model.entity.zying.LikeUserParam;
import com.priribex.lfei.college.mvp.model.entity.zying.LikeUserResult;
import com.priribex.lfei.college.mvp.model.entity.zying.MyFriendListResult;
import com.priribex.lfei.college.mvp.model.entity.zying.MyGroupResult;
import com.priribex.lfei.college.mvp.model.entity.zying.RecentContactsResult;
import com.priribex.lfei.college.mvp.model.entity.zying.VisitorListResult;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * One instance per activity scope. The view tells replies apart only by the first argument of
 * displayServerData, so every code used here must stay distinct and match the view's handling;
 * codes 1 to 17 are each used once.
 */
@ActivityScope
public class ZyingPresenter extends BasePresenter<ZyingContract.Model,ZyingContract.View> {
    /**
     * Dagger supplies every argument. BasePresenter receives the model and view and exposes them
     * as mModel and mRootView, while the other four are stored in the fields at the end of the
     * class.
     */
    @Inject
    public ZyingPresenter(ZyingContract.Model model, ZyingContract.View rootView , RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * 加载最近联系人列表
     */
    public void loadRecentContacts() {
        // This chain has no doOnSubscribe, so it never calls showLoading itself; any loading
        // indicator must already be showing when it starts. Because retryWhen comes before
        // observeOn, each retry resubscribes the model call on the io scheduler, and only an error
        // that outlasts the retries reaches errorHandler.
        mModel.recentContacts()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,3))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<RecentContactsResult>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<RecentContactsResult>> recentContactsResults) {
                        // hideLoading also runs from doAfterTerminate, so on success the view
                        // receives two hide calls and must tolerate repeats.
                        mRootView.hideLoading();
                        if (recentContactsResults.isSuccess()) {
                            // Code 1 carries the list of RecentContactsResult from getData().
                            mRootView.displayServerData(1,recentContactsResults.getData());
                        } else {
                            // The server answered but reported failure, so only its message is
                            // shown and displayServerData is not called.
                            mRootView.showMessage(recentContactsResults.getMsg());
                        }
                    }
                });
    }

    /**
     * 加载用户的群列表
     */
    public void loadMyGroupList() {
        // The io subscribeOn nearest the source decides where the model call runs. The later
        // mainThread subscribeOn makes the subscribe pass through doOnSubscribe on the main
        // thread, so showLoading touches the view from the UI thread and not from whatever thread
        // called this method.
        mModel.myGroupList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,3))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<MyGroupResult>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<MyGroupResult>> result) {
                        if (result.isSuccess()) {
                            // Code 2 carries the user's groups as a list of MyGroupResult.
                            mRootView.displayServerData(2,result.getData());
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Creates a group from a name and a notice. Both strings go into GroupCreateParam as given,
     * with no check for null or empty; the server decides whether they are acceptable.
     */
    public void createGroup(String groupName,String groupNotice) {
       GroupCreateParam param = new GroupCreateParam();
       param.setNotice(groupNotice);
       param.setTribe_name(groupName);
        mModel.groupCreate(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,3))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson result) {
                        // Together with doAfterTerminate, this gives one showLoading and two
                        // hideLoading calls on success.
                        mRootView.hideLoading();
                        if (result.isSuccess()) {
                            // Code 3 forwards whatever data object the server returned for the new
                            // group, untyped because the subscriber uses raw BaseJson.
                            mRootView.displayServerData(3,result.getData());
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    /**
     * 申请入群
     * @param tribeId
     */
    public void applyToGroup(String tribeId) {
        GroupApplyParam param = new GroupApplyParam();
        // Only the group id is sent; the same GroupApplyParam type is reused below for member
        // listing, leaving and dissolving.
        param.setTribeId(tribeId);
        mModel.groupApply(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,3))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson result) {
                        mRootView.hideLoading();
                        if (result.isSuccess()) {
                            // Code 4 tells the view the join request was accepted by the server.
                            mRootView.displayServerData(4,result.getData());
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    /**
     * 根据关键字查找群
     * @param keyword
     */
    public void searchGroups(String keyword) {
        GroupSearchParam param = new GroupSearchParam();
        // The keyword is sent unchanged; an empty keyword is not filtered out here.
        param.setKeyword(keyword);
        mModel.groupSearch(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,3))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<GroupSearchResult>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<GroupSearchResult>> result) {
                        mRootView.hideLoading();
                        // Code 5 carries the matching groups as GroupSearchResult entries.
                        if (result.isSuccess()) {
                            mRootView.displayServerData(5,result.getData());
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    /**
     * 请求点赞用户列表
     * @param pageIndex（页码）
     * @param tag（标识）
     */
    public void loadLikeUsers(int pageIndex,int tag) {
        LikeUserParam param = new LikeUserParam();
        param.setPageIndex(pageIndex);
        // Page size is fixed at 10, so the caller picks the window only through pageIndex; tag is
        // passed through without interpretation.
        param.setPageSize(10);
        param.setTag(tag);
        // This chain has no doOnSubscribe, no doAfterTerminate and no bindToLifecycle transformer.
        // It neither shows nor hides loading, and nothing here disposes it before it finishes.
        mModel.likeUserList(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,3))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<LikeUserResult>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<LikeUserResult>> result) {
                        if (result.isSuccess()) {
                            // Each page arrives on its own with code 6; the presenter keeps no
                            // page state, so whether to append or replace is up to the view.
                            mRootView.displayServerData(6,result.getData());
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    /**
     * 请求用户的好友申请列表
     * @param pageIndex
     */
    public void loadFriendApplies(int pageIndex) {
        FriendApplyListParam param = new FriendApplyListParam();
        param.setPageIndex(pageIndex);
        // Same fixed page size of 10 as the other paged loads.
        param.setPageSize(10);
        // Loading is hidden only through doAfterTerminate here, because onNext does not call
        // hideLoading; no showLoading is issued by this chain.
        mModel.friendApplyList(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,3))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<FriendApplyListResult>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<FriendApplyListResult>> result) {
                        if (result.isSuccess()) {
                            // Code 7 delivers one page of FriendApplyListResult entries.
                            mRootView.displayServerData(7,result.getData());
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    /**
     * 根据用户选择处理好友申请
     * @param dismemberId
     * @param dealResult
     */
    public void handleFriendApply(String dismemberId,int dealResult) {
        FriendApplyParam param = new FriendApplyParam();
        // dealResult is sent as given; the presenter does not limit it to any set of values.
        param.setDealResult(dealResult);
        param.setDismemberId(dismemberId);
        mModel.friendApplyHandler(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,3))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson result) {
                        mRootView.hideLoading();
                        if (result.isSuccess()) {
                            // Code 8 reports that the server accepted the decision on the request
                            // from dismemberId.
                            mRootView.displayServerData(8,result.getData());
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    /**
     * 请求访问者列表
     * @param pageIndex
     */
    public void loadVisitors(int pageIndex) {
        // Reuses FriendApplyListParam for its page fields only; the model's visitorList call
        // decides which endpoint receives it.
        FriendApplyListParam param = new FriendApplyListParam();
        param.setPageIndex(pageIndex);
        param.setPageSize(10);
        // Like the friend-apply list, this chain hides loading but never shows it, and hides it
        // twice on success.
        mModel.visitorList(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,3))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<VisitorListResult>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<VisitorListResult>> result) {
                        mRootView.hideLoading();
                        if (result.isSuccess()) {
                            // Code 9 delivers one page of VisitorListResult entries.
                            mRootView.displayServerData(9,result.getData());
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    /**
     * 好友申请
     * @param dismemberId
     * @param source
     */
    public void applyFriend2(String dismemberId,int source) {
        ApplyFriendParam param = new ApplyFriendParam();
        param.setDismemberId(dismemberId);
        // source is forwarded unchanged alongside the target member id.
        param.setSource(source);
        mModel.applyFriend(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,3))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson result) {
                        mRootView.hideLoading();
                        if (result.isSuccess()) {
                            // Code 10 tells the view the friend request was sent successfully.
                            mRootView.displayServerData(10,result.getData());
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    /**
     * 加载好友列表
     * @param pageIndex
     */
    public void loadMyFriends(int pageIndex) {
        FriendApplyListParam param = new FriendApplyListParam();
        // Setting pageSize before pageIndex has no effect on the request; both are plain fields on
        // the param.
        param.setPageSize(10);
        param.setPageIndex(pageIndex);
        // This chain has no doAfterTerminate and no lifecycle transformer. hideLoading runs only
        // inside onNext, so if the retries run out and the error goes to errorHandler, this chain
        // never hides the loading indicator.
        mModel.myFriendList(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,3))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<MyFriendListResult>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<MyFriendListResult>> result) {
                        mRootView.hideLoading();
                        if (result.isSuccess()) {
                            // Code 11 delivers one page of MyFriendListResult entries.
                            mRootView.displayServerData(11,result.getData());
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }


    /**
     * 申请权限
     */
    public void requestPermissions() {
        // Runs PermissionUtil.launchCamera with the view's RxPermissions instance and the shared
        // error handler, so errors during the request are routed like network errors.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        // Code 12 has no server payload, so an empty string stands in as the data
                        // argument.
                        mRootView.displayServerData(12,"");
                    }

                    // Left empty: a denial produces no view call at all.
                    @Override
                    public void onRequestPermissionFailure() {
                    }

                }, mRootView.getRxpermission(), errorHandler);
    }

    /**
     * 邀请加入群
     * @param tribeId
     * @param memberIds
     */
    public void inviteToTribe(String tribeId,String memberIds) {
        // memberIds is a single String handed to the param as is, so the caller must build it in
        // the form the server expects. On success the view receives code 14.
        InviteJoinTribeParam param = new InviteJoinTribeParam();
        param.setMemberIds(memberIds);
        param.setTribeId(tribeId);
        // Shows loading on subscribe and hides it both in onNext and after termination.
        mModel.inviteJoinTribe(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,3))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson result) {
                        mRootView.hideLoading();
                        if (result.isSuccess()) {
                            mRootView.displayServerData(14,result.getData());
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    /**
     * 按关键字查询好友
     * @param keywords
     */
    public void searchFriends(String keywords) {
        // Results are delivered with code 13.
        FriendMemberSearchParam param = new FriendMemberSearchParam();
        // The keywords string is sent unchanged.
        param.setKeywords(keywords);
        // No showLoading here, but hideLoading runs both in onNext and after termination.
        mModel.searchFriendMember(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,3))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<FriendSearchResult>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<FriendSearchResult>> result) {
                        mRootView.hideLoading();
                        if (result.isSuccess()) {
                            mRootView.displayServerData(13,result.getData());
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    /**
     * 查询群成员
     * @param tribeId
     */
    public void loadTribeFriends(String tribeId) {
        GroupApplyParam param = new GroupApplyParam();
        // Only the tribe id is sent, in the same GroupApplyParam used for joining.
        param.setTribeId(tribeId);
        // Members come back typed as MyFriendListResult, the same entry type as the friend list.
        // The chain has no doAfterTerminate and no lifecycle transformer, so loading is hidden
        // only when a reply arrives.
        mModel.tribeFriendList(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,3))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<MyFriendListResult>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<MyFriendListResult>> result) {
                        mRootView.hideLoading();
                        if (result.isSuccess()) {
                            // Code 15 carries the group's member list.
                            mRootView.displayServerData(15,result.getData());
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    /**
     *退群
     * @param tribeId
     */
    public void exitTribe(String tribeId) {
        GroupApplyParam param = new GroupApplyParam();
        // The tribe id is the only field sent for leaving a group.
        param.setTribeId(tribeId);
        mModel.userExitTribe(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,3))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson result) {
                        mRootView.hideLoading();
                        if (result.isSuccess()) {
                            // Code 16 tells the view the user has left the group.
                            mRootView.displayServerData(16,result.getData());
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    /**
     *解散群
     * @param tribeId
     */
    public void dissolveTribe(String tribeId) {
        GroupApplyParam param = new GroupApplyParam();
        // Dissolving sends only the tribe id; any permission to dissolve is decided by the server.
        param.setTribeId(tribeId);
        mModel.dissolveTribe(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,3))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson result) {
                        mRootView.hideLoading();
                        if (result.isSuccess()) {
                            // Code 17 tells the view the group was dissolved.
                            mRootView.displayServerData(17,result.getData());
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The superclass runs first so BasePresenter can release its model and view before the
        // fields below are cleared.
        super.onDestroy();
        // Chains already subscribed received the handler when their ErrorHandleSubscriber was
        // built. Only chains started after this point would be built with null.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * The shared error sink passed to every ErrorHandleSubscriber and to PermissionUtil; null once
     * onDestroy has run.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;
}
