/*
 * Drives the Wi-Fi screen. Each public method builds a request for the model, runs it through the
 * same RxJava pipeline shape and reports the outcome to the view through displayServerData, using
 * an integer code that tells the view which result arrived. Portal calls (login, logout, state,
 * vlan query and token) join their fields into a query string and RSA-encrypt it before sending;
 * account and record calls send parameter objects instead. The pipeline runs the request on the io
 * scheduler, retries, shows loading on subscribe, delivers on the main thread, hides loading after
 * termination and composes RxLifecycleUtils.bindToLifecycle; withLoading packages that shape for
 * the later methods.
 */
package com.priribex.lfei.college.mvp.presenter;

import android.Manifest;

import com.priribex.lfei.college.app.utils.RsaUtils;
import com.priribex.lfei.college.app.utils.RxLifecycleUtils;
import com.priribex.lfei.college.mvp.contract.WifiContract;
import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.login.PhoneParams;
import com.priribex.lfei.college.mvp.model.entity.wifi.BaseJsonWifi;
import com.priribex.lfei.college.mvp.model.entity.wifi.SchoolOperator;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiAccountAddParam;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiAccountListResult;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiAccountTimeNewResult;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiAccountTimeParam;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiDefaultParam;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiLoginNewParam;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiQuitNewParam;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiScanLoginParam;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiTokenResult;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class WifiPresenter extends BasePresenter<WifiContract.Model,WifiContract.View> {

    /**
     * Shared by every ErrorHandleSubscriber and by the permission request. It is set to null in
     * onDestroy, so calls made after that pass null to new subscribers.
     */
    private RxErrorHandler errorHandler;


    /**
     * Built by WifiPresenterFactory. model and view go to BasePresenter, which exposes them to
     * this class as mModel and mRootView.
     */
    @Inject
    public WifiPresenter(WifiContract.Model model, WifiContract.View view
    , RxErrorHandler mErrorHandler) {
        super(model, view);
        this.errorHandler = mErrorHandler;
    }

    /**
     * wifi登录
     *
     * @param userIp        userIp
     * @param userMac       userMac
     * @param userName      userName
     * @param userPwd       userPwd
     * @param userSchoolId  userSchoolId
     * @param userToken     userToken
     * @param userOperator  userOperator
     */
    public void wifiLogin(String userIp,String userMac,String userName,String userPwd,String userSchoolId,
                      String userToken,String userOperator){
        StringBuilder builder = new StringBuilder();
        builder.append("userId=").append(userName).append("&passwd=").append(userPwd)
                .append("&userIp=").append(userIp).append("&mac=").append(userMac).
                append("&schoolId=").append(userSchoolId).append("&operator=").append(userOperator)
                .append("&access_token=").append(userToken);
        try {
            // Same key text as PORTAL_KEY. RsaUtils.encrypt takes the key as its first argument
            // and the plain query as its second.
            String key = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC/hWj51BaSRpRjqL6MzQKftLnu" +
                    "pxC6a2Z/QvFIU2tT2G4smV2T079d1IgLP4BWmKfDwY2rDmhHY++Wignw9kVCf7TC" +
                    "PIQ/hsZXts+zxo8ZwDfQVppvr8j/fC9Kytff6KFxSJ2TKUUixS0p0+1Q1wysi0xN" +
                    "zP9BW0EoetlHA+GLpQIDAQAB";
            // Encryption sits inside the try, so an exception from RsaUtils.encrypt skips the
            // whole request chain and lands in the catch below.
            String result = RsaUtils.encrypt(key, builder.toString());
            // The first subscribeOn runs the network call on io. The later subscribeOn(mainThread)
            // only moves doOnSubscribe, so showLoading runs on the UI thread. RetryWithDelay(3, 3)
            // resubscribes up to three times, three seconds apart, so a persistent failure reaches
            // the subscriber after four attempts and about nine seconds of waiting. Because
            // doOnSubscribe sits below retryWhen, loading is shown once per call and not once per
            // retry.
            mModel.wifiUserLogin(result)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 3))
                    .doOnSubscribe(LoginShowLoadingConsumer.create(this))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(LoginHideLoadingAction.create(this))
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJsonWifi>(errorHandler) {
                        @Override
                        public void onNext(@NonNull BaseJsonWifi baseJson) {
                            handleLogin(baseJson);
                        }

                        // Hides loading as soon as a response arrives, before the chain
                        // terminates. Success sends code 1 with getData; any other outcome sends
                        // code 9 with the server message.
                        public void handleLogin(@NonNull BaseJsonWifi baseJson){
                            mRootView.hideLoading();
                            if(baseJson.isSuccess()){
                                //登录成功
                                mRootView.displayServerData(1,baseJson.getData());
                            }else{
                                mRootView.displayServerData(9,baseJson.getMsg());
                            }
                        }

                    });
        } catch (Exception e) {
            // Only the stack trace is printed. The view gets no displayServerData call and no
            // loading indicator for this attempt.
            e.printStackTrace();
        }
    }

    /**
     * Package-private and static so an adapter class in this package can drive loading for a given
     * presenter. The Disposable parameter matches the doOnSubscribe signature.
     */
    static void showLoginLoading(WifiPresenter presenter, Disposable disposable) throws Exception {
        presenter.mRootView.showLoading();
    }

    static void hideLoginLoading(WifiPresenter presenter) throws Exception {
        presenter.mRootView.hideLoading();
    }

    /**
     * wifi登出
     *
     * @param userName      userName
     * @param userPwd       userPwd
     * @param userIp        userIp
     * @param userMac       userMac
     * @param userToken     userToken
     * @param userOperator  userOperator
     * @param userSchoolId  userSchoolId
     */
    public void logout(String userName,String userPwd,String userIp,String userMac,String userToken,
                       String userOperator,String userSchoolId){
        StringBuilder builder = new StringBuilder();
        builder.append("userId=").append(userName).
                append("&userIp=").append(userIp).append("&userMac=").append(userMac).
                append("&schoolId=").append(userSchoolId).append("&operator=").append(userOperator).
                append("&access_token=").append(userToken);
        try {
            String key = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC/hWj51BaSRpRjqL6MzQKftLnu" +
                    "pxC6a2Z/QvFIU2tT2G4smV2T079d1IgLP4BWmKfDwY2rDmhHY++Wignw9kVCf7TC" +
                    "PIQ/hsZXts+zxo8ZwDfQVppvr8j/fC9Kytff6KFxSJ2TKUUixS0p0+1Q1wysi0xN" +
                    "zP9BW0EoetlHA+GLpQIDAQAB";
            // As in wifiLogin, any encryption failure jumps to the catch and no request is made.
            String result = RsaUtils.encrypt(key, builder.toString());
            // Same pipeline as wifiLogin, so loading is shown once however many retries happen.
            mModel.wifiUserQuit(result)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3,3))
                    .doOnSubscribe(LogoutShowLoadingConsumer.create(this))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(LogoutHideLoadingAction.create(this))
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJsonWifi>(errorHandler) {
                        @Override
                        public void onNext(@NonNull BaseJsonWifi baseJsonWifi) {
                            handleLogout(baseJsonWifi);
                        }

                        // Success reports code 3 with getData; failure reports code 10 with
                        // getMsg.
                        public void handleLogout(@NonNull BaseJsonWifi baseJsonWifi){
                            mRootView.hideLoading();
                            if(baseJsonWifi.isSuccess()){
                                //登出成功
                                mRootView.displayServerData(3, baseJsonWifi.getData());
                            }else{
                                mRootView.displayServerData(10,baseJsonWifi.getMsg());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static void showLogoutLoading(WifiPresenter presenter, Disposable disposable) throws Exception {
        presenter.mRootView.showLoading();
    }

    static void hideLogoutLoading(WifiPresenter presenter) throws Exception {
        presenter.mRootView.hideLoading();
    }

    /**
     * 请求wifi权限
     */
    public void requestWifiPermissions(){
        // Asks for four permissions at once: Wi-Fi state, Wi-Fi change, and fine and coarse
        // location. Only the success branch reaches the view, as code 4 with an empty string; a
        // refusal produces no view callback.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                             @Override
                             public void onRequestPermissionSuccess() {
                                 mRootView.displayServerData(4,"");
                             }

                             @Override
                             public void onRequestPermissionFailure() {
                                 //request permission failed
                             }
                         }, mRootView.getRxPermissions(), errorHandler, Manifest.permission.ACCESS_WIFI_STATE,
                 Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                 Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * 获取AccountList
     */
    public void getAccountList(){
        // No encryption here; the model call takes no arguments and goes through the same pipeline
        // as the portal calls.
        mModel.wifiAccountList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,3))
                .doOnSubscribe(AccountListShowLoadingConsumer.create(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(AccountListHideLoadingAction.create(this))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<WifiAccountListResult>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson baseJson) {
                        handleAccountList(baseJson);
                    }

                    // Success passes the account list to the view as code 5; failure surfaces the
                    // server message through showMessage instead of a code.
                    public void handleAccountList(@NonNull BaseJson<List<WifiAccountListResult>> baseJson){
                        mRootView.hideLoading();
                        if(baseJson.isSuccess()){
                            //获取accountList列表成功
                            mRootView.displayServerData(5,baseJson.getData());
                        }else{
                            //获取accountList列表错误
                            mRootView.showMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    static void showAccountListLoading(WifiPresenter presenter, Disposable disposable) throws Exception {
        presenter.mRootView.showLoading();
    }

    static void hideAccountListLoading(WifiPresenter presenter) throws Exception {
        presenter.mRootView.hideLoading();
    }

    /**
     * 删除wifi账户
     * @param phone phone
     */
    public void deleteAccount(String phone){
        // The phone number travels in a PhoneParams object, unencrypted.
        PhoneParams entity = new PhoneParams(phone);
        mModel.wifiAccountLDelete(entity)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,3))
                .doOnSubscribe(DeleteAccountShowLoadingConsumer.create(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(DeleteAccountHideLoadingAction.create(this))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson baseJson) {
                        handleDeleteAccount(baseJson);
                    }

                    // Code 6 carries getData on success; otherwise the server message is shown.
                    public void handleDeleteAccount(@NonNull BaseJson baseJson){
                        mRootView.hideLoading();
                        if(baseJson.isSuccess()){
                            mRootView.displayServerData(6,baseJson.getData());
                        }else{
                            mRootView.showMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    static void showDeleteAccountLoading(WifiPresenter presenter, Disposable disposable) throws Exception {
        presenter.mRootView.showLoading();
    }

    static void hideDeleteAccountLoading(WifiPresenter presenter) throws Exception {
        presenter.mRootView.hideLoading();
    }

    /**
     * 获取各运营商对应的学校
     */
    public void loadSchoolOperators(){
        // Loads the operator-to-school mapping through the standard pipeline; success is code 7
        // with the list.
        mModel.schoolByOperator()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,3))
                .doOnSubscribe(SchoolShowLoadingConsumer.create(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(SchoolHideLoadingAction.create(this))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<SchoolOperator>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson baseJson) {
                        handleSchoolOperators(baseJson);
                    }

                    public void handleSchoolOperators(@NonNull BaseJson<List<SchoolOperator>> baseJson){
                        mRootView.hideLoading();
                        if(baseJson.isSuccess()){
                            mRootView.displayServerData(7,baseJson.getData());
                        }else{
                            mRootView.showMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    static void showSchoolLoading(WifiPresenter presenter, Disposable disposable) throws Exception {
        presenter.mRootView.showLoading();
    }

    static void hideSchoolLoading(WifiPresenter presenter) throws Exception {
        presenter.mRootView.hideLoading();
    }

    /**
     * 获取token(access_token)
     */
    public void fetchToken(){
        // Four fixed pairs in this order: grant_type, scope, client_id and client_secret. No
        // caller input goes into this string.
        StringBuilder builder = new StringBuilder();
        builder.append("grant_type=").append("client_credentials").append("&scope=")
                .append("select").append("&client_id=").append("client_app")
                .append("&client_secret=").append("YOUR_CLIENT_SECRET");
        try {
            String key = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC/hWj51BaSRpRjqL6MzQKftLnu" +
                    "pxC6a2Z/QvFIU2tT2G4smV2T079d1IgLP4BWmKfDwY2rDmhHY++Wignw9kVCf7TC" +
                    "PIQ/hsZXts+zxo8ZwDfQVppvr8j/fC9Kytff6KFxSJ2TKUUixS0p0+1Q1wysi0xN" +
                    "zP9BW0EoetlHA+GLpQIDAQAB";
            String result = RsaUtils.encrypt(key, builder.toString());
            // This chain has no doOnSubscribe step, so no loading is shown when the request
            // starts, but TokenHideLoadingAction still calls hideLoading on termination.
            mModel.wifiUserToken(result)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3,3))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(TokenHideLoadingAction.create(this))
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<WifiTokenResult>(errorHandler) {
                        @Override
                        public void onNext(@NonNull WifiTokenResult wifiTokenResult) {
                            handleToken(wifiTokenResult);
                        }

                        // The token result goes to the view as code 8 without any success check,
                        // unlike the BaseJson-based calls.
                        public void handleToken(@NonNull WifiTokenResult wifiTokenResult){
                            mRootView.hideLoading();
                            mRootView.displayServerData(8, wifiTokenResult);
                        }

                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static void hideTokenLoading(WifiPresenter presenter) throws Exception {
        presenter.mRootView.hideLoading();
    }

    /**
     * 提交wifi用户登录记录
     *
     * @param phone phone
     * @param pwd pwd
     * @param ip ip
     * @param mac mac
     * @param msg msg
     * @param result result
     * @param isautologin 是否自动登录
     * @param issavepwd 是否记住密码
     * @param operator 运营商名称
     */
    public void uploadLoginResult(String phone,String pwd,String ip,String mac,String msg,
                                 int result,int isautologin,int issavepwd,String operator){
        // The login record is sent as a plain parameter object. The operator name goes into
        // setNpno_netoperator, and isautologin and issavepwd are passed through as the given ints.
        WifiLoginNewParam param = new WifiLoginNewParam();
        param.setIp(ip);
        param.setIsautologin(isautologin);
        param.setIssavepwd(issavepwd);
        param.setMac(mac);
        param.setMobile(phone);
        param.setPwd(pwd);
        param.setMsg(msg);
        param.setResult(result);
        param.setNpno_netoperator(operator);
        // This chain has no loading hooks and is not composed with the lifecycle helper. Its
        // response is ignored, so the upload has no visible effect on the view.
        mModel.wifiUserLoginService(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,3))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson baseJson) {
                        handleLoginService(baseJson);
                    }

                    // Leaves every response, success or failure, without any view update.
                    public void handleLoginService(@NonNull BaseJson baseJson){
                        //empty
                    }
                });
    }

    /**
     * 提交wifi用户登出记录
     *
     * @param phone   phone
     * @param pwd pwd
     * @param msg msg
     * @param result result
     * @param operator 运营商名称
     */
    public void logoutWithService(String phone,String pwd,String msg,
                                  int result,String operator){
        // Parameter object with mobile, password, message, numeric result and operator, sent
        // unencrypted.
        WifiQuitNewParam param = new WifiQuitNewParam();
        param.setMobile(phone);
        param.setPwd(pwd);
        param.setMsg(msg);
        param.setResult(result);
        param.setNetoperator(operator);
        // Only a hide step is attached, on termination, and no lifecycle composition. The response
        // handler below is empty.
        mModel.wifiUserLoginOutService(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,3))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(LogoutServiceHideLoadingAction.create(this))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson baseJson) {
                        handleLogoutService(baseJson);
                    }

                    public void handleLogoutService(@NonNull BaseJson baseJson){
                    }
                });
    }

    static void hideLogoutServiceLoading(WifiPresenter presenter) throws Exception {
        presenter.mRootView.hideLoading();
    }

    /**
     * 查询账号是否已登录：在线为14，否则为15
     */
    public void checkLoginState(String userName, String userIp, String userMac, String userSchoolId,
                                String userOperator, String userToken) {
        // Same field order as logout's query. For example, userName a and userToken t give
        // userId=a&userIp=...&operator=...&access_token=t before encryption with PORTAL_KEY.
        String data = "userId=" + userName + "&userIp=" + userIp + "&userMac=" + userMac + "&schoolId=" + userSchoolId
                + "&operator=" + userOperator + "&access_token=" + userToken;
        try {
            // RsaUtils.encrypt runs before withLoading, so an encryption exception stops the call
            // before any loading or request starts.
            withLoading(mModel.wifiUserState(RsaUtils.encrypt(PORTAL_KEY, data)))
                    .subscribe(new ErrorHandleSubscriber<BaseJsonWifi>(errorHandler) {
                        @Override
                        public void onNext(@NonNull BaseJsonWifi baseJsonWifi) {
                            // Both branches carry getData; only the code differs, 14 for a server
                            // success and 15 otherwise.
                            mRootView.displayServerData(baseJsonWifi.isSuccess() ? 14 : 15, baseJsonWifi.getData());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询账号在二维码设备上的状态（结果11，BaseJsonWifi.getResult：1本设备在线，2其他设备在线，3未登录，-1密码错误）
     */
    public void loginWifiVlan(String userName, String userPwd, String userIp, String userMac, String userToken,
                              String userOperator, String userSchoolId, String vlan, String authGroupId) {
        // Compared with wifiLogin's layout, this adds vlan and authGroupId between operator and
        // access_token.
        String data = "userId=" + userName + "&passwd=" + userPwd + "&userIp=" + userIp + "&mac=" + userMac
                + "&schoolId=" + userSchoolId + "&operator=" + userOperator + "&vlan=" + vlan
                + "&authGroupId=" + authGroupId + "&access_token=" + userToken;
        try {
            withLoading(mModel.queryWifiDetail(RsaUtils.encrypt(PORTAL_KEY, data)))
                    .subscribe(new ErrorHandleSubscriber<BaseJsonWifi>(errorHandler) {
                        @Override
                        public void onNext(@NonNull BaseJsonWifi baseJsonWifi) {
                            // The whole BaseJsonWifi goes to code 11 unchecked, so the view reads
                            // getResult itself to tell the four states apart.
                            mRootView.displayServerData(11, baseJsonWifi);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 扫码登录二维码设备，成功为13
     */
    public void scanLogin(String acIp, String acName, String authType, String userIp, String authKey, String userId,
                          String password, int schoolId, String tppqlId, String connectionId, String operator,
                          String vlan, String authGroupId) {
        // Thirteen arguments are copied one to one into WifiScanLoginParam and sent unencrypted.
        // schoolId is an int here, unlike the String school ids of the portal calls.
        WifiScanLoginParam param = new WifiScanLoginParam();
        param.setAcIp(acIp);
        param.setAcName(acName);
        param.setAuthType(authType);
        param.setUserIp(userIp);
        param.setAuthKey(authKey);
        param.setUserId(userId);
        param.setPassword(password);
        param.setSchoolId(schoolId);
        param.setTppql_id(tppqlId);
        param.setConnectionId(connectionId);
        param.setOperator(operator);
        param.setVlan(vlan);
        param.setAuthGroupId(authGroupId);
        // resultOf(13) sends code 13 with getData on success and shows the server message
        // otherwise.
        withLoading(mModel.scanLoginWifi(param)).subscribe(resultOf(13));
    }

    /**
     * 添加wifi账号，成功为18
     */
    public void addAccount(String account, String pwd, int schoolId, String operator) {
        // The four arguments go straight into the WifiAccountAddParam constructor. Success is
        // reported as code 18.
        withLoading(mModel.addWifiAccount(new WifiAccountAddParam(account, pwd, schoolId, operator))).subscribe(resultOf(18));
    }

    /**
     * 设置默认wifi账号，成功为19
     */
    public void setDefaultAccount(int npnoId) {
        // Only the numeric account id is sent; success becomes code 19.
        WifiDefaultParam param = new WifiDefaultParam();
        param.setNpno_id(npnoId);
        withLoading(mModel.setDefaultWifi(param)).subscribe(resultOf(19));
    }

    /**
     * 查询wifi账号已用时长，结果20
     */
    public void queryAccountTime(String account, String pwd, int schoolId, String operator) {
        // Same branching as resultOf, but typed for BaseJson<WifiAccountTimeNewResult>. Success
        // sends code 20 with getData.
        withLoading(mModel.getWifiAccountTime(new WifiAccountTimeParam(account, pwd, schoolId, operator)))
                .subscribe(new ErrorHandleSubscriber<BaseJson<WifiAccountTimeNewResult>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<WifiAccountTimeNewResult> baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.displayServerData(20, baseJson.getData());
                        } else {
                            mRootView.showMessage(baseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * Returns a new subscriber per call. Success forwards getData under the given flag and failure
     * goes to showMessage. There is no hideLoading here, because withLoading's doAfterTerminate
     * already handles it.
     */
    private ErrorHandleSubscriber<BaseJson> resultOf(int flag) {
        return new ErrorHandleSubscriber<BaseJson>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseJson baseJson) {
                if (baseJson.isSuccess()) {
                    mRootView.displayServerData(flag, baseJson.getData());
                } else {
                    mRootView.showMessage(baseJson.getMsg());
                }
            }
        };
    }

    /**
     * Packages the pipeline written out in wifiLogin. The request runs on io, retries up to three
     * times three seconds apart, shows loading once on the main thread at subscribe, delivers
     * results on the main thread, hides loading after onComplete or onError, and then applies the
     * lifecycle helper. The order matters: subscribeOn(mainThread) must follow doOnSubscribe to
     * move it onto the UI thread. It is generic so each caller keeps its own response type.
     */
    private <T> Observable<T> withLoading(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

    /**
     * Passed as the key argument to RsaUtils.encrypt by checkLoginState and loginWifiVlan. It is
     * the same text as the inline keys in wifiLogin, logout and fetchToken, so a key change has to
     * touch all four places.
     */
    private static final String PORTAL_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC/hWj51BaSRpRjqL6MzQKftLnu" +
            "pxC6a2Z/QvFIU2tT2G4smV2T079d1IgLP4BWmKfDwY2rDmhHY++Wignw9kVCf7TC" +
            "PIQ/hsZXts+zxo8ZwDfQVppvr8j/fC9Kytff6KFxSJ2TKUUixS0p0+1Q1wysi0xN" +
            "zP9BW0EoetlHA+GLpQIDAQAB";

    @Override
    public void onDestroy() {
        // BasePresenter's teardown runs first; only then is the handler reference dropped.
        super.onDestroy();
        this.errorHandler = null;
    }
}
