/*
 * Runs the campus Wi-Fi home screen: it watches the current Wi-Fi connection, shows the network
 * name and the login state, and logs the saved account in or out through WifiPresenter. Each login
 * or logout starts with tryAutoLogin asking the presenter for a token. The result comes back
 * through displayServerData code 8, where the skipAutoConnect and loggedIn flags decide whether to
 * check the login state, log in or log out. Later codes update the status line and report the
 * result. skipAutoConnect is true for automatic attempts (after pausing) and false after the user
 * taps the login button. The first network event and each resume after a pause try an automatic
 * login unless the stored malfunction state blocks it.
 */
package com.priribex.lfei.college.mvp.ui.activity.wifi;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.WifiComponentImpl;
import com.priribex.lfei.college.di.module.WifiModule;
import com.priribex.lfei.college.app.utils.DeviceInfoUtils;
import com.priribex.lfei.college.app.utils.StatusBarUtil;
import com.priribex.lfei.college.mvp.contract.WifiContract;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiTokenResult;
import com.priribex.lfei.college.mvp.presenter.WifiPresenter;
import com.priribex.lfei.college.mvp.ui.activity.mobile.MobileServiceActivity;
import com.priribex.lfei.college.mvp.ui.utils.DialogUtils;
import com.priribex.lfei.college.mvp.ui.customerWidget.WifiMalfunctionDialog;
import com.github.pwittchen.reactivenetwork.library.rx2.ConnectivityPredicate;
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jess.arms.di.component.AppComponent;

import io.reactivex.disposables.Disposable;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 校园无线界面
 */

public class WifiHomeActivity extends BaseActivity<WifiPresenter> implements WifiContract.View, DialogUtils.DeleteDialogImpl {
    @BindView(R.id.tv_wifi_name)
    TextView tvWifiName;
    @BindView(R.id.iv_wifi_animation)
    ImageView ivWifiAnimation;
    @BindView(R.id.tv_wifi_result_hint)
    TextView tvWifiResultHint;
    @BindView(R.id.tv_wifi_login_about)
    TextView tvWifiLoginAbout;
    @BindView(R.id.flShade)
    FrameLayout flShare;

    private WifiManager wifiManager;
    /**
     * A second WifiManager, created lazily by the network monitor and used only to read the SSID
     * on newer Android versions.
     */
    private WifiManager connectionWifiManager;
    RotateAnimation rotateAnimation;
    /**
     * Holds the token from the last fetchToken result; check failure code 15 reuses it to log in.
     */
    private String lastMessage;
    private Disposable subscription;
    private String account, password, operator;
    private boolean loggedIn = false;
    /**
     * True for automatic attempts, false once the user taps the login button. onPause sets it back
     * to true. It decides whether a disabled radio is left alone and which request follows a
     * token.
     */
    private boolean skipAutoConnect = true;//自动登录标识
    /**
     * Cleared by onPause, so onResume only tries to log in when the user comes back to this
     * screen, not on the first resume.
     */
    private boolean firstResume = true;// 用户从其他页面回到WifiHomeActivity的标识
    /**
     * Makes sure the first network event that reaches the end of the handler starts one automatic
     * login, and only one.
     */
    private boolean needsInitialLogin = true;
    /**
     * Read from preferences in initData. Any non-zero value shows the blocking dialog and stops
     * the automatic login on the first network event; the value 1 also stops the login on resume.
     */
    private int malfunctionState; // 页面故障状态

    private RxPermissions rxPermissions;

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wifi_home;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Created before injection so that getRxPermissions returns this instance to anything that
        // uses the View contract.
        rxPermissions = new RxPermissions(this);
        WifiComponentImpl.builder()
                .appComponent(appComponent)
                .wifiModule(new WifiModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A stored malfunction state that is not zero shows a dialog whose button closes this
        // screen.
        malfunctionState = DataHelper.getIntergerSF(this, "mailfunctioin_state");
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        startNetworkMonitor();

        if (malfunctionState != 0) {
            showMalfunctionDialog();
        }

        StatusBarUtil.setStatusBarColor(false, this, R.color.colorGreen1);
    }

    /**
     * 尝试自动登陆，至少满足以下两个条件才会采取行动：
     *
     1. 获取本地账号不为空
     * <pre>
     *     * 2. Wifi处于打开状态
     *     * </pre>
     * @param showHint     若账号为空的情况是否需要跳转到账号页面
     */
    private void tryAutoLogin(boolean showHint, boolean skipEnable) {
        try {
            // When the radio is off, an automatic attempt returns silently. A user attempt with
            // skipEnable false turns Wi-Fi on, but still shows the prompt and stops, because no
            // token can be fetched until a network is connected.
            if (!wifiManager.isWifiEnabled()) {
                if (skipAutoConnect) {
                    return;
                } else if (!skipEnable) {
                    wifiManager.setWifiEnabled(true);
                }
                tvWifiName.setText("请打开WiFi开关");
                return;
            }
            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            if (connectionInfo == null) {
                tvWifiName.setText("请选择WiFi信号");
                return;
            }
            // If the name label still shows one of the prompts written when Wi-Fi is off or no
            // network is chosen, there is no usable connection yet, so nothing is requested.
            String previousSSID = tvWifiName.getText().toString().toLowerCase();
            if (previousSSID.contains("开关") || previousSSID.contains("信号"))
                return;

            account = DataHelper.getStringSF(this, "wifi_account");
            password = DataHelper.getStringSF(this, "wifi_pwd");
            operator = DataHelper.getStringSF(this, "wifi_operator");
            // Both the account and the password must be stored. A request also needs the
            // network-ready check and a stored local login URL; if either is missing, the method
            // returns without telling the user.
            if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) {
                if (StatusBarUtil.isNetworkReady()) {
                    String wifi_url = DataHelper.getStringSF(this, "wifi_url_local");
                    if (!TextUtils.isEmpty(wifi_url)) {
                        StatusBarUtil.prepareRequest();
                        initRotateAnimation();
                        if (mPresenter == null) return;
                        try {
                            // fetchToken only starts the request; the token comes back through
                            // displayServerData code 8, which chooses the next call.
                            mPresenter.fetchToken();
                            return;
                        } catch (NullPointerException e) {
                        }
                    }
                }
                return;
            } else if (showHint) {
                ArmsUtils.startActivity(WifiAccountActivity.class);
            }
        } catch (Exception ignore) {

        }
    }

    private void showMalfunctionDialog() {
        String malfunctionDescribe = DataHelper.getStringSF(this, "mailfunctioin_describe");
        new WifiMalfunctionDialog.Builder(this)
                .setDescribe(malfunctionDescribe)
                .setButtonClickListener(v -> finish())
                .builder()
                .show();
    }

    private void initRotateAnimation() {
        // A rotation of 3,600,000 degrees over 40,000,000 ms is 90 degrees per second, a full turn
        // every 4 seconds, so the loading icon spins steadily until hideLoading cancels it.
        rotateAnimation = new RotateAnimation(0.0f, 3600000,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lir = new LinearInterpolator();
        rotateAnimation.setInterpolator(lir);
        rotateAnimation.setDuration(40000000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setFillEnabled(true);
        rotateAnimation.setFillAfter(true);//动画执行完后是否停留在执行完的状态
        rotateAnimation.setFillBefore(false);//执行前是否应用预先定义的状态
    }

    /**
     * <p>
     * 启动监听器，以获得当前WIFI连接信息
     */
    private void startNetworkMonitor() {
        try {
            RxPermissions rxPermissions = new RxPermissions(this);
            // The network monitor starts only if all of these permissions are granted; if any is
            // refused, the name label is never updated by this monitor.
            rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_NETWORK_STATE,
                            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                            Manifest.permission.CHANGE_WIFI_STATE)
                    .subscribe(granted -> {
                        if (granted) {
                            // Connectivity changes are observed on the IO scheduler and only
                            // Wi-Fi-type events are kept. The label and login state are updated on
                            // the main thread. The subscription is disposed in onDestroy.
                            subscription = ReactiveNetwork.observeNetworkConnectivity(getApplicationContext())
                                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .filter(ConnectivityPredicate.hasType(ConnectivityManager.TYPE_WIFI))
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribe(networkInfo -> {
                                        if (networkInfo == null) return;
                                        String connectedSSID;
                                        // A disconnect and a new connection both reset the status
                                        // to not logged in; a connection may need a new login,
                                        // which a later server response confirms.
                                        if (networkInfo.getState() == NetworkInfo.State.DISCONNECTED) {
                                            updateLoginState(2);
                                            //没有打开WIFI开关，提示用户打开WIFI开关
                                            if (tvWifiName != null)
                                                tvWifiName.setText("请打开WiFi开关");

                                        } else {
                                            //链接上Wi·Fi
                                            connectedSSID = networkInfo.getExtraInfo();
                                            updateLoginState(2);

                                            //至少是9.0 了，要特殊处理了
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                                if (connectionWifiManager == null) {
                                                    connectionWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                                                }
                                                assert (connectionWifiManager != null);
                                                WifiInfo connectionInfo = connectionWifiManager.getConnectionInfo();
                                                if (connectionInfo != null) {
                                                    connectedSSID = connectionInfo
                                                            .getSSID()
                                                            .replace("\"", "");
                                                }
                                            }

                                            // An empty name, or one equal to the listed value, is
                                            // treated as no Wi-Fi network chosen. The prompt
                                            // depends on whether the radio is on. The early return
                                            // also skips the first automatic login.
                                            if (TextUtils.isEmpty(connectedSSID) || connectedSSID.equals("cmnet")) {
                                                if (wifiManager.isWifiEnabled())
                                                    tvWifiName.setText("请选择WiFi信号");
                                                else
                                                    tvWifiName.setText("请打开WiFi开关");
                                                return;
                                            }
                                            // Names that contain "unknown", as reported when the
                                            // SSID cannot be read, also count as no network chosen
                                            // and return before the automatic login.
                                            if (connectedSSID.toLowerCase().contains("unknown")) {
                                                tvWifiName.setText("请选择WiFi信号");
                                                return;
                                            }
                                            //更新WIFI信号名称
                                            if (!TextUtils.isEmpty(connectedSSID)) {
                                                if (tvWifiName != null) {
                                                    tvWifiName.setText(connectedSSID);
                                                } else {
                                                    tvWifiName.setText("请选择WiFi信号");
                                                }
                                            }
                                        }

                                        // 首次获取到网络状态时尝试自动登录
                                        if (needsInitialLogin && malfunctionState == 0) {
                                            needsInitialLogin = false;
                                            tryAutoLogin(false, true);
                                        }
                                    });
                        }
                    });

        } catch (Exception ignore) {
            // If the permission request or subscription setup throws, the name label is emptied.
            if (tvWifiName != null)
                tvWifiName.setText("");
        }
    }

    private void updateLoginState(int state) {
        Drawable drawable;
        String message = "未登录";
        // Codes: 1 shows the account as logged in, 2 not logged in (also clears loggedIn), 3
        // logging in, 4 logging out. Any other code keeps the default text and hint icon. Only
        // code 2 changes loggedIn here; callers set it to true themselves.
        switch (state) {
            case 1:
                drawable = getResources().getDrawable(R.drawable.ic_wifi_home_account);
                message = account;
                tvWifiLoginAbout.setText("退出登录");
                break;
            case 2:
                loggedIn = false;
                drawable = getResources().getDrawable(R.drawable.ic_wifi_home_hint);
                message = "未登录";
                tvWifiLoginAbout.setText("一键上网");
                break;
            case 3:
                drawable = getResources().getDrawable(R.drawable.ic_wifi_home_hint);
                message = "登陆中";
                tvWifiLoginAbout.setText("一键上网");
                break;
            case 4:
                drawable = getResources().getDrawable(R.drawable.ic_wifi_home_hint);
                message = "退出中";
                tvWifiLoginAbout.setText("退出登录");
                break;
            default:
                drawable = getResources().getDrawable(R.drawable.ic_wifi_home_hint);
        }
        // setCompoundDrawables draws the drawable only within its own bounds, so the bounds are
        // set to its minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvWifiResultHint.setCompoundDrawables(drawable, null, null, null);
        tvWifiResultHint.setText(message);
    }

    @Override
    public void showLoading() {
        flShare.setVisibility(View.VISIBLE);
        if (rotateAnimation != null) {
            ivWifiAnimation.setVisibility(View.VISIBLE);
            ivWifiAnimation.startAnimation(rotateAnimation);
        }
        // The logging-in or logging-out status is shown only for attempts the user started;
        // automatic attempts only show the spinner.
        if (!skipAutoConnect)
            updateLoginState(loggedIn ? 4 : 3);
    }

    @Override
    public void hideLoading() {
        flShare.setVisibility(View.GONE);
        if (rotateAnimation != null) rotateAnimation.cancel();
        ivWifiAnimation.clearAnimation();
        ivWifiAnimation.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void displayServerData(int what, Object obj) {
        // Codes handled: 1 login success, 3 logout success, 8 token received, 9 login failure, 10
        // logout failure, 14 already logged in, 15 login check failed, 30 stop loading. Successes
        // and failures of login and logout are also sent back to the presenter for upload.
        switch (what) {
            case 1://登陆成功
                updateLoginState(1);
                loggedIn = true;
                sendAccountRequest(1, "");
                break;
            case 3: //下线成功
                loggedIn = false;
                sendOfflineRequest(1, "");
                updateLoginState(2);
                ArmsUtils.makeText(this, "该账号已成功下线！");
                break;
            case 8:// 准备提交账号密码请求
                if (obj == null)
                    return;
                // The token is kept in lastMessage so that code 15 can use it for the login that
                // follows a failed check.
                lastMessage = ((WifiTokenResult) obj).getAccess_token();
                if (!TextUtils.isEmpty(lastMessage)) {
                    // Automatic attempts, and user attempts while logged out, first check the
                    // login state. A user attempt while loggedIn is true sends a logout. For
                    // example, after the logout confirmation the flags are false and true, so
                    // loginWithOperator runs.
                    if (skipAutoConnect) {
                        loginWithUrl(lastMessage);
                    } else if (loggedIn) {
                        loginWithOperator(lastMessage);
                    } else {
                        loginWithUrl(lastMessage);
                    }
                }
                break;
            case 9://登录失败
                loggedIn = false;
                updateLoginState(2);
                ArmsUtils.makeText(this, obj.toString());
                sendAccountRequest(9, obj.toString());
                break;
            case 10://下线失败
                ArmsUtils.makeText(this, obj.toString());
                sendOfflineRequest(9, obj.toString());
                break;
            case 14:
                //当前账号已登陆
                ivWifiAnimation.setVisibility(View.GONE);
                loggedIn = true;
                updateLoginState(1);
                break;
            case 15: //认证信息检查失败
                loggedIn = false;
                // A failed check during an automatic attempt only shows not logged in. During a
                // user attempt it goes on to a full login with the saved token.
                if (skipAutoConnect) {
                    updateLoginState(2);
                } else {
                    loginCurrentAccount(lastMessage);
                }
                break;
            case 30:
                hideLoading();
                updateLoginState(2);
                break;
        }
    }

    /**
     * 使用本地保存的账号登录
     */
    private void loginCurrentAccount(String message) {
        // Builds the login request from the local IP, the MAC address, the stored school id and
        // the saved account. Any NullPointerException is only printed, so a missing value ends the
        // attempt without telling the user.
        try {
            if (!wifiManager.isWifiEnabled()) {
                ArmsUtils.makeText(this, getString(R.string.hint_wifi_close));
                return;
            }
            String ip = DeviceInfoUtils.getLocalIp();
            String mac = DeviceInfoUtils.getMacAddress(this);
            int schoolId = DataHelper.getIntergerSF(this, "school_id");
            StatusBarUtil.prepareRequest();
            mPresenter.wifiLogin(ip, mac, account, password, schoolId + "", message, operator);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void loginWithOperator(String message) {
        if (!wifiManager.isWifiEnabled()) {
            ArmsUtils.makeText(this, getString(R.string.hint_wifi_close));
            return;
        }
        String ip = DeviceInfoUtils.getLocalIp();
        String mac = DeviceInfoUtils.getMacAddress(this);
        int schoolId = DataHelper.getIntergerSF(this, "school_id");
        StatusBarUtil.prepareRequest();
        // Despite the method name, this sends the presenter's logout request with the current
        // token; a result comes back as code 3 or 10.
        mPresenter.logout(account, password, ip, mac, message, operator, schoolId + "");
    }

    private void loginWithUrl(String message) {
        String mac = DeviceInfoUtils.getMacAddress(this);
        String ip = DeviceInfoUtils.getLocalIp();
        int schoolId = DataHelper.getIntergerSF(this, "school_id");
        StatusBarUtil.prepareRequest();
        // The state check sends no password; its result comes back as code 14 (already logged in)
        // or 15 (needs a login).
        mPresenter.checkLoginState(account, ip, mac, schoolId + "", operator, message);
    }

    // 上传账号登陆结果
    // loginSuccess为1时表示登录成功，否则errorMsg为失败信息
    private void sendAccountRequest(int loginSuccess, String errorMsg) {
        String ip = DeviceInfoUtils.getLocalIp();
        String mac = DeviceInfoUtils.getMacAddress(this);
        // The error text is sent only on failure; a success always sends an empty string.
        String error = loginSuccess == 1 ? "" : errorMsg;
        mPresenter.uploadLoginResult(account, password, ip, mac, error, loginSuccess,
                1, 1, operator);
    }

    // 上传账号注销结果
    // offlineSuccess为1时表示注销成功，否则errorMsg为失败信息
    private void sendOfflineRequest(int offlineSuccess, String errorMsg) {
        String error = offlineSuccess == 1 ? "" : errorMsg;
        mPresenter.logoutWithService(account, password, error, offlineSuccess, operator);
    }

    @OnClick({R.id.ivBack, R.id.ivAccountManager, R.id.tv_wifi_login_about, R.id.tv_wifi_name, R.id.fl_wifi_experience, R.id.fl_wifi_appointment, R.id.fl_wifi_logout, R.id.fl_wifi_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivAccountManager:
                Intent intent = new Intent(this, WifiAccountActivity.class);
                // Passes the current login flag so the account screen knows whether a session is
                // active.
                intent.putExtra("wifi_state", loggedIn);
                ArmsUtils.startActivity(intent);
                break;
            case R.id.tv_wifi_login_about: //一键上网WiFi，退出上网
                // Marks the attempt as started by the user, which lets tryAutoLogin turn Wi-Fi on
                // and changes the path taken after the token arrives.
                skipAutoConnect = false;
                if (loggedIn) {
                    DialogUtils.showConfirmDialog(this, "您确定要下线吗？", this, -1);
                } else {
                    tryAutoLogin(true, false);
                }
                break;
            case R.id.tv_wifi_name: //WiFi信号名称，打开系统Wi-Fi设置
                RxPermissions rxPermissions = new RxPermissions(this);
                // The system Wi-Fi settings open only after these permissions are granted. A
                // SecurityException from starting that screen is ignored.
                rxPermissions.request(Manifest.permission.ACCESS_WIFI_STATE,
                                Manifest.permission.CHANGE_WIFI_STATE)
                        .subscribe(granted -> {
                            if (granted) {
                                try {
                                    startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                                } catch (SecurityException ignore) {
                                }
                            } else {
                                ArmsUtils.makeText(this, "权限被拒绝");
                            }
                        });
                break;
            case R.id.fl_wifi_time:
                ArmsUtils.startActivity(WifiTimeActivity.class);
                break;
            case R.id.fl_wifi_experience:
                openWebPage("http://wap.campus-portal.example/coupons/exchangeactivity");
                break;
            case R.id.fl_wifi_appointment:
                openWebPage("http://wap.campus-portal.example/CustomForm/AppActiveOrder?agenttype=1&schoolId=" + DataHelper.getIntergerSF(this, "school_id"));

                break;
            case R.id.fl_wifi_logout:
                ArmsUtils.startActivity(WifiLogoutActivity.class);
                break;

        }
    }

    private void openWebPage(String url) {
        Intent intent = new Intent();
        String token = DataHelper.getStringSF(this, "user_token");
        // The stored user token is appended with "&" when the URL already has a query and with "?"
        // when it does not, so the query stays well formed.
        url = url.contains("?") ? url + "&token=" + token : url + "?token=" + token;
        intent.setClass(this, MobileServiceActivity.class);
        intent.putExtra("web_url", url);
        intent.putExtra("is_banner", 1);
        ArmsUtils.startActivity(intent);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "wifi_account_login_refresh")
    private void handlerEventBus(String s) {
        // Only the "changeDefault" message is handled; it resets the status to not logged in, and
        // other strings do nothing.
        switch (s) {
            case "changeDefault":
                updateLoginState(2);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A malfunction state of 1 blocks login on resume. Because firstResume is cleared only by
        // onPause, the first resume never calls tryAutoLogin.
        if (malfunctionState == 1) return;
        if (!firstResume) {
            firstResume = false;
            tryAutoLogin(false, true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen marks later attempts as automatic until the user taps the login
        // button again.
        firstResume = false;
        skipAutoConnect = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
        // Disposing the connectivity subscription stops network events from reaching this screen's
        // views after it is destroyed.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    @Override
    public void executePositive(int btn) {
        // The confirmation dialog appears only while loggedIn is true and after the user tap set
        // skipAutoConnect to false, so this token fetch goes on to the logout request.
        tryAutoLogin(false, false);
    }

    @Override
    public void killMyself() {
    }
}
