/*
 * Declares the interest-group feature: a View that exposes permissions and takes every result
 * through one typed callback, and a Model of reactive server calls for post likes, replies,
 * comment deletion, photo upload, and group listing, search, creation, membership, details and
 * posts. Every Model reply comes wrapped in BaseJson except uploadPhoto, which yields MsgJson. The
 * interfaces share only entity types, hold no state and fix no order of calls.
 */
package com.priribex.lfei.college.mvp.contract;

import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.MsgJson;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakReplyResult;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestCreateParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestDetailsResult;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestHotResult;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestJoinParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestListParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestMemberListResult;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestMyParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestPostCommentDeleteParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestPostInfoParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestPostListParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestPostListResult;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestPostParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestReplyParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestSearchParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestSearchResult;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestZanListResult;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestZanParam;
import com.priribex.lfei.college.mvp.model.entity.userInfo.UploadPhotoParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

public interface InterestContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Exposes the View's RxPermissions so runtime permission requests can be bound to the
         * implementing screen.
         */
        RxPermissions getRxPermissions();

        /**
         * Single outlet for all results: type says which call produced message, and message is an
         * Object the View must cast according to type, so adding a call means choosing a new type
         * value that both sides agree on.
         */
        void showInterestResult(int type, Object message);
    }

    /**
     * InterestJoinParam is shared by joinOrExitInterest, interestPostDelete, interestDetailsInfo
     * and interestMemberList, so one parameter shape must serve all four requests. createInterest,
     * joinOrExitInterest, interestPost, interestPostDelete, zanInterest and
     * interestPostCommentDelete return a bare BaseJson with no typed payload, so callers learn
     * only what that bare wrapper holds.
     */
    interface Model extends IModel {
        //文章点赞接口
        Observable<BaseJson> zanInterest(InterestZanParam params);

        //文章回复接口
        Observable<BaseJson<SpeakReplyResult>> replyInterest(InterestReplyParam params);

        //文章评论删除接口
        Observable<BaseJson> interestPostCommentDelete(InterestPostCommentDeleteParam params);

        //图片上传
        Observable<MsgJson> uploadPhoto(UploadPhotoParams params);

        //兴趣小组列表
        Observable<BaseJson<List<InterestHotResult>>> interestHotList(InterestListParam params);

        //兴趣小组搜索
        Observable<BaseJson<List<InterestSearchResult>>> interestSearchList(InterestSearchParam params);

        //+创建小组
        Observable<BaseJson> createInterest(InterestCreateParam params);

        //加入/退出小组接口
        Observable<BaseJson> joinOrExitInterest(InterestJoinParam params);

        //兴趣小组发表文章接口
        Observable<BaseJson> interestPost(InterestPostParam params);

        //删除文章
        Observable<BaseJson> interestPostDelete(InterestJoinParam params);

        //兴趣小组详情信息
        Observable<BaseJson<InterestDetailsResult>> interestDetailsInfo(InterestJoinParam params);

        //我发起小组
        Observable<BaseJson<List<InterestHotResult>>> interestMyList(InterestMyParam params);

        //兴趣小组成员列表
        Observable<BaseJson<List<InterestMemberListResult>>> interestMemberList(InterestJoinParam params);

        //用户点赞列表
        Observable<BaseJson<List<InterestZanListResult>>> interestZanList(InterestPostInfoParam params);

        //兴趣小组文章列表
        Observable<BaseJson<List<InterestPostListResult>>> interestPostList(InterestPostListParam params);

    }
}
