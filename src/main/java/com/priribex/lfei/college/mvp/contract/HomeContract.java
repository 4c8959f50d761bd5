/*
 * Declares the home screen's View callbacks and the Model's reactive calls for banners, flowers,
 * wifi account state, school paths, speak posts, unread counts and version checks. The Model only
 * returns Observables and the View only receives finished data, so whatever joins them must
 * subscribe to a call and hand the unwrapped result to the matching View method. The two
 * interfaces share only entity types, hold no state and fix no order of calls.
 */
package com.priribex.lfei.college.mvp.contract;

import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.TypeParam;
import com.priribex.lfei.college.mvp.model.entity.flower.FlowerResult;
import com.priribex.lfei.college.mvp.model.entity.home.BannerParam;
import com.priribex.lfei.college.mvp.model.entity.home.BannerResult;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakCommentDeleteParam;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakParam;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakReplyParam;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakReplyResult;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakResult;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakZanParam;
import com.priribex.lfei.college.mvp.model.entity.version.CheckVersionParam;
import com.priribex.lfei.college.mvp.model.entity.version.CheckVersionResult;
import com.priribex.lfei.college.mvp.model.entity.wifi.BaseJsonWifi;
import com.priribex.lfei.college.mvp.model.entity.wifi.CheckPririBexResult;
import com.priribex.lfei.college.mvp.model.entity.wifi.SchoolPathResult;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiInfoParam;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiInfoResult;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiLoginNewParam;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiQuitNewParam;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiTokenResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

public interface HomeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Exposes the View's RxPermissions instance, so runtime permission requests are bound to
         * the screen that implements it.
         */
        RxPermissions getRxPermissions();

        /**
         * Takes the banner list itself, the same element type that Model.bannerList wraps in
         * BaseJson, so the caller must unwrap the reply first.
         */
        void bannerList(List<BannerResult> banner_list);

        void flowerList(List<FlowerResult> list);

        /**
         * Takes speak posts as a typed list, so these results skip the untyped displayServerData
         * path.
         */
        void speakList(List<SpeakResult> list);

        /**
         * Carries only a list position, not the item or its new like state, so the View has to
         * work out the change from its own data at that position.
         */
        void zanResult(int position);

        /**
         * Catch-all outlet for other server results: code tells the View which case it holds and
         * message is an Object, so the receiver must cast it according to code.
         */
        void displayServerData(int code, Object message);
    }

    /**
     * Most calls wrap their payload in BaseJson, but wifiUserLogin, wifiUserQuit and wifiUserState
     * return BaseJsonWifi, wifiUserToken returns WifiTokenResult unwrapped and refreshRedIcon
     * emits a bare Integer, so callers cannot read every response the same way.
     */
    interface Model extends IModel {
        Observable<BaseJson<List<BannerResult>>> bannerList(BannerParam params);

        /**
         * Takes no parameters, unlike bannerList, so the request carries nothing chosen by the
         * caller.
         */
        Observable<BaseJson<List<FlowerResult>>> flowerList();

        //检查账号是否有免流资格
        Observable<BaseJson<CheckPririBexResult>> checkPririBex();

        //wifi系统查询剩余时长
        Observable<BaseJson<WifiInfoResult>> wifiHaveTime(WifiInfoParam params);

        //登录获取wifi系统必要变量
        Observable<BaseJsonWifi> wifiUserLogin(String userID);

        //wifi系统的登录服务（即自己后台wifi登录状态字段改为与wifi系统一致）
        Observable<BaseJson> wifiUserLoginService(WifiLoginNewParam params);

        //wifi系统的注销服务（即自己后台wifi登录状态字段改为与wifi系统一致）
        Observable<BaseJson> wifiUserLoginOutService(WifiQuitNewParam params);

        //获取wifi系统token
        Observable<WifiTokenResult> wifiUserToken(String userID);

        //注销wifi系统
        Observable<BaseJsonWifi> wifiUserQuit(String userID);

        //wifi系统用户状态
        Observable<BaseJsonWifi> wifiUserState(String userID);

        /**
         * Below, speakZan and speakDelete take the same SpeakZanParam type, so the method called,
         * not the parameter, decides whether a post is liked or deleted.
         */
        Observable<BaseJson<SchoolPathResult>> schoolApiPath(TypeParam typeParam);

        /**
         *    谈谈模块参数接口
         */
        //谈谈列表接口
        Observable<BaseJson<List<SpeakResult>>> speakList(SpeakParam params);

        //谈谈点赞-取消点赞接口
        Observable<BaseJson> speakZan(SpeakZanParam params);

        //谈谈删除接口
        Observable<BaseJson> speakDelete(SpeakZanParam params);

        //谈谈评论回复
        Observable<BaseJson<SpeakReplyResult>> speakReply(SpeakReplyParam params);

        //谈谈评论删除
        Observable<BaseJson> speakCommentDelete(SpeakCommentDeleteParam params);

        //获取消息未读消息数
        Observable<Integer> refreshRedIcon();

        //获取服务器最新的版本号
        Observable<BaseJson<CheckVersionResult>> checkVersion(CheckVersionParam params);
    }
}
