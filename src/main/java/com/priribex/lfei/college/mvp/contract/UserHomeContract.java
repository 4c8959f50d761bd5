/*
 * Declares the contract for a user's home page. The Model covers liking, asking to be friends, and
 * loading that user's base info, posts and pictures. The View gets every outcome through
 * showInterestResult, where the int flag names the request and the Object must be cast to match
 * it. flowerZan and userHomeApplyFriend emit a BaseJson with no type argument, so only the
 * envelope comes back.
 */
package com.priribex.lfei.college.mvp.contract;

import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.flower.FlowerZanParam;
import com.priribex.lfei.college.mvp.model.entity.userHome.UserHomeAlbrmParam;
import com.priribex.lfei.college.mvp.model.entity.userHome.UserHomeAlbrmResult;
import com.priribex.lfei.college.mvp.model.entity.userHome.UserHomeInfoParam;
import com.priribex.lfei.college.mvp.model.entity.userHome.UserHomeSpeakResult;
import com.priribex.lfei.college.mvp.model.entity.userInfo.UserInfoResult;
import com.priribex.lfei.college.mvp.model.entity.zying.ApplyFriendParam;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

/**
 * userHomeBase and userHomeSpeak take the same UserHomeInfoParam, so one param object can load
 * both the info and the posts. userHomeAlbrm has the same signature as in
 * UserCenterContract.Model, so one class implementing both Models satisfies both with a single
 * method. The permission getter here is getRxPermission, without the trailing s.
 */
public interface UserHomeContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        //获取RxPermission对象
        RxPermissions getRxPermission();

        /**
         * 通用点赞加好友回调
         * @param flag
         * @param object
         */
        void showInterestResult(int flag, Object object);

    }

    //用来定义Model层的接口,外部不需要关心Model的返回的具体类型,只要为接口即可
    interface Model extends IModel {
        /**
         * 点赞
         * @param param
         * @return
         */
        Observable<BaseJson> flowerZan(FlowerZanParam param);

        /**
         * 紅人说图数据
         * @param param
         * @return
         */
        Observable<BaseJson<List<UserHomeAlbrmResult>>> userHomeAlbrm(UserHomeAlbrmParam param);

        /**
         * 申请好友
         * @param param
         * @return
         */
        Observable<BaseJson> userHomeApplyFriend(ApplyFriendParam param);

        /**
         * 紅人基础信息
         * @param param
         * @return
         */
        Observable<BaseJson<UserInfoResult>> userHomeBase(UserHomeInfoParam param);

        /**
         * 紅人投稿
         * @param param
         * @return
         */
        Observable<BaseJson<UserHomeSpeakResult>> userHomeSpeak(UserHomeInfoParam param);
    }
}
