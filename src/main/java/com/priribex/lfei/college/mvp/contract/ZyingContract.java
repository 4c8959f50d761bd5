/*
 * Declares the contract for the social features: friends, friend requests, visitors, likes, recent
 * contacts, and tribes that can be created, searched, joined, left, dissolved and invited into.
 * Every Model method returns an Observable of BaseJson. Queries type it with a result list, while
 * actions such as dissolveTribe, applyFriend or friendApplyHandler leave it untyped and bring back
 * only the envelope. The View's only result hook is displayServerData, so the int flag must name
 * the request and the Object must be cast to the type that request emits. myGroupList and
 * recentContacts are the only calls that take no param.
 */
package com.priribex.lfei.college.mvp.contract;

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
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

/**
 * Several calls share a param type, so one object can drive more than one request. GroupApplyParam
 * feeds tribeFriendList, dissolveTribe, userExitTribe and groupApply, and FriendApplyListParam
 * feeds visitorList, friendApplyList and myFriendList. tribeFriendList and myFriendList both emit
 * List<MyFriendListResult>, so tribe members and friends share one item type. applyFriend takes
 * the same ApplyFriendParam as userHomeApplyFriend in UserHomeContract.Model. The permission
 * getter is spelled getRxpermission here, while other contracts use getRxPermission or
 * getRxPermissions, so a class implementing several of these Views needs each spelling.
 */
public interface ZyingContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView{
        //获取RxPermission对象
        RxPermissions getRxpermission();

        /**
         * 通用请求成功回调
         * @param flag
         * @param object
         */
        void displayServerData(int flag, Object object);
    }

    //用来定义Model层的接口,外部不需要关心Model的返回的具体类型,只要为接口即可
    interface Model extends IModel{
        /**
         * 获取部落成员列表
         * @param params
         * @return
         */
        Observable<BaseJson<List<MyFriendListResult>>>  tribeFriendList(GroupApplyParam params);

        /**
         * 搜索好友成员
         * @param params
         * @return
         */
        Observable<BaseJson<List<FriendSearchResult>>>  searchFriendMember(FriendMemberSearchParam params);

        /**
         * 解散部落
         * @param params
         * @return
         */
        Observable<BaseJson> dissolveTribe(GroupApplyParam params);

        /**
         * 退出部落
         * @param params
         * @return
         */
        Observable<BaseJson> userExitTribe(GroupApplyParam params);

        /**
         * 发起部落申请
         * @param params
         * @return
         */
        Observable<BaseJson> groupApply(GroupApplyParam params);

        /**
         * 部落成员邀请
         * @param params
         * @return
         */
        Observable<BaseJson> inviteJoinTribe(InviteJoinTribeParam params);

        /**
         * 踪迹List
         * @param params
         * @return
         */
        Observable<BaseJson<List<VisitorListResult>>> visitorList(FriendApplyListParam params);

        /**
         * 点赞用户List
         * @param params
         * @return
         */
        Observable<BaseJson<List<LikeUserResult>>> likeUserList(LikeUserParam params);

        /**
         * 创建部落
         * @param param
         * @return
         */
        Observable<BaseJson> groupCreate(GroupCreateParam param);

        /**
         * 搜索部落数据
         * @param param
         * @return
         */
        Observable<BaseJson<List<GroupSearchResult>>> groupSearch(GroupSearchParam param);

        /**
         * 我的部落列表
         * @return
         */
        Observable<BaseJson<List<MyGroupResult>>> myGroupList();

        /**
         * 申请好友
         * @param param
         * @return
         */
        Observable<BaseJson> applyFriend(ApplyFriendParam param);

        /**
         * 好友申请列表
         * @param param
         * @return
         */
        Observable<BaseJson<List<FriendApplyListResult>>> friendApplyList(FriendApplyListParam param);

        /**
         * 最近联系人
         * @return
         */
        Observable<BaseJson<List<RecentContactsResult>>> recentContacts();

        /**
         * 处理好友申请結果
         * @param param
         * @return
         */
        Observable<BaseJson> friendApplyHandler(FriendApplyParam param);

        /**
         * 我的好友列表
         * @param param
         * @return
         */
        Observable<BaseJson<List<MyFriendListResult>>> myFriendList(FriendApplyListParam param);
    }

}
