/*
 * Serves as the data layer behind the user-center screens. Every method except the province loader
 * forwards its argument unchanged to one Retrofit service interface obtained from the repository
 * manager and returns that service's Observable, so no mapping, caching or scheduler is applied
 * here. Most calls go to UserCenterApi. Photo upload and school-area lookup go to
 * PhotoUploadService, the album to UserHomeApi, flower reports to SpeakApi and version checks to
 * VersionApi. The province list is the one synchronous method, parsed from a bundled asset, and
 * onDestroy releases the injected Gson and Application.
 */
package com.priribex.lfei.college.mvp.model.model;

import android.app.Application;
import android.content.Context;

import cn.qqtheme.framework.entity.Province;

import com.alibaba.fastjson.JSON;
import com.priribex.lfei.college.app.utils.AssetUtils;
import com.priribex.lfei.college.mvp.contract.UserCenterContract;
import com.priribex.lfei.college.mvp.model.api.service.PhotoUploadService;
import com.priribex.lfei.college.mvp.model.api.service.SpeakApi;
import com.priribex.lfei.college.mvp.model.api.service.UserCenterApi;
import com.priribex.lfei.college.mvp.model.api.service.UserHomeApi;
import com.priribex.lfei.college.mvp.model.api.service.VersionApi;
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
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import retrofit2.http.Body;

/**
 * Holds no per-request state, so its methods can be called in any order and repeatedly. Each call
 * obtains the service from mRepositoryManager, which is inherited from BaseModel and set by the
 * super constructor.
 */
public class UserCenterModel extends BaseModel implements UserCenterContract.UserCenterModel {

    /**
     * Injected through the constructor and set to null in onDestroy, so it only holds a value
     * between construction and destroy.
     */
    private Gson gson;
    private Application application;

    /**
     * Built by the injection graph. super(repositoryManager) has to come first, because it stores
     * the manager that every request method below reads as mRepositoryManager.
     */
    @Inject
    public UserCenterModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * The base teardown runs first. Then the Gson and Application references are dropped so the
     * destroyed model no longer holds the Application, and any code reading these fields
     * afterwards would get null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Posts the red-apply form. The raw BaseJson return means only the response envelope is read,
     * with no typed payload.
     */
    @Override
    public Observable<BaseJson> submitRedApply(RedApplyParam info) {
        return mRepositoryManager.obtainRetrofitService(UserCenterApi.class).submitRedApply(info);
    }

    /**
     * Takes no parameters, so the supervisor list is requested without any filter from this side.
     */
    @Override
    public Observable<BaseJson<List<SchoolSupervistorResult>>> getSchoolSupervisors() {
        return mRepositoryManager.obtainRetrofitService(UserCenterApi.class).getSchoolSupervisors();
    }

    @Override
    public Observable<BaseJson<RedPeopleInfoResult>> getRedPeopleInfo(RedPeopleInfoParam param) {
        return mRepositoryManager.obtainRetrofitService(UserCenterApi.class).getRedPeopleInfo(param);
    }

    /**
     * Listing, auditing, transferring and activating red people all go through UserCenterApi. The
     * model keeps no list of its own, so after an audit or transfer the caller must fetch the list
     * again to see the change.
     */
    @Override
    public Observable<BaseJson<List<RedPeopleListResult>>> getRedPeopleList(RedPeopleListParam param) {
        return mRepositoryManager.obtainRetrofitService(UserCenterApi.class).getRedPeopleList(param);
    }

    @Override
    public Observable<BaseJson> auditRedPeople(RedPeopleAuditParam param) {
        return mRepositoryManager.obtainRetrofitService(UserCenterApi.class).auditRedPeople(param);
    }

    @Override
    public Observable<BaseJson<List<RedPeopleManagerResult>>> getRedPeopleManagers() {
        return mRepositoryManager.obtainRetrofitService(UserCenterApi.class).getRedPeopleManagers();
    }

    /**
     * Unlike the UserCenterApi calls, this goes through PhotoUploadService and answers with
     * MsgJson rather than BaseJson, so callers must read the result in that other envelope.
     */
    @Override
    public Observable<MsgJson> uploadPhoto(@Body UploadPhotoParams params) {
        return mRepositoryManager.obtainRetrofitService(PhotoUploadService.class).uploadPhoto(params);
    }

    /**
     * sendMsg creates messages, getSendMsgList lists them and deleteSendMsg removes them. Nothing
     * is stored here, so a send or delete only shows up after the list is requested again.
     */
    @Override
    public Observable<BaseJson> sendMsg(SendMsgParam param) {
        return mRepositoryManager.obtainRetrofitService(UserCenterApi.class).sendMsg(param);
    }

    @Override
    public Observable<BaseJson<List<SendMsgListResult>>> getSendMsgList(SendMsgListParam param) {
        return mRepositoryManager.obtainRetrofitService(UserCenterApi.class).getSendMsgList(param);
    }

    @Override
    public Observable<BaseJson> deleteSendMsg(SendMsgDeleteParam sendMsgDeleteParam) {
        return mRepositoryManager.obtainRetrofitService(UserCenterApi.class).deleteSendMsg(sendMsgDeleteParam);
    }

    @Override
    public Observable<BaseJson<List<SendMsgSchoolResult>>> getSendMsgSchools() {
        return mRepositoryManager.obtainRetrofitService(UserCenterApi.class).getSendMsgSchools();
    }

    @Override
    public Observable<BaseJson<UserAboutResult>> getUserAbout() {
        return mRepositoryManager.obtainRetrofitService(UserCenterApi.class).getUserAbout();
    }

    @Override
    public Observable<BaseJson<List<JuniorListResult>>> getJuniorList(JuniorListParam param) {
        return mRepositoryManager.obtainRetrofitService(UserCenterApi.class).getJuniorList(param);
    }

    @Override
    public Observable<BaseJson<UserInfoResult>> getUserInfo() {
        return mRepositoryManager.obtainRetrofitService(UserCenterApi.class).getUserInfo();
    }

    @Override
    public Observable<BaseJson> updateUserInfo(UserInfoResult data) {
        return mRepositoryManager.obtainRetrofitService(UserCenterApi.class).updateUserInfo(data);
    }

    /**
     * Runs synchronously on the caller's thread. It reads wholeArea.json from the app assets
     * through the given Context, lets fastjson map the JSON array onto Province objects, and
     * copies them into a fresh ArrayList that the caller owns and may change. Each call reads and
     * parses the asset again, because nothing is cached here.
     */
    @Override
    public ArrayList<Province> getWholeAreaProvinces(Context context) {
        ArrayList<Province> wholeAreaProvinces = new ArrayList<>();
        wholeAreaProvinces.addAll(JSON.parseArray(AssetUtils.readAsset(context, "wholeArea.json"), Province.class));
        return wholeAreaProvinces;
    }

    /**
     * This is the same school-area lookup as UserInfoModel.getSchoolCityAreas, routed through
     * PhotoUploadService rather than UserCenterApi.
     */
    @Override
    public Observable<BaseJson<ArrayList<SchoolCityAreaResult>>> getSchoolCityAreas(SchoolCityAreaParam param) {
        return mRepositoryManager.obtainRetrofitService(PhotoUploadService.class).getSchoolCityAreas(param);
    }

    /**
     * This is the same album call as UserHomeModel.getUserHomeAlbum, sent through UserHomeApi.
     */
    @Override
    public Observable<BaseJson<List<UserHomeAlbrmResult>>> getUserHomeAlbum(UserHomeAlbrmParam param) {
        return mRepositoryManager.obtainRetrofitService(UserHomeApi.class).getUserHomeAlbum(param);
    }

    @Override
    public Observable<BaseJson> updatePhoto(UpdatePhotoParam param) {
        return mRepositoryManager.obtainRetrofitService(UserCenterApi.class).updatePhoto(param);
    }

    /**
     * Flower reports go through SpeakApi, while the reasons that can be picked for a report come
     * from getReportOptions on UserCenterApi.
     */
    @Override
    public Observable<BaseJson> reportFlower(FlowerReportParam param) {
        return mRepositoryManager.obtainRetrofitService(SpeakApi.class).reportFlower(param);
    }

    @Override
    public Observable<BaseJson<List<ReportOptionResult>>> getReportOptions() {
        return mRepositoryManager.obtainRetrofitService(UserCenterApi.class).getReportOptions();
    }

    @Override
    public Observable<BaseJson<RedApplyCountResult>> getRedApplyCount() {
        return mRepositoryManager.obtainRetrofitService(UserCenterApi.class).getRedApplyCount();
    }

    /**
     * This is the only call on VersionApi. The param is forwarded as given, and any decision about
     * updating is left to whoever reads CheckVersionResult.
     */
    @Override
    public Observable<BaseJson<CheckVersionResult>> checkVersion(@Body CheckVersionParam params) {
        return mRepositoryManager.obtainRetrofitService(VersionApi.class).checkVersion(params);
    }

    /**
     * The request body is a RedPeopleLocationParam, the location type from the userInfo package,
     * not a flower-specific param.
     */
    @Override
    public Observable<BaseJson<List<FlowerSchoolResult>>> getFlowerSchools(@Body RedPeopleLocationParam params) {
        return mRepositoryManager.obtainRetrofitService(UserCenterApi.class).getFlowerSchools(params);
    }

    @Override
    public Observable<BaseJson<List<PriribexMember>>> getMembers(MemberIdParam params) {
        return mRepositoryManager.obtainRetrofitService(UserCenterApi.class).getMembers(params);
    }

    @Override
    public Observable<BaseJson> transferRedPeople(RedPeopleTransfer transfer) {
        return mRepositoryManager.obtainRetrofitService(UserCenterApi.class).transferRedPeople(transfer);
    }

    /**
     * Reuses RedPeopleListParam, the same request type as getRedPeopleList, to fetch the
     * activation list. activateRedPeople then posts an activation with RedPeopleActivateParam.
     */
    @Override
    public Observable<BaseJson<List<RedPeopleActivateResult>>> getRedPeopleActivates(RedPeopleListParam param) {
        return mRepositoryManager.obtainRetrofitService(UserCenterApi.class).getRedPeopleActivates(param);
    }

    @Override
    public Observable<BaseJson> activateRedPeople(RedPeopleActivateParam param) {
        return mRepositoryManager.obtainRetrofitService(UserCenterApi.class).activateRedPeople(param);
    }
}
