/*
 * Drives the login screen's network actions. Most public methods build a request object, call the
 * matching method on the model, run the call on an IO thread, and handle the BaseJson reply on the
 * main thread by showing a message, storing data or passing a list to the view. Errors from a
 * stream go to the shared RxErrorHandler through ErrorHandleSubscriber, not to the per-call
 * handleResult methods. Login first asks for phone-state permission to fill device identifiers; on
 * success it saves the account data to SharedPreferences, opens the next screen and closes
 * LoginActivity. onDestroy clears the injected references, so these methods expect to run before
 * it.
 */
package com.priribex.lfei.college.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.priribex.lfei.college.app.baidu.BaiduPermissionUtils;
import com.priribex.lfei.college.app.utils.DeviceInfoUtils;
import com.priribex.lfei.college.app.utils.RxLifecycleUtils;
import com.priribex.lfei.college.mvp.contract.LoginContract;
import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.login.LoginParams;
import com.priribex.lfei.college.mvp.model.entity.login.LoginResult;
import com.priribex.lfei.college.mvp.model.entity.login.PhoneParams;
import com.priribex.lfei.college.mvp.model.entity.login.RegisterParams;
import com.priribex.lfei.college.mvp.model.entity.login.RegisterResult;
import com.priribex.lfei.college.mvp.model.entity.wifi.SchoolOperator;
import com.priribex.lfei.college.mvp.ui.activity.login.LoginActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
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
 * 登录对应P层
 */
@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    /**
     * Kept from the constructor for every subscriber and permission request; set to null in
     * onDestroy.
     */
    private RxErrorHandler rxErrorHandler;
    private AppManager appManager;
    /**
     * Used as the Context for device lookups and for SharedPreferences reads and writes in the
     * login and register paths.
     */
    private Application application;

    /**
     * These start empty and are assigned only inside the phone-state permission callback in login.
     * imei and macAddress are then placed in LoginParams, so a denied permission leaves them as
     * empty strings in the request.
     */
    private String imei = "";
    private String macAddress = "";
    private String ipAddress = "";

    /**
     * The model and view go to the base class constructor; the other three injected values are
     * kept in this class's fields.
     */
    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View view, RxErrorHandler rxErrorHandler, AppManager appManager, Application
            application) {
        super(model, view);
        this.rxErrorHandler = rxErrorHandler;
        this.appManager = appManager;
        this.application = application;
    }

    /**
     * Nine string arguments are forwarded to LoginParams together with device identifiers and the
     * stored push id. The request is sent right after the permission request is started, not from
     * its callback.
     */
    public void login(String account, String password, String lat, String lng, String type, String disttype, String deviceType, String operator, String schoolId) {
        // The permission helper receives the view's RxPermissions instance and the error handler.
        // Denial runs an empty callback, so login still proceeds.
        PermissionUtil.readPhonestate(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // Fills the three device fields from the Application context. The values stay in
                // the presenter, so a later login call on the same presenter can send them.
                imei = com.jess.arms.utils.DeviceUtils.getIMEI(application);
                macAddress = DeviceInfoUtils.getMacAddress(application);
                ipAddress = DeviceInfoUtils.getLocalIp();
            }

            @Override
            public void onRequestPermissionFailure() {
            }
        }, mRootView.getRxPermissions(), rxErrorHandler);

        // The params below read imei and macAddress as they stand at this point.
        // Anything the callback above has not yet written is sent as the earlier value.
        String jpushId = com.jess.arms.utils.DataHelper.getStringSF(application, "jpush_id");
        // The push id comes from the stored preference key jpush_id; the empty string fills the
        // argument slot between imei and macAddress.
        LoginParams params = new LoginParams(account, password, lat, lng, type, disttype, deviceType, imei, "", macAddress, schoolId, operator, jpushId);
        mModel
                .userLogin(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // The later subscribeOn(mainThread) decides where this doOnSubscribe runs, so
                    // showLoading touches the view on the main thread. The earlier subscribeOn(io)
                    // still decides where the request itself runs, and retryWhen allows up to 3
                    // retries 2 seconds apart, about 6 seconds of waiting before a persistent
                    // error reaches the handler.
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    // Runs after either completion or error, on the main thread because of
                    // observeOn above, so the loading view is hidden whether the login succeeds or
                    // fails.
                    mRootView.hideLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler) {

                    @Override
                    public void onNext(@NonNull Object result) {
                        // The model emits untyped objects; each one is cast to BaseJson here, and
                        // any other type would throw ClassCastException.
                        handleResult((BaseJson) result);
                    }

                    public void handleResult(@NonNull BaseJson<LoginResult> result) {
                        // A failed reply only shows the server message; nothing is stored and the
                        // screen stays open.
                        if (result.isSuccess()) {
                            LoginResult data = result.getData();
                            // The token is saved once through DataHelper and again below in the
                            // config preferences under the same key.
                            com.jess.arms.utils.DataHelper.setStringSF(application, "user_token", data.getToken());
                            SharedPreferences preferences = application.getSharedPreferences("config", Context.MODE_APPEND);
                            SharedPreferences.Editor edit = preferences.edit();
                            edit.putString("user_token", data.getToken());
                            edit.putString("member_id", data.getMemberId());
                            edit.putString("user_role_str", data.getRoleoperator());
                            edit.putString("user_name", data.getNickName());
                            // Booleans are stored as ints, with true as 1 and false as 0. For
                            // example, a user with a pay password set gets is_set_pay_pwd = 1;
                            // is_perfect follows the same rule.
                            edit.putInt("is_set_pay_pwd", data.isIsSetPayPwd() ? 1 : 0);
                            edit.putString("user_photo", data.getHeadUrl());
                            edit.putInt("school_id", data.getSchoolid());
                            edit.putFloat("school_lat", data.getSchoolLatitude());
                            edit.putFloat("school_lng", data.getSchoolLongitude());
                            edit.putString("qrcode_url", data.getMemb_qrcode());
                            edit.putInt("is_perfect", data.getIsPerfect() ? 1 : 0);
                            edit.putString("wifi_account", data.getNewNetPlayAccount());
                            edit.putString("wifi_pwd", data.getNewNetPlayPwd());
                            edit.putString("phone_operator", data.getOperatorstr());
                            // commit writes synchronously, so the values are stored before the
                            // next activity is started and are there for it to read.
                            edit.commit();
                            mRootView.launchActivity(new Intent());
                            // The launch is requested before AppManager is asked to close
                            // LoginActivity, so the new screen is started while the login view
                            // still exists.
                            appManager.killActivity(LoginActivity.class);
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Requests an SMS code for login without calling showLoading, retrying up to 3 times 3 seconds
     * apart. Only a successful reply is acted on, so a reply with a failure code shows nothing.
     */
    public void sendLoginCode(String phone) {
        mModel.userPhoneCode(new PhoneParams(phone))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        handleResult((BaseJson) o);
                    }

                    public void handleResult(@NonNull BaseJson result) {
                        if (result.isSuccess()) {
                            mRootView.showMessage("code验证码已发送成功！");
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    /**
     * Same flow as sendLoginCode but sent through userPhoneCodeForget, and a failed reply shows
     * the server message.
     */
    public void sendForgetCode(String phone) {
        mModel.userPhoneCodeForget(new PhoneParams(phone))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull Object o) {
                        handleResult((BaseJson) o);
                    }

                    public void handleResult(@NonNull BaseJson result) {
                        if (result.isSuccess()) {
                            mRootView.showMessage("code验证码已发送成功！");
                            mRootView.hideLoading();
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends the registration once with no retry; the loading view brackets the call as in login.
     */
    public void register(String phone, String password, String code) {
        RegisterParams params = new RegisterParams(phone, password, code);
        mModel.userRegister(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler) {

                    @Override
                    public void onNext(@NonNull Object result) {
                        handleResult((BaseJson) result);
                    }

                    public void handleResult(@NonNull BaseJson<RegisterResult> data) {
                        if (data.isSuccess()) {
                            // On success the new member id is saved through DataHelper under
                            // member_id, the same key that login writes into the config
                            // preferences.
                            String memberId = data.getData().getMemberId();
                            com.jess.arms.utils.DataHelper.setStringSF(application, "member_id", memberId);
                            mRootView.showMessage("register您已注册成功!");
                        } else {
                            mRootView.showMessage(data.getMsg());
                        }
                    }
                });
    }

    /**
     * Builds the same three-field RegisterParams as register but sends them to userForgetPwd.
     */
    public void resetPassword(String phone, String password, String code) {
        RegisterParams params = new RegisterParams(phone, password, code);
        mModel.userForgetPwd(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler) {

                    @Override
                    public void onNext(@NonNull Object result) {
                        handleResult((BaseJson) result);
                    }

                    public void handleResult(@NonNull BaseJson data) {
                        // Success here is judged by code == 1 rather than isSuccess; any other
                        // code shows the server message.
                        if (data.getCode() == 1) {
                            mRootView.showMessage("forget您的密码已修改");
                        } else {
                            mRootView.showMessage(data.getMsg());
                        }
                    }
                });
    }

    /**
     * Same shape as resetPassword, but sent to userPayPwd.
     */
    public void resetPayPassword(String phone, String password, String code) {
        RegisterParams params = new RegisterParams(phone, password, code);
        mModel.userPayPwd(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler) {

                    @Override
                    public void onNext(@NonNull Object result) {
                        handleResult((BaseJson) result);
                    }

                    public void handleResult(@NonNull BaseJson data) {
                        // As in resetPassword, only code 1 counts as success.
                        if (data.getCode() == 1) {
                            mRootView.showMessage("forget您的支付密码已修改");
                        } else {
                            mRootView.showMessage(data.getMsg());
                        }
                    }
                });
    }

    /**
     * Sent through userPayPhoneCode with a loading view and no retry. sendLoginCode and
     * sendForgetCode do the reverse: they retry but show no loading view.
     */
    public void sendPayCode(String phone) {
        PhoneParams params = new PhoneParams(phone);
        mModel.userPayPhoneCode(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler) {

                    @Override
                    public void onNext(@NonNull Object result) {
                        handleResult((BaseJson) result);
                    }

                    public void handleResult(@NonNull BaseJson data) {
                        if (data.getCode() == 1) {
                            mRootView.showMessage("code验证码已发送成功！");
                        } else {
                            mRootView.showMessage(data.getMsg());
                        }
                    }
                });
    }

    /**
     * Uses the four-argument RegisterParams constructor, adding phoneCode to phone, password and
     * code.
     */
    public void findWifiPassword(String phone, String password, String code, String phoneCode) {
        RegisterParams params = new RegisterParams(phone, password, code, phoneCode);
        mModel.wifiUserFindPwd(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler) {

                    @Override
                    public void onNext(@NonNull Object result) {
                        handleResult((BaseJson) result);
                    }

                    public void handleResult(@NonNull BaseJson data) {
                        if (data.getCode() == 1) {
                            mRootView.showMessage("forget您的wifi密码已修改");
                        } else {
                            mRootView.showMessage(data.getMsg());
                        }
                    }
                });
    }

    /**
     * Unlike the other code requests, PhoneParams carries a second value, code, along with the
     * phone.
     */
    public void sendWifiCode(String phone, String code) {
        PhoneParams params = new PhoneParams(phone, code);
        mModel.wifiPhoneCode(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler) {

                    @Override
                    public void onNext(@NonNull Object result) {
                        handleResult((BaseJson) result);
                    }

                    public void handleResult(@NonNull BaseJson data) {
                        if (data.getCode() == 1) {
                            mRootView.showMessage("code验证码已发送成功！");
                        } else {
                            mRootView.showMessage(data.getMsg());
                        }
                    }
                });
    }

    /**
     * Permission is requested through BaiduPermissionUtils with the view passed along. On success
     * only a fixed message is shown, and denial does nothing.
     */
    public void requestLocation() {
        BaiduPermissionUtils.requestLocationPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.showMessage("location");
            }

            @Override
            public void onRequestPermissionFailure() {
            }
        }, mRootView.getRxPermissions(), mRootView, rxErrorHandler);
    }

    /**
     * 获取运营商列表
     */
    public void loadSchools() {
        // Fetches the operator and school list with 3 retries 3 seconds apart, as in the code
        // requests, so a persistent failure waits about 9 seconds before the error handler runs.
        mModel.schoolByOperator()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler) {

                    @Override
                    public void onNext(@NonNull Object result) {
                        handleResult((BaseJson) result);
                    }

                    public void handleResult(@NonNull BaseJson<List<SchoolOperator>> data) {
                        if (data.isSuccess()) {
                            // The list goes to displayServerData with the tag 1; a failed reply
                            // shows the server message instead.
                            mRootView.displayServerData(1, data.getData());
                        } else {
                            mRootView.showMessage(data.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first. After it the three injected references are null, so the
        // presenter no longer holds the Application, AppManager or error handler.
        super.onDestroy();
        this.application = null;
        this.appManager = null;
        this.rxErrorHandler = null;
    }
}
