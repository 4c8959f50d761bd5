/*
 * Declares the speak post screens, which also handle interest-group posts: the Model offers
 * reactive calls to publish, list, like, reply to and delete speak posts and their comments, the
 * same actions for interest-group posts, plus photo upload and like lists. The View exposes
 * permissions and receives results through a typed callback and a dedicated speak list method. The
 * interfaces share only entity types, hold no state and fix no order of calls.
 */
package com.priribex.lfei.college.mvp.contract;

import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.MsgJson;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakCommentDeleteParam;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakCreateParam;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakInfoResult;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakParam;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakReplyParam;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakReplyResult;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakResult;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakZanParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestJoinParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestPostCommentDeleteParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestPostInfoParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestPostInfoResult;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestPostParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestReplyParam;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestZanListResult;
import com.priribex.lfei.college.mvp.model.entity.speak.interest.InterestZanParam;
import com.priribex.lfei.college.mvp.model.entity.userInfo.UploadPhotoParams;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

public interface SpeakContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Exposes the View's RxPermissions so runtime permission requests can be bound to the
         * implementing screen.
         */
        RxPermissions getRxPermission();

        /**
         * type says which call produced message; message is an Object, so the View must cast it
         * according to type.
         */
        void showInterestResult(int type, Object message);

        /**
         * Speak lists arrive here rather than through showInterestResult, so the View receives
         * them as List<SpeakResult> without a cast.
         */
        void speakList(List<SpeakResult> speak_list);
    }

    /**
     * SpeakZanParam is shared by speakZanList, speakDelete, speakZan and speakInfo, and
     * InterestPostInfoParam by interestPostInfo and interestZanList, so the method called, not the
     * parameter type, picks the action. speakZanList yields elements of the ZoneLoveListBean class
     * nested in SpeakInfoResult. Every reply is wrapped in BaseJson except uploadPhoto, which
     * yields MsgJson.
     */
    interface Model extends IModel {
        //谈谈文章发表接口
        Observable<BaseJson> speakInsert(SpeakCreateParam params);

        //谈谈相关人点赞
        Observable<BaseJson<List<SpeakInfoResult.ZoneLoveListBean>>> speakZanList(SpeakZanParam params);

        //谈谈删除接口
        Observable<BaseJson> speakDelete(SpeakZanParam params);

        //谈谈点赞-取消点赞接口
        Observable<BaseJson> speakZan(SpeakZanParam params);

        //谈谈文章详细列表
        Observable<BaseJson<SpeakInfoResult>> speakInfo(SpeakZanParam params);

        //谈谈列表接口
        Observable<BaseJson<List<SpeakResult>>> speakList(SpeakParam params);

        //谈谈评论回复
        Observable<BaseJson<SpeakReplyResult>> speakReply(SpeakReplyParam params);

        //谈谈评论删除
        Observable<BaseJson> speakCommentDelete(SpeakCommentDeleteParam params);


        //兴趣小组发表文章接口
        Observable<BaseJson> interestPost(InterestPostParam params);

        //删除文章
        Observable<BaseJson> interestPostDelete(InterestJoinParam params);

        //文章点赞接口
        Observable<BaseJson> zanInterest(InterestZanParam params);

        //文章回复接口
        Observable<BaseJson<SpeakReplyResult>> replyInterest(InterestReplyParam params);

        //文章评论删除接口
        Observable<BaseJson> interestPostCommentDelete(InterestPostCommentDeleteParam params);

        //图片上传
        Observable<MsgJson> uploadPhoto(UploadPhotoParams params);

        //兴趣小组文章详细及评论接口
        Observable<BaseJson<InterestPostInfoResult>> interestPostInfo(InterestPostInfoParam params);

        //用户点赞列表
        Observable<BaseJson<List<InterestZanListResult>>> interestZanList(InterestPostInfoParam params);

    }
}
