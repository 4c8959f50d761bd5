/*
 * Declares the Retrofit endpoints for the personal centre. These cover profile reads and edits,
 * report options, level lists, applications with their audit, activation and transfer, supervisor
 * and manager queries, member locations, and published notices. Each method is a POST carrying the
 * Domain-Name header college and returns a cold RxJava Observable, so nothing is sent until
 * subscription. Paths start with a slash and sit under several prefixes (Personal, ActiveManage,
 * SearchMember, Notice and SchoolApi), all resolved against the host root of the base URL.
 */
package com.priribex.lfei.college.mvp.model.api.service;

import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.MemberIdParam;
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
import com.priribex.lfei.college.mvp.model.entity.userInfo.RedPeopleLocationParam;
import com.priribex.lfei.college.mvp.model.entity.userInfo.UpdatePhotoParam;
import com.priribex.lfei.college.mvp.model.entity.userInfo.UserAboutResult;
import com.priribex.lfei.college.mvp.model.entity.userInfo.UserInfoResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * redPeopleList and redPeopleActivateList take the same RedPeopleListParam body but return
 * different result types, RedPeopleListResult and RedPeopleActivateResult. editUserInfo posts a
 * UserInfoResult, the same type userAllInfo returns, so a fetched profile object can be sent back
 * as the edit body. Parameterless calls such as applyCount, schoolSupervistor, redPeopleManager
 * and sendSchoolList post an empty body. Endpoints that only change state return a raw BaseJson
 * whose payload has no compile-time type.
 */
public interface UserCenterService {




    //查询自己详细资料
    @Headers({"Domain-Name: college"})
    @POST("/api/Personal/GetOwnMessage")
    Observable<BaseJson<UserInfoResult>> userAllInfo();


    //查询个人顶部信息
    @Headers({"Domain-Name: college"})
    @POST("/api/Personal/GetTopPersonalMessage")
    Observable<BaseJson<UserAboutResult>> userInfo();


    //举报选项
    @Headers({"Domain-Name: college"})
    @POST("/api/Personal/ReportOptions")
    Observable<BaseJson<List<ReportOptionResult>>> reportOption();



    //校咖列表
    @Headers({"Domain-Name: college"})
    @POST("/api/Personal/GetLevelList")
    Observable<BaseJson<List<JuniorListResult>>> juniorList(@Body JuniorListParam juniorListParam);



    //校咖申请提交
    @Headers({"Domain-Name: college"})
    @POST("/api/ActiveManage/RedsApplyEdit")
    Observable<BaseJson> redPeopleApply(@Body RedApplyParam redApplyParam);


    //查询校咖团成员
    @Headers({"Domain-Name: college"})
    @POST("/api/ActiveManage/GetSchoolSupervisorByMember")
    Observable<BaseJson<List<PriribexMember>>> priribexMemeber(@Body MemberIdParam memberIdParam);


    //查询申请校咖列表
    @Headers({"Domain-Name: college"})
    @POST("/api/ActiveManage/RedsApplyList")
    Observable<BaseJson<List<RedPeopleListResult>>> redPeopleList(@Body RedPeopleListParam redPeopleListParam);


    //查询红人激活申请列表
    @Headers({"Domain-Name: college"})
    @POST("/api/ActiveManage/ActivateApplyList")
    Observable<BaseJson<List<RedPeopleActivateResult>>> redPeopleActivateList(@Body RedPeopleListParam redPeopleListParam);


    //红人激活审核
    @Headers({"Domain-Name: college"})
    @POST("/api/ActiveManage/AuditActivateApply")
    Observable<BaseJson> redPeopleActivate(@Body RedPeopleActivateParam redPeopleActivateParam);


    //查询申请数量
    @Headers({"Domain-Name: college"})
    @POST("/api/ActiveManage/ApplyCount")
    Observable<BaseJson<RedApplyCountResult>> applyCount();


    //查询校园大使信息
    @Headers({"Domain-Name: college"})
    @POST("/api/ActiveManage/GetSchoolSupervisor")
    Observable<BaseJson<List<SchoolSupervistorResult>>> schoolSupervistor();


    //更换头像
    @Headers({"Domain-Name: college"})
    @POST("/api/Personal/EditOnlyHeadUrl")
    Observable<BaseJson> updateUserPhoto(@Body UpdatePhotoParam updatePhotoParam);


    //修改用户资料
    @Headers({"Domain-Name: college"})
    @POST("/api/Personal/EditOwnMessage")
    Observable<BaseJson> editUserInfo(@Body UserInfoResult userInfoResult);


    //校咖审核
    @Headers({"Domain-Name: college"})
    @POST("/api/ActiveManage/AuditApply")
    Observable<BaseJson> redPeopleAudit(@Body RedPeopleAuditParam redPeopleAuditParam);


    //校咖转移
    @Headers({"Domain-Name: college"})
    @POST("/api/ActiveManage/TransferOrderByRed")
    Observable<BaseJson> redPeopleTransfer(@Body RedPeopleTransfer redPeopleTransfer);


    //查询校咖详情
    @Headers({"Domain-Name: college"})
    @POST("/api/ActiveManage/GetMemberInfoByReds")
    Observable<BaseJson<RedPeopleInfoResult>> redPeopleInfo(@Body RedPeopleInfoParam redPeopleInfoParam);


    //获取校咖管理者信息
    @Headers({"Domain-Name: college"})
    @POST("/api/ActiveManage/GetCaptainMessage")
    Observable<BaseJson<List<RedPeopleManagerResult>>> redPeopleManager();


    //获取校内成员位置信息
    @Headers({"Domain-Name: college"})
    @POST("/api/SearchMember/schoolInsideMemberList")
    Observable<BaseJson<List<FlowerSchoolResult>>> redPeopleLocation(@Body RedPeopleLocationParam redPeopleLocationParam);


    //发表公告
    @Headers({"Domain-Name: college"})
    @POST("/api/Notice/PublishInfo")
    Observable<BaseJson> sendMsg(@Body SendMsgParam sendMsgParam);


    //获取管理的学校
    @Headers({"Domain-Name: college"})
    @POST("/api/SchoolApi/GetAdministerSchoolList")
    Observable<BaseJson<List<SendMsgSchoolResult>>> sendSchoolList();


    //获取我发表的公告
    @Headers({"Domain-Name: college"})
    @POST("/api/Notice/GetMyPublicNotice")
    Observable<BaseJson<List<SendMsgListResult>>> sendMsgList(@Body SendMsgListParam sendMsgListParam);


    //删除我的发表公告
    @Headers({"Domain-Name: college"})
    @POST("/api/Notice/DeleteMyPubNotice")
    Observable<BaseJson> sendMsgDelete(@Body  SendMsgDeleteParam sendMsgDeleteParam);

}
