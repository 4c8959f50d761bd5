/*
 * Supplies the user-center screens with their data. Most methods pass a request object to a
 * Retrofit service interface taken from the injected repository manager and return that call's
 * Observable unchanged. Most calls go through UserCenterService. Photo upload and the school
 * city-area lookup use UserInfoService, the album call uses UserHomeService, the report call uses
 * SpeakService and the version check uses VersionService. The one local method instead reads a
 * bundled JSON asset of provinces synchronously. Nothing here subscribes to, caches or transforms
 * a result, so threading, error handling and disposal belong to whoever subscribes.
 */
package com.priribex.lfei.college.mvp.model.impl;

import android.app.Application;
import android.content.Context;

import cn.qqtheme.framework.entity.Province;

import com.alibaba.fastjson.JSON;
import com.priribex.lfei.college.app.utils.AssetUtils;
import com.priribex.lfei.college.mvp.contract.UserCenterContract;
import com.priribex.lfei.college.mvp.model.api.service.SpeakService;
import com.priribex.lfei.college.mvp.model.api.service.UserCenterService;
import com.priribex.lfei.college.mvp.model.api.service.UserHomeService;
import com.priribex.lfei.college.mvp.model.api.service.UserInfoService;
import com.priribex.lfei.college.mvp.model.api.service.VersionService;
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
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.http.Body;

/**
 * Under Dagger's scope rules, one instance serves each activity-scoped component, so every
 * injection inside one activity shares it.
 */
@ActivityScope
public class UserCenterModel extends BaseModel implements UserCenterContract.Model {
    /**
     * Injected JSON converter, set once in the constructor and set to null in onDestroy, so it
     * only holds a value between those two calls.
     */
    private com.google.gson.Gson gson;
    /**
     * Application from injection, with the same lifetime as gson: assigned at construction and
     * released in onDestroy.
     */
    private Application application;

    /**
     * BaseModel receives repositoryManager, and the inherited mRepositoryManager used below is how
     * every network method obtains its service interface.
     */
    @Inject
    public UserCenterModel(IRepositoryManager repositoryManager, com.google.gson.Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }
    /**
     * The superclass cleanup runs first, and then both injected references are dropped so the
     * model no longer holds the Application after its screen is torn down.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
    //申请红人
    @Override
    public Observable<BaseJson> redPeopleApply(RedApplyParam param){
        // Every network method follows this pattern: it fetches the service interface by class
        // from the repository manager on each call and returns the resulting Observable without
        // subscribing. Subscribing, threading and errors are left to the caller.
        return mRepositoryManager.obtainRetrofitService(UserCenterService.class).redPeopleApply(param);
    }
    //选择学校督导
    @Override
    public Observable<BaseJson<List<SchoolSupervistorResult>>> schoolSupervistor(){
        return mRepositoryManager.obtainRetrofitService(UserCenterService.class).schoolSupervistor();
    }
    @Override
    public Observable<BaseJson<RedPeopleInfoResult>> redPeopleInfo(RedPeopleInfoParam param){
        // Unlike the list calls around it, the payload here is a single RedPeopleInfoResult
        // wrapped in BaseJson.
        return mRepositoryManager.obtainRetrofitService(UserCenterService.class).redPeopleInfo(param);
    }
    //红人申请列表
    @Override
    public Observable<BaseJson<List<RedPeopleListResult>>> redPeopleList(RedPeopleListParam param){
        // RedPeopleListParam is also the request type for redPeopleActivateList, so changing that
        // class affects both calls.
        return mRepositoryManager.obtainRetrofitService(UserCenterService.class).redPeopleList(param);
    }
    //红人激活申请列表
    @Override
    public Observable<BaseJson<List<RedPeopleActivateResult>>> redPeopleActivateList(RedPeopleListParam param){
        return mRepositoryManager.obtainRetrofitService(UserCenterService.class).redPeopleActivateList(param);
    }
    //审核红人激活
    @Override
    public Observable<BaseJson> redPeopleActivate(RedPeopleActivateParam param){
        // Returns a raw BaseJson, so no typed payload comes back for an activation decision.
        return mRepositoryManager.obtainRetrofitService(UserCenterService.class).redPeopleActivate(param);
    }
    //审核红人
    @Override
    public Observable<BaseJson> redPeopleAudit(RedPeopleAuditParam param){
        return mRepositoryManager.obtainRetrofitService(UserCenterService.class).redPeopleAudit(param);
    }
    @Override
    public Observable<BaseJson<List<RedPeopleManagerResult>>> redPeopleManager(){
        return mRepositoryManager.obtainRetrofitService(UserCenterService.class).redPeopleManager();
    }
    @Override
    public Observable<MsgJson> uploadPhoto(@Body UploadPhotoParams param) {
        // Unlike its neighbours, this call goes to UserInfoService and its stream emits MsgJson
        // rather than BaseJson.
        return mRepositoryManager.obtainRetrofitService(UserInfoService.class).uploadPhoto(param);
    }

    @Override
    public Observable<BaseJson> sendMsg( SendMsgParam param) {
        return mRepositoryManager.obtainRetrofitService(UserCenterService.class).sendMsg(param);
    }

    @Override
    public Observable<BaseJson<List<SendMsgListResult>>> sendMsgList(SendMsgListParam param) {
        return mRepositoryManager.obtainRetrofitService(UserCenterService.class).sendMsgList(param);
    }

    @Override
    public Observable<BaseJson> sendMsgDelete(SendMsgDeleteParam param) {
        return mRepositoryManager.obtainRetrofitService(UserCenterService.class).sendMsgDelete(param);
    }

    @Override
    public Observable<BaseJson<List<SendMsgSchoolResult>>> sendSchoolList() {
        // Takes no input from the caller; the school list comes back as SendMsgSchoolResult items.
        return mRepositoryManager.obtainRetrofitService(UserCenterService.class).sendSchoolList();
    }

    //关于我们
    @Override
    public Observable<BaseJson<UserAboutResult>> userInfo() {
        // The payload type is UserAboutResult, whatever the method name says; the full personal
        // profile comes from userAllInfo below.
        return mRepositoryManager.obtainRetrofitService(UserCenterService.class).userInfo();
    }

    @Override
    public Observable<BaseJson<List<JuniorListResult>>> juniorList(JuniorListParam param) {
        return mRepositoryManager.obtainRetrofitService(UserCenterService.class).juniorList(param);
    }

    //获取用户个人信息
    @Override
    public Observable<BaseJson<UserInfoResult>> userAllInfo() {
        // Returns the same UserInfoResult type that editUserInfo accepts as its request body.
        return mRepositoryManager.obtainRetrofitService(UserCenterService.class).userAllInfo();
    }

    //修改用户信息
    @Override
    public Observable<BaseJson> editUserInfo(UserInfoResult param) {
        // The request type is the UserInfoResult returned by userAllInfo, so a fetched object can
        // be passed back here.
        return mRepositoryManager.obtainRetrofitService(UserCenterService.class).editUserInfo(param);
    }

    //读取本地省市区数据
    @Override
    public ArrayList<Province> addressData(Context context) {
        // Unlike every other method here, this runs synchronously on the caller's thread. It reads
        // and parses the whole asset again on each call and returns a new list each time.
        ArrayList<Province> options = new ArrayList<>();
        // fastjson parses the text of the bundled wholeArea.json asset into Province objects,
        // which are then copied into the result list.
        options.addAll(JSON.parseArray(AssetUtils.readAsset(context, "wholeArea.json"), Province.class));
        return options;
    }

    @Override
    public Observable<BaseJson<ArrayList<SchoolCityAreaResult>>> schoolCityArea(SchoolCityAreaParam param) {
        // Served by UserInfoService, and the payload is declared as an ArrayList rather than a
        // List.
        return mRepositoryManager.obtainRetrofitService(UserInfoService.class).schoolCityArea(param);
    }

    @Override
    public Observable<BaseJson<List<UserHomeAlbrmResult>>> userHomeAlbrm(UserHomeAlbrmParam param) {
        // Uses the same UserHomeService endpoint as UserHomeModel.userHomeAlbrm.
        return mRepositoryManager.obtainRetrofitService(UserHomeService.class).userHomeAlbrm(param);
    }

    @Override
    public Observable<BaseJson> updateUserPhoto(UpdatePhotoParam param) {
        // Changes the profile photo through UserCenterService, separately from uploadPhoto, which
        // goes to UserInfoService.
        return mRepositoryManager.obtainRetrofitService(UserCenterService.class).updateUserPhoto(param);
    }

    //吐槽举报
    @Override
    public Observable<BaseJson> speakReport(FlowerReportParam param) {
        // Reports are sent through SpeakService, while the list of report options comes from
        // UserCenterService via reportOption.
        return mRepositoryManager.obtainRetrofitService(SpeakService.class).speakReport(param);
    }

    //举报列表
    @Override
    public Observable<BaseJson<List<ReportOptionResult>>> reportOption() {
        return mRepositoryManager.obtainRetrofitService(UserCenterService.class).reportOption();
    }

    //申请红人，审核红人人数统计
    @Override
    public Observable<BaseJson<RedApplyCountResult>> applyCount() {
        // One call returns both counts together in a single RedApplyCountResult.
        return mRepositoryManager.obtainRetrofitService(UserCenterService.class).applyCount();
    }

    @Override
    public Observable<BaseJson<CheckVersionResult>> checkVersion(@Body CheckVersionParam param) {
        // Version checks go through their own VersionService, not UserCenterService.
        return mRepositoryManager.obtainRetrofitService(VersionService.class).checkVersion(param);
    }

    @Override
    public Observable<BaseJson<List<FlowerSchoolResult>>> redPeopleLocation(@Body RedPeopleLocationParam param) {
        return mRepositoryManager.obtainRetrofitService(UserCenterService.class).redPeopleLocation(param);
    }

    @Override
    public Observable<BaseJson<List<PriribexMember>>> priribexMemeber(MemberIdParam param) {
        // The name priribexMemeber must match the contract method it overrides and the
        // UserCenterService method it calls, so a rename touches all three.
        return mRepositoryManager.obtainRetrofitService(UserCenterService.class).priribexMemeber(param);
    }

    @Override
    public Observable<BaseJson> redPeopleTransfer(RedPeopleTransfer param) {
        // The RedPeopleTransfer object itself is the request; the response is a raw BaseJson with
        // no typed payload.
        return mRepositoryManager.obtainRetrofitService(UserCenterService.class).redPeopleTransfer(param);
    }
}
