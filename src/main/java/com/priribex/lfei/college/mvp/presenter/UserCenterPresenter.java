/*
 * Drives the user-center screens. Each request method copies its arguments into a parameter
 * object, calls one Model method, and passes the reply to the View. A successful reply goes to
 * displayServerData with a fixed integer code, and any other reply goes to showMessage with the
 * server's text. Model streams run on the io scheduler, deliver on the Android main thread and
 * retry on failure. Except in loadAddressData, errors go to the injected RxErrorHandler through
 * ErrorHandleSubscriber. Three methods request runtime permissions instead of calling the Model,
 * and onDestroy clears the injected fields.
 */
package com.priribex.lfei.college.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import cn.qqtheme.framework.entity.Province;

import com.priribex.lfei.college.app.baidu.BaiduPermissionUtils;
import com.priribex.lfei.college.app.utils.RxLifecycleUtils;
import com.priribex.lfei.college.mvp.contract.UserCenterContract;
import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.MemberIdParam;
import com.priribex.lfei.college.mvp.model.entity.MsgJson;
import com.priribex.lfei.college.mvp.model.entity.flower.FlowerReportParam;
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
import com.priribex.lfei.college.mvp.model.entity.redApply.RedPeopleListParam;
import com.priribex.lfei.college.mvp.model.entity.redApply.RedPeopleListResult;
import com.priribex.lfei.college.mvp.model.entity.redApply.RedPeopleManagerResult;
import com.priribex.lfei.college.mvp.model.entity.redApply.RedPeopleTransfer;
import com.priribex.lfei.college.mvp.model.entity.redApply.SchoolSupervistorResult;
import com.priribex.lfei.college.mvp.model.entity.sendMsg.SendMsgDeleteParam;
import com.priribex.lfei.college.mvp.model.entity.sendMsg.SendMsgListParam;
import com.priribex.lfei.college.mvp.model.entity.sendMsg.SendMsgListResult;
import com.priribex.lfei.college.mvp.model.entity.sendMsg.SendMsgParam;
import com.priribex.lfei.college.mvp.model.entity.userHome.UserHomeAlbrmParam;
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
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 用户中心Presenter
 */

@ActivityScope
public class UserCenterPresenter extends BasePresenter<UserCenterContract.Model, UserCenterContract.View> {

    /**
     * Each ErrorHandleSubscriber created below receives this handler, and so do the three
     * permission helpers. It is set to null in onDestroy.
     */
    private RxErrorHandler errorHandler;
    /**
     * Used for the "config" SharedPreferences in loadUserInfo and for the version name in
     * checkVersion3.
     */
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    /**
     * Dagger builds the presenter through this constructor, and ActivityScope shares one instance
     * within a component of that scope.
     */
    @Inject
    public UserCenterPresenter(UserCenterContract.Model model, UserCenterContract.View rootView,
                               RxErrorHandler handler, Application application,
                               ImageLoader imageLoader, AppManager appManager) {
        // BasePresenter keeps model and rootView as mModel and mRootView, which every method below
        // reads.
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * 获取红人信息
     * @param id
     * @param markId
     */
    public void loadRedPeopleInfo(String id,String markId){
        // markId is sent in the request's aid field, and id is sent unchanged.
        RedPeopleInfoParam parameter = new RedPeopleInfoParam();
        parameter.setId(id);
        parameter.setAid(markId);
        // The outer subscribeOn(mainThread) makes doOnSubscribe, and so showLoading, run on the
        // main thread, while the inner subscribeOn(io) moves the Model call onto an io thread.
        // retryWhen sits above doOnSubscribe, so a retry resubscribes only the request: up to
        // three retries, three seconds apart, with loading shown once. doAfterTerminate runs after
        // onError or onComplete but not when the stream is disposed.
        mModel.redPeopleInfo(parameter)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    // ErrorHandleSubscriber routes onError to errorHandler, so only onNext is
                    // written here and a failed request sends nothing to the view directly.
                    @Override
                    public void onNext(@NonNull BaseJson t) {
                        handleResult(t);
                    }

                    // Loading is hidden as soon as a reply arrives, before doAfterTerminate hides
                    // it again. On success the untyped payload goes to the view under code 1,
                    // because the reply is a raw BaseJson.
                    public void handleResult(@NonNull BaseJson t){
                        mRootView.hideLoading();
                        if(t.isSuccess()){
                            mRootView.displayServerData(1,t.getData());
                        }else {
                            mRootView.showMessage(t.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取学校主管列表
     */
    public void loadSchoolSupervisors(){
        // This call neither shows nor hides loading, and it sends no parameters.
        mModel.schoolSupervistor()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<SchoolSupervistorResult>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<SchoolSupervistorResult>> t) {
                        handleResult(t);
                    }

                    public void handleResult(@NonNull BaseJson<List<SchoolSupervistorResult>> t){
                        if(t.isSuccess()){
                            // The supervisor list goes to the view under code 2, and an empty list
                            // still counts as success.
                            mRootView.displayServerData(2,t.getData());
                        }else {
                            mRootView.showMessage(t.getMsg());
                        }
                    }
                });
    }

    /**
     * 提交红人申请
     * @param realname
     * @param sex
     * @param cardid
     * @param major
     * @param dormitory
     * @param dormitoryroomno
     * @param stuno
     * @param cardidpicture
     * @param stucardpicture
     * @param newroleid
     * @param alipayaccount
     * @param alipayname
     * @param schoolsupervisor
     */
    public void submitRedApply(String realname, int sex, String cardid, String major, String dormitory, String dormitoryroomno,
                               String stuno, String cardidpicture, String stucardpicture, int newroleid,
                               String alipayaccount, String alipayname, String schoolsupervisor){
        // Each argument is copied one-to-one into the request. Nothing is checked here, so empty
        // or null values reach the Model as they are.
        RedApplyParam parameter = new RedApplyParam();
        parameter.setSchoolsupervisor(schoolsupervisor);
        parameter.setAlipayaccount(alipayaccount);
        parameter.setAlipayaname(alipayname);
        parameter.setCardid(cardid);
        parameter.setCardidpicture(cardidpicture);
        parameter.setDormitory(dormitory);
        parameter.setDormitoryroomno(dormitoryroomno);
        parameter.setMajor(major);
        parameter.setNewroleid(newroleid);
        parameter.setSex(sex);
        parameter.setRealname(realname);
        parameter.setStuno(stuno);
        parameter.setStucardpicture(stucardpicture);
        // Uses the same threading, retry and loading handling as loadRedPeopleInfo.
        mModel.redPeopleApply(parameter)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson t) {
                        handleResult(t);
                    }

                    public void handleResult(@NonNull BaseJson t){
                        mRootView.hideLoading();
                        if(t.isSuccess()){
                            // A successful submission reports code 3 with whatever data the server
                            // returned.
                            mRootView.displayServerData(3,t.getData());
                        }else {
                            mRootView.showMessage(t.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取红人列表
     * @param indexPage 页数
     */
    public void loadRedPeopleList(int indexPage){
        // Pages are fixed at ten rows. indexPage is sent as given, so the caller decides whether
        // counting starts at 0 or 1.
        RedPeopleListParam parameter = new RedPeopleListParam();
        parameter.setPageIndex(indexPage);
        parameter.setPageSize(10);
        // There is no doOnSubscribe here, so this call never shows loading itself.
        // doAfterTerminate still hides any indicator that is showing when the request ends.
        mModel.redPeopleList(parameter)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<RedPeopleListResult>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<RedPeopleListResult>> t) {
                        handleResult(t);
                    }

                    public void handleResult(@NonNull BaseJson<List<RedPeopleListResult>> t){
                        if(t.isSuccess()){
                            // Success sends the page under code 4, and an empty page is still
                            // passed on.
                            mRootView.displayServerData(4,t.getData());
                        }else {
                            mRootView.showMessage(t.getMsg());
                        }
                    }
                });
    }


    /**
     * 审核红人
     * @param applyId
     * @param auditstate
     * @param parentId
     * @param remark
     */
    public void handleRedApply(int applyId, int auditstate, String parentId, String remark){
        // applyId and auditstate are sent as ints here, while transferRedApply takes its applyId
        // as a String.
        RedPeopleAuditParam parameter = new RedPeopleAuditParam();
        parameter.setApplyId(applyId);
        parameter.setAuditState(auditstate);
        parameter.setParentId(parentId);
        parameter.setRemark(remark);
        mModel.redPeopleAudit(parameter)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson t) {
                        handleResult(t);
                    }

                    public void handleResult(@NonNull BaseJson t){
                        mRootView.hideLoading();
                        if(t.isSuccess()){
                            // Success reports code 5 with the server's data.
                            mRootView.displayServerData(5,t.getData());
                        }else {
                            mRootView.showMessage(t.getMsg());
                        }
                    }
                });
    }

    /**
     * 转让红人
     * @param applyId
     * @param transfermemberid
     */
    public void transferRedApply(String applyId,String transfermemberid){
        // The request carries only the apply id and the member id it is moved to.
        RedPeopleTransfer parameter = new RedPeopleTransfer();
        parameter.setApplyId(applyId);
        parameter.setTransfermemberid(transfermemberid);
        // Once the retries are used up, the error goes to errorHandler, and this method sends
        // nothing to the view itself.
        mModel.redPeopleTransfer(parameter)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,3))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson t) {
                        handleResult(t);
                    }

                    public void handleResult(@NonNull BaseJson t){
                        if(t.isSuccess()){
                            // This reports code 5, as handleRedApply does, so the view receives a
                            // transfer under the same code as an audit. The payload is always an
                            // empty string. No loading indicator is shown or hidden.
                            mRootView.displayServerData(5,"");
                        }else {
                            mRootView.showMessage(t.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取红人激活申请列表
     * @param indexPage 页数
     * @param isShow 是否显示加载框
     */
    public void requestRedPeopleActivateList(int indexPage, boolean isShow){
        // Uses the same ten-row paging as loadRedPeopleList.
        RedPeopleListParam parameter = new RedPeopleListParam();
        parameter.setPageIndex(indexPage);
        parameter.setPageSize(10);
        // isShow gates only showLoading. doAfterTerminate always calls hideLoading, so a refresh
        // with isShow false still hides an indicator that is showing.
        mModel.redPeopleActivateList(parameter)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .doOnSubscribe(disposable -> { if (isShow) mRootView.showLoading(); })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<RedPeopleActivateResult>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<RedPeopleActivateResult>> t) {
                        // The reply is handled inline in onNext rather than in a handleResult, and
                        // hiding is left to doAfterTerminate. Success reports code 29.
                        if(t.isSuccess()){
                            mRootView.displayServerData(29,t.getData());
                        }else {
                            mRootView.showMessage(t.getMsg());
                        }
                    }
                });
    }

    /**
     * 审核红人激活申请
     * @param taaId 申请ID
     * @param state 审核状态
     * @param remark 审核理由
     */
    public void activateRedPeople(int taaId, int state, String remark){
        // taaId goes to the taa_id field, and state goes in unchanged as the audit state.
        RedPeopleActivateParam parameter = new RedPeopleActivateParam();
        parameter.setTaa_id(taaId);
        parameter.setAuditState(state);
        parameter.setRemark(remark);
        mModel.redPeopleActivate(parameter)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson t) {
                        // Success reports code 30, and loading is hidden only by doAfterTerminate.
                        if(t.isSuccess()){
                            mRootView.displayServerData(30,t.getData());
                        }else {
                            mRootView.showMessage(t.getMsg());
                        }
                    }
                });
    }

    /**
     * 上传照片base64
     * @param compPath 上传的文件
     * @param suffix 后缀
     */
    public void uploadPhoto2(File compPath, String suffix) {
        // When compPath is null nothing is read or sent and the view hears nothing.
        String compString = "";
        FileInputStream inputStream = null;
        if(compPath != null) {
            try {
                inputStream = new FileInputStream(compPath);
                // The array is sized from File.length() cast to int. For example, a 150,000-byte
                // file gives a 150,000-byte array that is encoded whole.
                byte[] bytes = new byte[(int) compPath.length()];
                inputStream.read(bytes);
                inputStream.close();
                // Base64.DEFAULT pads the output and inserts line breaks every 76 characters. The
                // 150,000 bytes become 200,000 characters plus those breaks, all in memory at
                // once.
                compString = Base64.encodeToString(bytes, Base64.DEFAULT);
                StringBuilder stringBuilder = new StringBuilder();
                // The data-URI prefix always names image/png, whatever suffix is. The suffix
                // itself travels separately in fileSuffix.
                stringBuilder.append("data:image/png;base64,").append(compString);
                UploadPhotoParams parameter = new UploadPhotoParams();
                parameter.setAccess_token("YOUR_ACCESS_TOKEN");
                parameter.setFiles(stringBuilder.toString());
                parameter.setFileSuffix(suffix);
                // This call allows two retries rather than three, still three seconds apart.
                mModel.uploadPhoto(parameter)
                        .subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(2, 3))
                        .doOnSubscribe(disposable -> mRootView.showLoading())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate(() -> mRootView.hideLoading())
                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                        .subscribe(new ErrorHandleSubscriber<MsgJson>(errorHandler) {
                            @Override
                            public void onNext(@NonNull MsgJson t) {
                                handleResult(t);
                            }

                            // The view hears back only when ret_code equals "10" and a file path
                            // is present. It then receives the path as a message prefixed with
                            // "img+". Any other reply is dropped without a message.
                            public void handleResult(@NonNull MsgJson t) {
                                // This is a string comparison with equals, so "010" or " 10" would
                                // not match.
                                if (t.getRet_code().equals("10")) {
                                    if (t.getFilePath() != null) {
                                        mRootView.showMessage("img+" + t.getFilePath());
                                    }
                                }
                            }
                        });
            } catch (FileNotFoundException e) {
                // File errors are only printed. The request was never built, so no loading is
                // shown and the view gets no message.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // This closes the stream when an exception skipped the close inside try. After a
                // normal run the stream is already closed, and a second close of a FileInputStream
                // has no effect.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 红人管理
     */
    public void getRedAreaManagers(){
        // Loading is hidden when a reply arrives, and by doAfterTerminate when the request ends.
        mModel.redPeopleManager()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,3))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<RedPeopleManagerResult>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<RedPeopleManagerResult>> t) {
                        handleResult(t);
                    }

                    public void handleResult(@NonNull BaseJson<List<RedPeopleManagerResult>> t){
                        mRootView.hideLoading();
                        if(t.isSuccess()){
                            // Success reports code 6 with the manager list.
                            mRootView.displayServerData(6,t.getData());
                        }else {
                            mRootView.showMessage(t.getMsg());
                        }
                    }
                });
    }

    /**
     * 请求权限
     */
    public void requestPermission(){
        // PermissionUtil.launchCamera asks through the view's RxPermissions. On grant the view
        // gets code 7 with an empty string as payload. A refusal reaches the empty
        // onRequestPermissionFailure, so the view hears nothing.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.displayServerData(7,"");
            }

            @Override
            public void onRequestPermissionFailure() {

            }
        },mRootView.getRxPermission(),errorHandler);

    }

    /**
     * 获取已发送的留言列表
     * @param indexPage 分页的页码
     */
    public void loadSendMsgList(int indexPage){
        // This endpoint pages through a nested pagination object holding page and rows. It does
        // not use the pageIndex and pageSize fields the other lists use. Rows are fixed at ten.
        SendMsgListParam.PaginationBean paginationBean = new SendMsgListParam.PaginationBean();
        paginationBean.setPage(indexPage);
        paginationBean.setRows(10);
        SendMsgListParam parameter = new SendMsgListParam();
        parameter.setPagination(paginationBean);
        // No loading is shown, yet both handleResult and doAfterTerminate hide it.
        mModel.sendMsgList(parameter)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,3))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<SendMsgListResult>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<SendMsgListResult>> t) {
                        handleResult(t);
                    }

                    public void handleResult(@NonNull BaseJson<List<SendMsgListResult>> t){
                        mRootView.hideLoading();
                        if(t.isSuccess()){
                            // Success reports code 8 with the sent-message page.
                            mRootView.displayServerData(8,t.getData());
                        }else {
                            mRootView.showMessage(t.getMsg());
                        }
                    }
                });
    }

    /**
     * 发送留言
     * @param roldid
     * @param schoolid
     * @param content
     */
    public void sendMsg2(String roldid,int schoolid,String content){
        // roldid, schoolid and content are sent as given, with no checks.
        SendMsgParam parameter = new SendMsgParam();
        parameter.setContent(content);
        parameter.setRoldid(roldid);
        parameter.setSchoolid(schoolid);
        mModel.sendMsg(parameter)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,3))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson t) {
                        handleResult(t);
                    }

                    public void handleResult(@NonNull BaseJson t){
                        mRootView.hideLoading();
                        if(t.isSuccess()){
                            // Success reports code 9.
                            mRootView.displayServerData(9,t.getData());
                        }else {
                            mRootView.showMessage(t.getMsg());
                        }
                    }
                });
    }

    /**
     * 删除留言信息
     * @param id 留言id
     */
    public void deleteSendMsg(int id){
        // Only the message id is sent. Deleting an id that is already gone is left to the server's
        // reply.
        SendMsgDeleteParam parameter = new SendMsgDeleteParam();
        parameter.setId(id);
        mModel.sendMsgDelete(parameter)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,3))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson t) {
                        handleResult(t);
                    }

                    public void handleResult(@NonNull BaseJson t){
                        mRootView.hideLoading();
                        if(t.isSuccess()){
                            // Success reports code 10.
                            mRootView.displayServerData(10,t.getData());
                        }else {
                            mRootView.showMessage(t.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取学校列表
     */
    public void loadSendSchoolList(){
        // The reply is a raw BaseJson, so the school list reaches the view untyped under code 11.
        mModel.sendSchoolList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,3))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson t) {
                        handleResult(t);
                    }

                    public void handleResult(@NonNull BaseJson t){
                        mRootView.hideLoading();
                        if(t.isSuccess()){
                            mRootView.displayServerData(11,t.getData());
                        }else {
                            mRootView.showMessage(t.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取用户信息简单
     */
    public void loadUserInfo(){
        mModel.userInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,3))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UserAboutResult>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<UserAboutResult> t) {
                        handleResult(t);
                    }

                    public void handleResult(@NonNull BaseJson<UserAboutResult> t){
                        mRootView.hideLoading();
                        if(t.isSuccess()){
                            // On success the profile is cached in the private "config" preferences
                            // under user_role_id, amount_money, user_photo and user_name. The
                            // amount is cast to float, which keeps about seven significant digits:
                            // a double 12345678.9 is stored as 12345679.0.
                            SharedPreferences.Editor editor = application.getSharedPreferences("config",Context.MODE_PRIVATE).edit();
                            UserAboutResult data = t.getData();
                            editor.putInt("user_role_id",data.getMemb_roleid());
                            editor.putFloat("amount_money",(float) data.getAmount());
                            editor.putString("user_photo",data.getMemb_url());
                            editor.putString("user_name",data.getMemb_nickname());
                            // commit writes synchronously on the main thread and its boolean
                            // result is ignored. The values are therefore stored before
                            // displayServerData runs below.
                            editor.commit();
                            // The same data object is passed on after caching, under code 12.
                            mRootView.displayServerData(12,t.getData());
                        }else {
                            mRootView.showMessage(t.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取下级列表
     * @param indexPage 页数
     * @param roleid 角色id
     */
    public void loadJuniorList(int indexPage,int roleid){
        // roleid is sent as roleId alongside ten-row paging.
        JuniorListParam parameter = new JuniorListParam();
        parameter.setPageIndex(indexPage);
        parameter.setPageSize(10);
        parameter.setRoleId(roleid);
        // This call never shows loading, but it hides loading on a reply and when the request
        // ends.
        mModel.juniorList(parameter)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,3))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<JuniorListResult>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<JuniorListResult>> t) {
                        handleResult(t);
                    }

                    public void handleResult(@NonNull BaseJson<List<JuniorListResult>> t){
                        mRootView.hideLoading();
                        if(t.isSuccess()){
                            // Success reports code 13.
                            mRootView.displayServerData(13,t.getData());
                        }else {
                            mRootView.showMessage(t.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取用户全部信息
     */
    public void loadUserAllInfo(){
        // Fetches the full profile with no parameters.
        mModel.userAllInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,3))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UserInfoResult>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<UserInfoResult> t) {
                        handleResult(t);
                    }

                    public void handleResult(@NonNull BaseJson<UserInfoResult> t){
                        mRootView.hideLoading();
                        if(t.isSuccess()){
                            // Code 14 carries the full UserInfoResult. Unlike loadUserInfo,
                            // nothing is cached in preferences.
                            mRootView.displayServerData(14,t.getData());
                        }else{
                            mRootView.showMessage(t.getMsg());
                        }
                    }
                });
    }

    /**
     * 修改用户资料
     * @param result
     */
    public void editUserInfo2(UserInfoResult result){
        // The caller's UserInfoResult object itself is sent as the request. It is the same type
        // that loadUserAllInfo delivers under code 14.
        mModel.editUserInfo(result)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,3))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson t) {
                        handleResult(t);
                    }

                    public void handleResult(@NonNull BaseJson t){
                        mRootView.hideLoading();
                        if(t.isSuccess()){
                            // Success reports code 15.
                            mRootView.displayServerData(15,t.getData());
                        }else {
                            mRootView.showMessage(t.getMsg());
                        }
                    }
                });
    }

    /**
     * 加载省市区地址
     * @param context
     */
    public void loadAddressData(Context context){
        // The Model reads the address data synchronously inside Observable.create on an io thread.
        // The emitter calls onNext once and never onComplete. doAfterTerminate therefore runs only
        // if addressData throws, which create turns into onError.
        Observable.<ArrayList<Province>>create(emitter -> emitter.onNext(mModel.addressData(context)))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<ArrayList<Province>>() {
                    // This is a plain Observer, not ErrorHandleSubscriber, so errorHandler sees
                    // nothing from this stream. The empty onError below leaves the view without
                    // data or a message on failure.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        
                    }

                    @Override
                    public void onNext(@NonNull ArrayList<Province> t) {
                        handleResult(t);
                    }
                    
                    // Hiding here clears the indicator on success, since the stream never
                    // completes. The provinces go out under code 16.
                    public void handleResult(@NonNull ArrayList<Province> t){
                        mRootView.hideLoading();
                        mRootView.displayServerData(16,t);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取学校市区信息
     * @param province
     * @param city
     * @param schoolName
     */
    public void loadSchoolCityArea(final String province, final String city, final String schoolName){
        // Which of the three arguments are empty decides both the query and the shape of the reply
        // sent to the view. Each argument is compared with equals, so none may be null.
        SchoolCityAreaParam parameter = new SchoolCityAreaParam();
        parameter.setCity(city);
        parameter.setProvince(province);
        parameter.setSchoolName(schoolName);
        mModel.schoolCityArea(parameter)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,3))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<SchoolCityAreaResult>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<ArrayList<SchoolCityAreaResult>> t) {
                        handleResult(t);
                    }

                    public void handleResult(@NonNull BaseJson<ArrayList<SchoolCityAreaResult>> t){
                        // Four argument patterns are handled. Only schoolName set gives code 17
                        // with a map from schoollocate to id. All empty gives code 18 with one
                        // province per row, and only province set gives code 19 with one city per
                        // row. Only city set gives code 20 with a locate-to-id map. For example,
                        // ("", "", "A School") gives 17. Any other mix, such as province and city
                        // both set, sends nothing but still hides loading.
                        if(!t.isSuccess()){
                            mRootView.showMessage(t.getMsg());
                        }else if(province.equals("") && city.equals("") && !schoolName.equals("")){
                            // This is a raw HashMap, so a repeated schoollocate keeps the id of
                            // the last row that has it.
                            Map maps = new HashMap<>();
                            for(SchoolCityAreaResult area : t.getData()){
                                maps.put(area.getSchoollocate(),area.getId());
                            }
                            mRootView.displayServerData(17,maps);
                        }else {
                            // strings gets one entry per row with no duplicates removed. Two
                            // schools in one province give that province twice.
                            List<String> strings = new ArrayList<>();
                            Map maps = new HashMap<>();
                            for(SchoolCityAreaResult area : t.getData()){
                                if(province.equals("") && city.equals("") && schoolName.equals("")){
                                    // Each row feeds at most one of the three collections, because
                                    // the three conditions exclude one another.
                                    strings.add(area.getSchoolprovince());
                                }
                                if(!province.equals("") && city.equals("") && schoolName.equals("")){
                                    strings.add(area.getSchoolcity());
                                }
                                if(province.equals("") && !city.equals("") && schoolName.equals("")){
                                    maps.put(area.getSchoollocate(),area.getId());
                                }
                            }
                            // These checks repeat the loop's conditions, so the collection filled
                            // above is the one sent.
                            if(province.equals("") && city.equals("") && schoolName.equals("")){
                                mRootView.displayServerData(18,strings);
                            }
                            if(!province.equals("") && city.equals("") && schoolName.equals("")){
                                mRootView.displayServerData(19,strings);
                            }
                            if(province.equals("") && !city.equals("") && schoolName.equals("")){
                                mRootView.displayServerData(20,maps);
                            }
                        }
                        // This runs on every path, failure included, and doAfterTerminate hides
                        // loading again afterwards.
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 请求权限
     */
    public void requestLocationPermission(){
        // Asks for external storage through PermissionUtil.externalStorage. On grant the view gets
        // code 21 with an empty payload, and a refusal is ignored.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.displayServerData(21,"");
            }

            @Override
            public void onRequestPermissionFailure() {

            }
        },mRootView.getRxPermission(),errorHandler);
    }

    /**
     * 获取用户相册
     * @param memberId 用户id
     * @param rows 需要显示数量
     */
    public void loadUserHomeAlbum(String memberId,int rows){
        // memberId and rows are sent as given. rows is not bounded here.
        UserHomeAlbrmParam parameter = new UserHomeAlbrmParam();
        parameter.setMemberId(memberId);
        parameter.setRows(rows);
        mModel.userHomeAlbrm(parameter)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,3))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson t) {
                        handleResult(t);
                    }

                    public void handleResult(@NonNull BaseJson t){
                        mRootView.hideLoading();
                        if(t.isSuccess()){
                            // Success reports code 22 with the untyped album data.
                            mRootView.displayServerData(22,t.getData());
                        }else {
                            mRootView.showMessage(t.getMsg());
                        }
                    }
                });
    }

    /**
     * 修改用户照片
     * @param memb_url
     */
    public void updateUserPhoto2(String memb_url){
        // The URL string is sent unchanged as memb_url.
        UpdatePhotoParam parameter = new UpdatePhotoParam();
        parameter.setMemb_url(memb_url);
        mModel.updateUserPhoto(parameter)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,3))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson t) {
                        handleResult(t);
                    }

                    public void handleResult(@NonNull BaseJson t){
                        mRootView.hideLoading();
                        if(t.isSuccess()){
                            // Success reports code 23.
                            mRootView.displayServerData(23,t.getData());
                        }else {
                            mRootView.showMessage(t.getMsg());
                        }
                    }
                });
    }

    /**
     * 举报发言
     * @param reportid
     * @param reportreason
     * @param reportsource
     */
    public void speakReport2(String reportid,String reportreason,int reportsource){
        // reportid, reportreason and the int reportsource go into the request unchecked.
        FlowerReportParam parameter = new FlowerReportParam();
        parameter.setReportId(reportid);
        parameter.setReportSource(reportsource);
        parameter.setReportReason(reportreason);
        // This call neither shows nor hides loading, and success reports code 24.
        mModel.speakReport(parameter)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,3))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson t) {
                        handleResult(t);
                    }

                    public void handleResult(@NonNull BaseJson t){
                        if(t.isSuccess()){
                            mRootView.displayServerData(24,t.getData());
                        }else {
                            mRootView.showMessage(t.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取举报选项
     */
    public void loadReportOption(){
        // Fetches the report choices with no parameters, showing loading while it runs.
        mModel.reportOption()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<ReportOptionResult>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<ReportOptionResult>> t) {
                        handleResult(t);
                    }

                    public void handleResult(@NonNull BaseJson<List<ReportOptionResult>> t){
                        mRootView.hideLoading();
                        if(t.isSuccess()){
                            // Success reports code 25 with the option list.
                            mRootView.displayServerData(25,t.getData());
                        }else {
                            mRootView.showMessage(t.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取红人申请统计
     */
    public void loadApplyCount(){
        // This call neither shows nor hides loading.
        mModel.applyCount()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<RedApplyCountResult>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<RedApplyCountResult> t) {
                        handleResult(t);
                    }

                    public void handleResult(@NonNull BaseJson<RedApplyCountResult> t){
                        // The count object goes out whole under code 26, and its fields are not
                        // read here.
                        if(t.isSuccess()){
                            mRootView.displayServerData(26,t.getData());
                        }else {
                            mRootView.showMessage(t.getMsg());
                        }
                    }
                });
    }

    /**
     * 检查更新
     */
    public void checkVersion3(){
        // The app type is always "android". The version is sent as "v" followed by the version
        // name.
        CheckVersionParam parameter = new CheckVersionParam();
        parameter.setAppType("android");
        parameter.setAppVer("v"+ com.jess.arms.utils.DeviceUtils.getVersionName(application));
        // This call neither shows nor hides loading, and failures after the retries go to
        // errorHandler.
        mModel.checkVersion(parameter)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<CheckVersionResult>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<CheckVersionResult> t) {
                        handleResult(t);
                    }

                    public void handleResult(@NonNull BaseJson<CheckVersionResult> t){
                        if(t.isSuccess()){
                            // The version result is reported under code 5, the code handleRedApply
                            // and transferRedApply also use.
                            mRootView.displayServerData(5,t.getData());
                        }else {
                            mRootView.showMessage(t.getMsg());
                        }
                    }
                });
    }

    /**
     * 请求百度相关权限
     */
    public void requestBaiduPermission(){
        // BaiduPermissionUtils receives mRootView itself as well as its RxPermissions and
        // errorHandler. On grant the view gets code 28 with the Integer 1 as payload, and a
        // refusal is ignored.
        BaiduPermissionUtils.requestLocationPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.displayServerData(28,1);
            }

            @Override
            public void onRequestPermissionFailure() {

            }
        },mRootView.getRxPermission(),mRootView,errorHandler);
    }

    /**
     * 进行签到定位，上传后台
     * @param latitude
     * @param longitude
     */
    public void submitSignLocation(String latitude,String longitude){
        // screening is always empty and isOnlyZB always 1, so only the two coordinates vary. They
        // stay strings and are passed on without parsing or range checks.
        RedPeopleLocationParam parameter = new RedPeopleLocationParam();
        parameter.setScreening("");
        parameter.setMemb_latitude(latitude);
        parameter.setMemb_longitude(longitude);
        parameter.setIsOnlyZB(1);
        mModel.redPeopleLocation(parameter)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson t) {
                        handleResult(t);
                    }

                    public void handleResult(@NonNull BaseJson t) {
                        // Success shows a fixed confirmation text through showMessage rather than
                        // a display code, so the view gets no data from this call.
                        if(t.isSuccess()){
                            mRootView.showMessage("签到定位成功！");
                        }else {
                            mRootView.showMessage(t.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取成员信息
     * @param memberid
     */
    public void getPriribexMembers(String memberid){
        // memberid is wrapped in MemberIdParam and sent as given.
        MemberIdParam parameter = new MemberIdParam();
        parameter.setMemberid(memberid);
        mModel.priribexMemeber(parameter)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<PriribexMember>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<PriribexMember>> t) {
                        handleResult(t);
                    }

                    public void handleResult(@NonNull BaseJson<List<PriribexMember>> t){
                        if(t.isSuccess()){
                            // Success reports code 27 with the member list.
                            mRootView.displayServerData(27,t.getData());
                        }else {
                            mRootView.showMessage(t.getMsg());
                        }
                    }
                });
    }

    /**
     * super.onDestroy runs first, then the injected fields are cleared. Each request method reads
     * errorHandler when it builds its subscriber. application is read by loadUserInfo's success
     * handler and by checkVersion3. Calls or replies arriving after this point therefore find
     * those fields null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
