/*
 * Implements the Zying contract as thin pass-throughs to the Retrofit ZyingService obtained from
 * the repository manager. It covers recent contacts, groups (creating, applying, searching,
 * listing friends, leaving and dissolving), liked users, friend requests, visitors, friend lists
 * and member search. Each method returns the service's Observable unchanged and sends nothing
 * until subscribed. Several calls share one parameter class, so changing such a class affects more
 * than one endpoint.
 */
package com.priribex.lfei.college.mvp.model.impl;

import com.priribex.lfei.college.mvp.contract.ZyingContract;
import com.priribex.lfei.college.mvp.model.api.service.ZyingService;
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
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import retrofit2.http.Body;

@ActivityScope
public class ZyingModel extends BaseModel implements ZyingContract.Model {

    @Inject
    public ZyingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<List<RecentContactsResult>>> recentContacts() {
        return mRepositoryManager.obtainRetrofitService(ZyingService.class).recentContacts();
    }

    @Override
    public Observable<BaseJson<List<MyGroupResult>>> myGroupList() {
        return mRepositoryManager.obtainRetrofitService(ZyingService.class).myGroupList();
    }

    @Override
    public Observable<BaseJson> groupCreate(GroupCreateParam groupCreateParams) {
        return mRepositoryManager.obtainRetrofitService(ZyingService.class).groupCreate(groupCreateParams);
    }

    @Override
    public Observable<BaseJson> groupApply(GroupApplyParam groupApplyParams) {
        return mRepositoryManager.obtainRetrofitService(ZyingService.class).groupApply(groupApplyParams);
    }

    @Override
    public Observable<BaseJson<List<GroupSearchResult>>> groupSearch(GroupSearchParam groupSearchParams) {
        // The search answer is a BaseJson list of GroupSearchResult, a different type from the
        // MyGroupResult entries in myGroupList.
        return mRepositoryManager.obtainRetrofitService(ZyingService.class).groupSearch(groupSearchParams);
    }

    @Override
    public Observable<BaseJson<List<LikeUserResult>>> likeUserList(LikeUserParam likeUserParams) {
        // LikeUserParam is used only by this call, and the response lists LikeUserResult entries.
        return mRepositoryManager.obtainRetrofitService(ZyingService.class).likeUserList(likeUserParams);
    }

    @Override
    public Observable<BaseJson<List<FriendApplyListResult>>> friendApplyList(FriendApplyListParam friendApplyListParams) {
        return mRepositoryManager.obtainRetrofitService(ZyingService.class).friendApplyList(friendApplyListParams);
    }

    @Override
    public Observable<BaseJson> friendApplyHandler(FriendApplyParam friendApplyParams) {
        return mRepositoryManager.obtainRetrofitService(ZyingService.class).friendApplyHandler(friendApplyParams);
    }

    @Override
    public Observable<BaseJson<List<VisitorListResult>>> visitorList(FriendApplyListParam friendApplyListParams) {
        return mRepositoryManager.obtainRetrofitService(ZyingService.class).visitorList(friendApplyListParams);
    }

    @Override
    public Observable<BaseJson> applyFriend(ApplyFriendParam applyFriendParams) {
        return mRepositoryManager.obtainRetrofitService(ZyingService.class).applyFriend(applyFriendParams);
    }

    @Override
    public Observable<BaseJson<List<MyFriendListResult>>> myFriendList(FriendApplyListParam friendApplyListParams) {
        return mRepositoryManager.obtainRetrofitService(ZyingService.class).myFriendList(friendApplyListParams);
    }

    @Override
    public Observable<BaseJson> inviteJoinTribe(@Body InviteJoinTribeParam inviteJoinTribeParams) {
        return mRepositoryManager.obtainRetrofitService(ZyingService.class).inviteJoinTribe(inviteJoinTribeParams);
    }

    @Override
    public Observable<BaseJson<List<FriendSearchResult>>> searchFriendMember(FriendMemberSearchParam friendMemberSearchParams) {
        return mRepositoryManager.obtainRetrofitService(ZyingService.class).searchFriendMember(friendMemberSearchParams);
    }

    @Override
    public Observable<BaseJson<List<MyFriendListResult>>> tribeFriendList(GroupApplyParam groupApplyParams) {
        return mRepositoryManager.obtainRetrofitService(ZyingService.class).tribeFriendList(groupApplyParams);
    }

    @Override
    public Observable<BaseJson> userExitTribe(GroupApplyParam groupApplyParams) {
        return mRepositoryManager.obtainRetrofitService(ZyingService.class).userExitTribe(groupApplyParams);
    }

    @Override
    public Observable<BaseJson> dissolveTribe(GroupApplyParam groupApplyParams) {
        return mRepositoryManager.obtainRetrofitService(ZyingService.class).dissolveTribe(groupApplyParams);
    }
}
