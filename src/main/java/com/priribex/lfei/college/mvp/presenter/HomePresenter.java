/*
 * Presents the home screen. Each public request method builds either a parameter object or an
 * RSA-encrypted query string, calls one HomeContract.Model method, and routes the reply to
 * HomeContract.View. Every network chain runs its request on the io scheduler, retries through
 * RetryWithDelay, delivers on the Android main thread, is bound to the view's lifecycle, and ends
 * in an ErrorHandleSubscriber that hands errors to the shared RxErrorHandler. Successful replies
 * go either to dedicated view methods such as speakList or bannerList, or to displayServerData
 * with an integer code that tells the view which request answered. The three permission methods go
 * through PermissionUtil and the view's RxPermissions, and they act only when permission is
 * granted.
 */
package com.priribex.lfei.college.mvp.presenter;

import android.app.Application;

import com.priribex.lfei.college.app.utils.RsaUtils;
import com.priribex.lfei.college.app.utils.RxLifecycleUtils;
import com.priribex.lfei.college.mvp.contract.HomeContract;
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
import com.priribex.lfei.college.mvp.model.entity.wifi.BaseJsonWifi;
import com.priribex.lfei.college.mvp.model.entity.wifi.CheckPririBexResult;
import com.priribex.lfei.college.mvp.model.entity.wifi.SchoolPathResult;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiLoginNewParam;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiQuitNewParam;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiTokenResult;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Scoped to one activity. The mModel and mRootView fields come from BasePresenter, and every
 * method below reads them.
 */
@ActivityScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    /**
     * Shared by every ErrorHandleSubscriber and every PermissionUtil call in this class. onDestroy
     * sets it to null.
     */
    private RxErrorHandler errorHandler;
    private Application application;

    /**
     * Built by Dagger injection. The model and view are handed to BasePresenter, which exposes
     * them as mModel and mRootView.
     */
    @Inject
    public HomePresenter(HomeContract.Model model, Application application,HomeContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
    }
    /**
     * Loads the speak list
     */
    public void loadSpeakList(int isShowAll,String zone_type,String othersMemberId,int zone_pagesize,int isHomePageReq){
        // isShowAll is sent as the page index and zone_pagesize as the page size. zone_type,
        // othersMemberId and isHomePageReq pass straight into SpeakParam.
        SpeakParam speakParam = new SpeakParam();
        speakParam.setPageIndex(isShowAll);
        speakParam.setPageSize(zone_pagesize);
        speakParam.setType(zone_type);
        speakParam.setIsHomePageReq(isHomePageReq);
        speakParam.setOthersMemberId(othersMemberId);
        // The request runs on io. RetryWithDelay(3,3) resubscribes after an error up to 3 times,
        // waiting 3 seconds each time. A request that keeps failing therefore makes 4 attempts and
        // waits about 9 seconds before the error reaches errorHandler. Results are then observed
        // on the main thread, so the view can be touched directly.
        mModel.speakList(speakParam)
        .subscribeOn(Schedulers.io())
        .retryWhen(new RetryWithDelay(3,3))
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(
                new ErrorHandleSubscriber(errorHandler) {
                    // The subscriber is a raw ErrorHandleSubscriber, so onNext receives Object and
                    // casts it to the BaseJson the model emits. A reply of another type would
                    // throw ClassCastException at this cast.
                    @Override
                    public void onNext(@NonNull Object o) {
                        handleSpeakList((BaseJson)o);
                    }
                    public void handleSpeakList(@NonNull BaseJson<List<SpeakResult>> data){
                        // hideLoading runs for every reply, before isSuccess is checked.
                        mRootView.hideLoading();
                        // isSuccess chooses between passing the SpeakResult list to the view and
                        // showing the server's msg text.
                        if(data.isSuccess()){
                            mRootView.speakList(data.getData());
                        }else{
                            mRootView.showMessage(data.getMsg());
                        }
                    }
                }
        );
    }
    /**
     * 荣谱
     */
    public void loadFlowerList(){
        // Of the two subscribeOn calls, the one nearest the source (io) decides where flowerList
        // is subscribed. The later mainThread one therefore does not move the request off io.
        mModel.flowerList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,3))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(
                        new ErrorHandleSubscriber(errorHandler) {
                            @Override
                            public void onNext(@NonNull Object o) {
                                handleFlowerList((BaseJson)o);
                            }
                            // A successful reply hands the FlowerResult list to flowerList. A
                            // failed one shows the server's msg.
                            public void handleFlowerList(@NonNull BaseJson<List<FlowerResult>> data){
                                if(data.isSuccess()){
                                    mRootView.flowerList(data.getData());
                                }else{
                                    mRootView.showMessage(data.getMsg());
                                }
                            }
                        }
                );
    }
    /**
     * pos is not sent to the server. It only tells the view, through zanResult, which item to
     * update once the like succeeds.
     */
    public void likeSpeak(String container_id,int pos){
        SpeakZanParam speakZanParam = new SpeakZanParam();
        speakZanParam.setZoneId(container_id);
        mModel.speakZan(speakZanParam)
        .subscribeOn(Schedulers.io())
        .retryWhen(new RetryWithDelay(3,3))
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber(errorHandler) {
            @Override
            public void onNext(@NonNull Object o) {
                handleLikeSpeak((BaseJson)o);
            }
            public void handleLikeSpeak(@NonNull BaseJson data){
                // A failed like reply calls nothing on the view; only transport errors go to
                // errorHandler.
                if(data.isSuccess()){
                    mRootView.zanResult(pos);
                }
            }
        });
    }
    /**
     * The arguments fill SpeakReplyParam's content, zone id and comment id, in that order.
     */
    public void replySpeak(String container_id,int zpco_id,int pos){
        SpeakReplyParam speakReplyParam = new SpeakReplyParam();
        speakReplyParam.setContent(container_id);
        speakReplyParam.setZoneId(zpco_id);
        speakReplyParam.setZocoId(pos);
        mModel.speakReply(speakReplyParam)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,3))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(()->mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        handleReplySpeak((BaseJson)o);
                    }
                    // On success, the view first gets a short message and then displayServerData
                    // with code 8 and the SpeakReplyResult.
                    public void handleReplySpeak(@NonNull BaseJson<SpeakReplyResult> data){
                        if(data.isSuccess()){
                            mRootView.showMessage("reply+");
                            mRootView.displayServerData(8,data.getData());
                        }else{
                            mRootView.showMessage(data.getMsg());
                        }
                    }
                });
    }
    /**
     * Asks for external storage access through the view's RxPermissions. Only a grant closes the
     * view through killMyself; a refusal does nothing.
     */
    public void requestPermissionAndExit(){
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.killMyself();
            }

            @Override
            public void onRequestPermissionFailure() {

            }
        }, mRootView.getRxPermissions(), errorHandler);
    }
    /**
     * banner
     * @param type
     */
    public void loadBannerList(int type){
        // type becomes the banner type id sent to bannerList.
        BannerParam bannerParam = new BannerParam();
        bannerParam.setBannerTypeId(type);
        mModel.bannerList(bannerParam)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,3))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(()->mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(
                        new ErrorHandleSubscriber(errorHandler) {
                            @Override
                            public void onNext(@NonNull Object o) {
                                handleBannerList((BaseJson)o);
                            }
                            public void handleBannerList(@NonNull BaseJson<List<BannerResult>> data){
                                // A successful reply hands the BannerResult list to the view. A
                                // failed one shows the server's msg.
                                if(data.isSuccess()){
                                    mRootView.bannerList(data.getData());
                                }else{
                                    mRootView.showMessage(data.getMsg());
                                }
                            }
                        }
                );
    }
    /**
     * Logs in to the WiFi with RSA-encrypted parameters
     * @param ip
     * @param mac
     * @param username
     * @param password
     */
    public void loginWifi(String ip,String mac,String username,String password,String autowifi_schoolId,String access_token,String operator){
        // Builds key=value pairs joined by '&'. Values are appended as they are, with no URL
        // encoding. A null argument appends the text null; for example, a null username gives
        // userId=null.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("userId=")
                .append(username)
                .append("&passwd=")
                .append(password)
                .append("&userIp=")
                .append(ip)
                .append("&mac=")
                .append(mac)
                .append("&schoolId=")
                .append(autowifi_schoolId)
                .append("&operator=")
                .append(operator)
                .append("&access_token=")
                .append(access_token);
        // Encryption comes before any request. If RsaUtils.encrypt throws, the catch only prints
        // the stack trace, so wifiUserLogin is never called, showLoading never runs and the view
        // gets no callback.
        try {
            String key_string = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC/hWj51BaSRpRjqL6MzQKftLnupxC6a2Z/QvFIU2tT2G4smV2T079d1IgLP4BWmKfDwY2rDmhHY++Wignw9kVCf7TCPIQ/hsZXts+zxo8ZwDfQVppvr8j/fC9Kytff6KFxSJ2TKUUixS0p0+1Q1wysi0xNzP9BW0EoetlHA+GLpQIDAQAB";
            // The whole query string is encrypted with the embedded key string, and the result is
            // the only argument sent to wifiUserLogin.
            String param = RsaUtils.encrypt(key_string,stringBuilder.toString());
            mModel.wifiUserLogin(param)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3,3))
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(()->mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(
                            new ErrorHandleSubscriber(errorHandler) {
                                @Override
                                public void onNext(@NonNull Object o) {
                                    handleLoginWifi((BaseJsonWifi)o);
                                }
                                // hideLoading is called here and again by doAfterTerminate.
                                // Success sends code 1 with the data, and failure sends code -1
                                // with the server's msg.
                                public void handleLoginWifi(@NonNull BaseJsonWifi data){
                                    mRootView.hideLoading();
                                    if(data.isSuccess()){
                                        mRootView.displayServerData(1,data.getData());
                                    }else{
                                        mRootView.displayServerData(-1,data.getMsg());
                                    }
                                }
                            }
                    );
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Logs out of the WiFi with RSA-encrypted parameters
     * @param username
     * @param ip
     * @param mac
     */
    public void quitWifi(String username,String ip,String autowifi_memberId,String mac,String autowifi_schoolId,String operator){
        // Same layout as loginWifi's query, but without passwd. The MAC goes under userMac, and
        // the access_token field is filled from autowifi_memberId.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("userId=")
                .append(username)
                .append("&userIp=")
                .append(ip)
                .append("&userMac=")
                .append(mac)
                .append("&schoolId=")
                .append(autowifi_schoolId)
                .append("&operator=")
                .append(operator)
                .append("&access_token=")
                .append(autowifi_memberId);
        // If encryption throws, the failure is only printed, and wifiUserQuit is not called.
        try {
            String key_string = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC/hWj51BaSRpRjqL6MzQKftLnupxC6a2Z/QvFIU2tT2G4smV2T079d1IgLP4BWmKfDwY2rDmhHY++Wignw9kVCf7TCPIQ/hsZXts+zxo8ZwDfQVppvr8j/fC9Kytff6KFxSJ2TKUUixS0p0+1Q1wysi0xNzP9BW0EoetlHA+GLpQIDAQAB";
            String param = RsaUtils.encrypt(key_string,stringBuilder.toString());
            // Same thread, retry and loading arrangement as loginWifi: showLoading at subscribe on
            // the main thread, and hideLoading after termination.
            mModel.wifiUserQuit(param)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3,3))
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(()->mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(
                            new ErrorHandleSubscriber(errorHandler) {
                                @Override
                                public void onNext(@NonNull Object o) {
                                    handleQuitWifi((BaseJsonWifi)o);
                                }
                                // Success sends code 3 with the data, and failure sends code -3
                                // with the server's msg.
                                public void handleQuitWifi(@NonNull BaseJsonWifi data){
                                    mRootView.hideLoading();
                                    if(data.isSuccess()){
                                        mRootView.displayServerData(3,data.getData());
                                    }else{
                                        mRootView.displayServerData(-3,data.getMsg());
                                    }
                                }
                            }
                    );
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Asks for camera access through PermissionUtil.launchCamera. A grant sends code 4 with an
     * empty string as the payload; a refusal does nothing.
     */
    public void requestPermissionForDisplay(){
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.displayServerData(4,"");
            }

            @Override
            public void onRequestPermissionFailure() {

            }
        }, mRootView.getRxPermissions(), errorHandler);
    }
    /**
     * The id travels in SpeakZanParam's zone id, the same parameter type likeSpeak uses, but it
     * goes to speakDelete.
     */
    public void deleteSpeak(String id){
        SpeakZanParam speakZanParam = new SpeakZanParam();
        speakZanParam.setZoneId(id);
        mModel.speakDelete(speakZanParam)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,3))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        handleDeleteSpeak((BaseJson)o);
                    }
                    public void handleDeleteSpeak(@NonNull BaseJson data){
                        // Success sends code 6 with the reply data. Failure shows the server's
                        // msg, and no loading state is touched.
                        if(data.isSuccess()){
                            mRootView.displayServerData(6,data.getData());
                        }else{
                            mRootView.showMessage(data.getMsg());
                        }
                    }
                });
    }
    /**
     * The comment id is sent in SpeakCommentDeleteParam. Success sends code 7 with the reply data;
     * failure shows the msg.
     */
    public void deleteSpeakComment(int zoco_id){
        SpeakCommentDeleteParam speakZanParam = new SpeakCommentDeleteParam();
        speakZanParam.setComment_id(zoco_id);
        mModel.speakCommentDelete(speakZanParam)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,3))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        handleDeleteSpeakComment((BaseJson)o);
                    }
                    public void handleDeleteSpeakComment(@NonNull BaseJson data){
                        if(data.isSuccess()){
                            mRootView.displayServerData(7,data.getData());
                        }else{
                            mRootView.showMessage(data.getMsg());
                        }
                    }
                });
    }
    /**
     * Takes no arguments. It shows loading on the main thread at subscribe and hides it after
     * termination. On success it passes the CheckPririBexResult to the view with code 10.
     */
    public void checkWifi(){
        mModel.checkPririBex()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,3))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(()->mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        handleCheckWifi((BaseJson)o);
                    }
                    public void handleCheckWifi(@NonNull BaseJson<CheckPririBexResult> data){
                        if(data.isSuccess()){
                            mRootView.displayServerData(10,data.getData());
                        }else{
                            mRootView.showMessage(data.getMsg());
                        }
                    }
                });
    }
    /**
     * Makes the same storage request as requestPermissionAndExit, but a grant sends code 11 with 0
     * instead of closing the view.
     */
    public void requestPermissionForStatus(){
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.displayServerData(11,0);
            }

            @Override
            public void onRequestPermissionFailure() {

            }
        }, mRootView.getRxPermissions(), errorHandler);
    }
    /**
     * The query holds fixed grant_type, scope, client_id and client_secret fields. It is encrypted
     * with the same key string as the WiFi calls before going to wifiUserToken.
     */
    public void fetchWifiToken(){
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("grant_type=")
                .append("client_credentials")
                .append("&scope=")
                .append("select")
                .append("&client_id=")
                .append("client_app")
                .append("&client_secret=")
                .append("YOUR_CLIENT_SECRET");
        // If encryption throws, only the stack trace is printed, and no token request is made.
        try {
            String key_string = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC/hWj51BaSRpRjqL6MzQKftLnupxC6a2Z/QvFIU2tT2G4smV2T079d1IgLP4BWmKfDwY2rDmhHY++Wignw9kVCf7TCPIQ/hsZXts+zxo8ZwDfQVppvr8j/fC9Kytff6KFxSJ2TKUUixS0p0+1Q1wysi0xNzP9BW0EoetlHA+GLpQIDAQAB";
            String param = RsaUtils.encrypt(key_string,stringBuilder.toString());
            mModel.wifiUserToken(param)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3,3))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(()->mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(
                            new ErrorHandleSubscriber(errorHandler) {
                                @Override
                                public void onNext(@NonNull Object o) {
                                    // This reply is cast to WifiTokenResult, not BaseJson, so
                                    // there is no isSuccess check. Any reply reaches the view as
                                    // code 12.
                                    handleFetchWifiToken((WifiTokenResult) o);
                                }
                                public void handleFetchWifiToken(@NonNull WifiTokenResult data){
                                    mRootView.hideLoading();
                                    mRootView.displayServerData(12,data);
                                }
                            }
                    );
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    public void loadSchoolPath(){
        TypeParam typeParam = new TypeParam();
        // The request type is fixed at 1.
        typeParam.setType(1);
        mModel.schoolApiPath(typeParam)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,3))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(()->mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(
                        new ErrorHandleSubscriber(errorHandler) {
                            @Override
                            public void onNext(@NonNull Object o) {
                                handleLoadSchoolPath((BaseJson)o);
                            }
                            public void handleLoadSchoolPath(@NonNull BaseJson<SchoolPathResult> data){
                                // Only a successful reply reaches the view, as code 13. A failed
                                // reply shows nothing, and doAfterTerminate clears loading either
                                // way.
                                if(data.isSuccess()){
                                    mRootView.displayServerData(13,data.getData());
                                }
                            }
                        }
                );
    }
    /**
     * Queries the WiFi online state
     * @param userId
     * @param nasId
     * @param schoolId
     * @param operator
     * @param accessToken
     */
    public void queryWifiState(String userId,String nasId,String schoolId,String operator,String accessToken){
        // nasId is sent under the userIp key. The other fields follow loginWifi's layout, without
        // passwd and mac.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("userId=")
                .append(userId)
                .append("&userIp=")
                .append(nasId)
                .append("&schoolId=")
                .append(schoolId)
                .append("&operator=")
                .append(operator)
                .append("&access_token=")
                .append(accessToken);
        try {
            String key_string = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC/hWj51BaSRpRjqL6MzQKftLnupxC6a2Z/QvFIU2tT2G4smV2T079d1IgLP4BWmKfDwY2rDmhHY++Wignw9kVCf7TCPIQ/hsZXts+zxo8ZwDfQVppvr8j/fC9Kytff6KFxSJ2TKUUixS0p0+1Q1wysi0xNzP9BW0EoetlHA+GLpQIDAQAB";
            String param = RsaUtils.encrypt(key_string,stringBuilder.toString());
            // Unlike loginWifi, there is no doOnSubscribe here, so this query never calls
            // showLoading; it only hides loading after termination.
            mModel.wifiUserState(param)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3,3))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(()->mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(
                            new ErrorHandleSubscriber(errorHandler) {
                                @Override
                                public void onNext(@NonNull Object o) {
                                    handleQueryWifiState((BaseJsonWifi) o);
                                }
                                public void handleQueryWifiState(@NonNull BaseJsonWifi data){
                                    // Branches on the numeric result instead of isSuccess. A
                                    // result of 1 sends code 14, 0 and -2 both send code 15, and
                                    // any other value (for example 3) shows the server's msg.
                                    switch (data.getResult()){
                                        case 1 :
                                            mRootView.displayServerData(14,1);
                                            break;
                                        case 0 :
                                            mRootView.displayServerData(15,1);
                                            break;
                                        case -2 :
                                            mRootView.displayServerData(15,1);
                                            break;
                                        default:
                                            mRootView.showMessage(data.getMsg());
                                            break;
                                    }
                                }
                            }
                    );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     *
     * @param userName
     * @param passwd
     * @param nasIp
     * @param queryString
     * @param resultCode
     * @param autoLogin
     * @param passwdIsSave
     * @param op
     */
    public void loginWifiService(String userName,String passwd,String nasIp,String mac,String queryString,int resultCode,int autoLogin,int passwdIsSave,String op) {
        // All nine arguments are copied into WifiLoginNewParam and sent as an object, not as an
        // encrypted string. userName goes into mobile, queryString into msg, resultCode into
        // result and op into npno_netoperator.
        WifiLoginNewParam wifiLoginParam = new WifiLoginNewParam();
        wifiLoginParam.setIp(nasIp);
        wifiLoginParam.setIsautologin(autoLogin); //自动登录
        wifiLoginParam.setIssavepwd(passwdIsSave);//保存密码
        wifiLoginParam.setMac(mac);
        wifiLoginParam.setMobile(userName);
        wifiLoginParam.setPwd(passwd);
        wifiLoginParam.setMsg(queryString);
        wifiLoginParam.setResult(resultCode);
        wifiLoginParam.setNpno_netoperator(op);
        mModel.wifiUserLoginService(wifiLoginParam)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,3))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(()->mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(
                        new ErrorHandleSubscriber(errorHandler) {
                            @Override
                            public void onNext(@NonNull Object o) {
                                handleLoginWifiService((BaseJson) o);
                            }
                            // The reply is not read. The only visible effect of a finished request
                            // is hideLoading from doAfterTerminate.
                            public void handleLoginWifiService(@NonNull BaseJson data){
                            }
                        }
                );
    }
    /**
     * @param userName
     * @param passwd
     */
    public void quitWifiService(String userName,String passwd,String queryString,int resultCode,String op) {
        // The five arguments map to mobile, pwd, msg, result and netoperator of WifiQuitNewParam,
        // which is sent to wifiUserLoginOutService.
        WifiQuitNewParam wifiQuitNewParam = new WifiQuitNewParam();
        wifiQuitNewParam.setMobile(userName);
        wifiQuitNewParam.setPwd(passwd);
        wifiQuitNewParam.setMsg(queryString);
        wifiQuitNewParam.setResult(resultCode);
        wifiQuitNewParam.setNetoperator(op);
        mModel.wifiUserLoginOutService(wifiQuitNewParam)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,3))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(()->mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(
                        new ErrorHandleSubscriber(errorHandler) {
                            @Override
                            public void onNext(@NonNull Object o) {
                                handleQuitWifiService((BaseJson) o);
                            }
                            // As in loginWifiService, the reply is not read; only doAfterTerminate
                            // affects the view.
                            public void handleQuitWifiService(@NonNull BaseJson data){
                            }
                        }
                );
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the handler reference is dropped. A request started after
        // this would hand a null errorHandler to its ErrorHandleSubscriber.
        super.onDestroy();
        this.errorHandler = null;
    }
}
