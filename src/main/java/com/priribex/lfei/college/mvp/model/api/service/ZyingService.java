/*
 * Declares the college server's social endpoints as a Retrofit interface. They cover sending and
 * answering friend requests; visitor, like and friend lists; creating, searching, joining,
 * inviting to, leaving and dissolving groups (tribes); and recent contacts. Retrofit generates the
 * implementation, and each method returns an RxJava Observable whose HTTP POST is sent only once
 * it is subscribed. Request objects travel as the JSON body, and each reply is read into the
 * shared BaseJson envelope. Action endpoints return a raw BaseJson with an unchecked payload type,
 * while list endpoints return a BaseJson wrapping a List of a specific result type.
 */
package com.priribex.lfei.college.mvp.model.api.service;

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

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ZyingService {

    /**
     * 添加好友
     */
    @Headers("Domain-Name: college")
    @POST("/api/Personal/FriendApply")
    Observable<BaseJson> applyFriend(@Body ApplyFriendParam param);

    /**
     * 访客列表
     */
    @Headers("Domain-Name: college")
    @POST("/api/Personal/GetRecentVisitors")
    Observable<BaseJson<List<VisitorListResult>>> visitorList(@Body FriendApplyListParam param);

    /**
     * 点赞列表
     */
    @Headers("Domain-Name: college")
    @POST("/api/Personal/PraiseList")
    Observable<BaseJson<List<LikeUserResult>>> likeUserList(@Body LikeUserParam param);

    /**
     * 好友申请列表
     */
    @Headers("Domain-Name: college")
    @POST("/api/Personal/GetApplyList")
    Observable<BaseJson<List<FriendApplyListResult>>> friendApplyList(@Body FriendApplyListParam param);

    /**
     * 群组申请
     */
    @Headers("Domain-Name: college")
    @POST("/api/ImMessage/ApplyJoinTribe")
    Observable<BaseJson> groupApply(@Body GroupApplyParam param);

    /**
     * 好友申请处理操作
     */
    @Headers("Domain-Name: college")
    @POST("/api/Personal/DealApply")
    Observable<BaseJson> friendApplyHandler(@Body FriendApplyParam param);

    /**
     * 我的好友列表
     */
    @Headers("Domain-Name: college")
    @POST("/api/Personal/GetFriendList")
    Observable<BaseJson<List<MyFriendListResult>>> myFriendList(@Body FriendApplyListParam param);

    /**
     * 群好友列表
     */
    @Headers("Domain-Name: college")
    @POST("/api/ImMessage/GetTribeFriendList")
    Observable<BaseJson<List<MyFriendListResult>>> tribeFriendList(@Body GroupApplyParam param);

    /**
     * 我的群列表
     */
    @Headers("Domain-Name: college")
    @POST("/api/ImMessage/GetAllTribeList")
    Observable<BaseJson<List<MyGroupResult>>> myGroupList();

    /**
     * 创建群组
     */
    @Headers("Domain-Name: college")
    @POST("/api/ImMessage/CreateTribe")
    Observable<BaseJson> groupCreate(@Body GroupCreateParam param);

    /**
     * 好友搜索
     */
    @Headers("Domain-Name: college")
    @POST("/api/Personal/SerachMembers")
    Observable<BaseJson<List<FriendSearchResult>>> searchFriendMember(@Body FriendMemberSearchParam result);

    /**
     * 邀请好友进群
     */
    @Headers("Domain-Name: college")
    @POST("/api/ImMessage/InviteTribes")
    Observable<BaseJson> inviteJoinTribe(@Body InviteJoinTribeParam param);

    /**
     * 用户退出群
     */
    @Headers("Domain-Name: college")
    @POST("/api/ImMessage/QuitTribe")
    Observable<BaseJson> userExitTribe(@Body GroupApplyParam param);

    /**
     * 群搜索
     */
    @Headers("Domain-Name: college")
    @POST("/api/ImMessage/SearchTribe")
    Observable<BaseJson<List<GroupSearchResult>>> groupSearch(@Body GroupSearchParam param);

    /**
     * 解散群
     */
    @Headers("Domain-Name: college")
    @POST("/api/ImMessage/DismissTribe")
    Observable<BaseJson> dissolveTribe(@Body GroupApplyParam param);

    /**
     * 最近联系人
     */
    @Headers("Domain-Name: college")
    @POST("/api/ImMessage/RecentContacts")
    Observable<BaseJson<List<RecentContactsResult>>> recentContacts();
}
