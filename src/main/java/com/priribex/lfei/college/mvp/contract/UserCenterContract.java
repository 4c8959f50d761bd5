/*
 * Declares the MVP contract for the user center screens: a View that receives results and a Model
 * that issues the requests behind them. Every Model method except addressData returns an RxJava
 * Observable for a subscriber to consume. Most of those wrap their payload in BaseJson, and
 * uploadPhoto alone uses MsgJson. The View's only result hook is displayServerData, so the int
 * flag must tell which request produced the Object, and the receiver must cast the Object to the
 * type that request emits. The View also exposes its RxPermissions instance so runtime permissions
 * can be requested through it.
 */
package com.priribex.lfei.college.mvp.contract;

import android.content.Context;

import cn.qqtheme.framework.entity.Province;

import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.MemberIdParam;
import com.priribex.lfei.college.mvp.model.entity.MsgJson;
import com.priribex.lfei.college.mvp.model.entity.flower.FlowerReportParam;
import com.priribex.lfei.college.mvp.model.entity.flower.FlowerSchoolResult;
import com.priribex.lfei.college.mvp.model.entity.flower.ReportOptionResult;
import com.priribex.lfei.college.mvp.model.entity.junior.JuniorListParam;
import com.priribex.lfei.college.mvp.model.entity.junior.JuniorListResult;
import com.priribex.lfei.college.mvp.model.entity.redApply.PriribexMember;
import com.priribex.lfei.college.mvp.model.entity.redApply.RedApplyCountResult;
import com.priribex.lfei.college.mvp.model.entity.redApply.RedApplyParam;
import com.priribex.lfei.college.mvp.model.entity.redApply.RedPeopleActivateParam;
import com.priribex.lfei.college.mvp.model.entity.redApply.RedPeopleActivateResult;
import com.priribex.lfei.college.mvp.model.entity.redApply.RedPeopleAuditParam;
import com.priribex.lfei.college.mvp.model.entity.redApply.RedPeopleInfoParam;
import com.priribex.lfei.college.mvp.model.entity.redApply.RedPeopleInfoResult;
import com.priribex.lfei.college.mvp.model.entity.redApply.RedPeopleListParam;
import com.priribex.lfei.college.mvp.model.entity.redApply.RedPeopleListResult;
import com.priribex.lfei.college.mvp.model.entity.redApply.RedPeopleManagerResult;
import com.priribex.lfei.college.mvp.model.entity.redApply.RedPeopleTransfer;
import com.priribex.lfei.college.mvp.model.entity.redApply.SchoolSupervistorResult;
import com.priribex.lfei.college.mvp.model.entity.sendMsg.SendMsgDeleteParam;
import com.priribex.lfei.college.mvp.model.entity.sendMsg.SendMsgListParam;
import com.priribex.lfei.college.mvp.model.entity.sendMsg.SendMsgListResult;
import com.priribex.lfei.college.mvp.model.entity.sendMsg.SendMsgParam;
import com.priribex.lfei.college.mvp.model.entity.sendMsg.SendMsgSchoolResult;
import com.priribex.lfei.college.mvp.model.entity.userHome.UserHomeAlbrmParam;
import com.priribex.lfei.college.mvp.model.entity.userHome.UserHomeAlbrmResult;
import com.priribex.lfei.college.mvp.model.entity.userInfo.RedPeopleLocationParam;
import com.priribex.lfei.college.mvp.model.entity.userInfo.SchoolCityAreaParam;
import com.priribex.lfei.college.mvp.model.entity.userInfo.SchoolCityAreaResult;
import com.priribex.lfei.college.mvp.model.entity.userInfo.UpdatePhotoParam;
import com.priribex.lfei.college.mvp.model.entity.userInfo.UploadPhotoParams;
import com.priribex.lfei.college.mvp.model.entity.userInfo.UserAboutResult;
import com.priribex.lfei.college.mvp.model.entity.userInfo.UserInfoResult;
import com.priribex.lfei.college.mvp.model.entity.version.CheckVersionParam;
import com.priribex.lfei.college.mvp.model.entity.version.CheckVersionResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;

/**
 * Nine calls emit a BaseJson with no type argument, so callers get the envelope but no typed
 * payload: speakReport, sendMsg, sendMsgDelete, redPeopleApply, redPeopleTransfer, redPeopleAudit,
 * updateUserPhoto, redPeopleActivate and editUserInfo. The typed calls keep their element types
 * distinct, so the List<SendMsgSchoolResult> from sendSchoolList cannot be confused at compile
 * time with the List<SendMsgListResult> from sendMsgList. redPeopleList and redPeopleActivateList
 * take the same RedPeopleListParam but emit different result types. editUserInfo accepts the same
 * UserInfoResult type that userAllInfo emits. schoolCityArea returns an ArrayList, not a List,
 * with the same signature as in UserInfoContract.Model. addressData is synchronous: it returns the
 * provinces directly and runs on whatever thread calls it.
 */
public interface UserCenterContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        //获取RxPermission对象
        RxPermissions getRxPermission();
        /**
         * 服务器请求完成回调
         * @param flag
         */
        void displayServerData(int flag,Object object);
    }

    //用来定义Model层的接口,外部不需要关心Model的返回的具体类型,只要为接口即可
    interface Model extends IModel {
        /**
         * 检查用户版本
         * @param params
         * @return
         */
        Observable<BaseJson<CheckVersionResult>> checkVersion(CheckVersionParam params);

        /**
         * 图标注册紅人
         * @return
         */
        Observable<BaseJson<List<RedPeopleManagerResult>>> redPeopleManager();

        /**
         * 社区发布说图
         * @param params
         * @return
         */
        Observable<BaseJson> speakReport(FlowerReportParam params);

        /**
         * 发送软文
         * @param params
         * @return
         */
        Observable<BaseJson> sendMsg(SendMsgParam params);

        /**
         * 获取软文学校
         * @return
         */
        Observable<BaseJson<List<SendMsgSchoolResult>>> sendSchoolList();

        /**
         * 发软文学校列表
         * @param params
         * @return
         */
        Observable<BaseJson<List<SendMsgListResult>>> sendMsgList(SendMsgListParam params);

        /**
         * 删除软文列表
         * @param params
         * @return
         */
        Observable<BaseJson> sendMsgDelete(SendMsgDeleteParam params);

        /**
         * 发布说图选项
         * @return
         */
        Observable<BaseJson<List<ReportOptionResult>>> reportOption();

        /**
         * 上传图片
         * @return
         */
        Observable<MsgJson> uploadPhoto(UploadPhotoParams params);

        /**
         * 添加 Priribex 紅人申請 地點获取
         * @return
         */
        Observable<BaseJson<List<FlowerSchoolResult>>> redPeopleLocation(@Body RedPeopleLocationParam params);

        /**
         * 添加 Priribex 紅人申請
         * @return
         */
        Observable<BaseJson> redPeopleApply(RedApplyParam params);

        /**
         * 添加 首页转发
         * @return
         */
        Observable<BaseJson> redPeopleTransfer(RedPeopleTransfer params);

        /**
         * 管理员审核
         * @return
         */
        Observable<BaseJson> redPeopleAudit(RedPeopleAuditParam params);

        /**
         * 获取学校线下运营
         * @return
         */
        Observable<BaseJson<List<SchoolSupervistorResult>>> schoolSupervistor();

        /**
         * 红人说图
         * @param params
         * @return
         */
        Observable<BaseJson<List<UserHomeAlbrmResult>>> userHomeAlbrm(UserHomeAlbrmParam params);

        /**
         * 修改个人头像资料
         * @param params
         * @return
         */
        Observable<BaseJson> updateUserPhoto(UpdatePhotoParam params);

        /**
         * 紅人等级
         * @param params
         * @return
         */
        Observable<BaseJson<RedPeopleInfoResult>> redPeopleInfo(RedPeopleInfoParam params);

        /**
         * 报名人数统计
         * @return
         */
        Observable<BaseJson<RedApplyCountResult>> applyCount();

        /**
         * 获取学校地址
         * @param param
         * @return
         */
        Observable<BaseJson<ArrayList<SchoolCityAreaResult>>> schoolCityArea(SchoolCityAreaParam param);

        /**
         * autewifi会员
         * @param param
         * @return
         */
        Observable<BaseJson<List<PriribexMember>>> priribexMemeber(MemberIdParam param);

        /**
         * 获取红人列表
         * @return
         */
        Observable<BaseJson<List<RedPeopleListResult>>> redPeopleList(RedPeopleListParam param);

        /**
         * 获取红人激活申请列表
         * @return
         */
        Observable<BaseJson<List<RedPeopleActivateResult>>> redPeopleActivateList(RedPeopleListParam param);

        /**
         * 审核红人激活申请
         * @return
         */
        Observable<BaseJson> redPeopleActivate(RedPeopleActivateParam param);

        /**
         * 更新用户信息
         * @param param
         * @return
         */
        Observable<BaseJson> editUserInfo(UserInfoResult param);

        /**
         * 个人认证资料信息
         * @return
         */
        Observable<BaseJson<UserInfoResult>> userAllInfo();

        /**
         * 红人底部信息
         * @return
         */
        Observable<BaseJson<UserAboutResult>> userInfo();

        /**
         * 获取下级列表
         * @param params
         * @return
         */
        Observable<BaseJson<List<JuniorListResult>>> juniorList(JuniorListParam params);

        /**
         * 解析地址json
         * @return
         */
        ArrayList<Province> addressData(Context context);
    }
}
