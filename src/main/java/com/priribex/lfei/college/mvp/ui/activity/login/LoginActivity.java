/*
 * Runs the login screen. It prefills the last phone number from shared preferences, calls the
 * presenter's requestLocation after initData, and starts the location service when the presenter
 * reports the "location" message. The first location fix fills lat and lng, which are sent with
 * the MD5-hashed password and device details in the login request. A successful login arrives
 * through launchActivity, which opens MainActivity or UserInfoImproveActivity depending on the
 * stored is_perfect flag. The back key must be pressed twice within three seconds to exit the app.
 */
package com.priribex.lfei.college.mvp.ui.activity.login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.app.CustomerApplication;
import com.priribex.lfei.college.app.baidu.LocationService;
import com.priribex.lfei.college.di.component.LoginComponentImpl;
import com.priribex.lfei.college.di.module.LoginModule;
import com.priribex.lfei.college.mvp.presenter.LoginPresenter;
import com.priribex.lfei.college.mvp.contract.LoginContract;
import com.priribex.lfei.college.mvp.ui.activity.home.MainActivity;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    /**
     * Extra key, set to 1 when the forget-password link opens RegisterActivity.
     */
    public static final String IS_FORGET = "is_forget";

    @BindView(R.id.et_al_userName)
    EditText etAlUserName;
    @BindView(R.id.et_al_password)
    EditText etAlPassword;
    @BindView(R.id.toolbar_back)
    ImageView ivBack;

    private LoadPopupWindow loadPopupWindow;
    private LocationService locationService;
    private RxPermissions rxPermissions;


    /**
     * lat and lng start empty, so a login sent before any fix passes empty strings; firstime holds
     * the time of the last counted back press.
     */
    private String phone, lat = "", lng = "";
    private long firstime;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Created before injection and handed out by getRxPermissions; onDestroy drops it.
        rxPermissions = new RxPermissions(this);
        LoginComponentImpl
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        phone = DataHelper.getStringSF(this, "user_phone");
        ivBack.setVisibility(View.GONE);
        initBaidu();
        etAlUserName.setText(phone);
        // Posted so that requestLocation runs after initData returns.
        new Handler().post(initRequestLocation(this));
    }

    static Runnable initRequestLocation(LoginActivity activity) {
        return () -> activity.mPresenter.requestLocation();
    }

    private void initBaidu() {
        // The location service belongs to the application object; this activity only registers its
        // listener and starts or stops the service.
        locationService = ((CustomerApplication) getApplication()).locationService;
    }

    @Override
    public void showLoading() {
        if (loadPopupWindow == null) {
            loadPopupWindow = ViewUtils.createLoadPopup(this);
        }
        loadPopupWindow.show();
    }

    @Override
    public void hideLoading() {
        if (loadPopupWindow != null) {
            loadPopupWindow.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        // The "location" message is a signal rather than text: it starts location updates instead
        // of showing a toast.
        if (message.equals("location")) {
            locationService.start();
        } else {
            ArmsUtils.makeText(this, message);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listener is registered on every start and removed in onStop, so location fixes reach
        // mListener only between those two calls.
        locationService.setLocationOption(locationService.getLocationOption());
        locationService.registerListener(mListener);
    }

    @Override
    public void onStop() {
        locationService.unregisterListener(mListener);
        locationService.stop();
        super.onStop();
    }

    @Override
    public void launchActivity(Intent intent) {
        ArmsUtils.makeText(this, "登录成功");
        // An is_perfect value of 1 goes to the main screen; any other stored value sends the user
        // to the profile screen. The activity finishes either way.
        if (DataHelper.getIntergerSF(this, "is_perfect") == 1) {
            ArmsUtils.startActivity(MainActivity.class);
        } else {
            ArmsUtils.startActivity(UserInfoImproveActivity.class);
        }
        finish();
    }

    /**
     * 定位监听
     */
    private boolean isFirstLoc = true;
    /**
     * Only the first non-null fix is recorded, guarded by isFirstLoc; later fixes leave lat and
     * lng unchanged.
     */
    private BDLocationListener mListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null && isFirstLoc) {
                isFirstLoc = false;
                lat = "" + location.getLatitude();
                lng = "" + location.getLongitude();
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    };


    /**
     * Left empty; launchActivity finishes the screen itself after a successful login.
     */
    @Override
    public void killMyself() {
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public void displayServerData(int type, Object data) {

    }

    @OnClick({android.R.id.button1, R.id.tv_al_register, R.id.tv_al_forgetpwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case android.R.id.button1:
                userLogin();
                break;
            case R.id.tv_al_register:
                ArmsUtils.startActivity(RegisterActivity.class);
                break;
            case R.id.tv_al_forgetpwd:
                Intent intent = new Intent();
                // The forget-password link reuses RegisterActivity and passes IS_FORGET = 1.
                intent.setClass(LoginActivity.this, RegisterActivity.class);
                intent.putExtra(IS_FORGET, 1);
                ArmsUtils.startActivity(intent);
                break;
        }
    }

    //用户登陆
    private void userLogin() {
        String userName = etAlUserName.getText().toString();
        String password = etAlPassword.getText().toString();
        // The user name is checked first, so with both fields empty only the user name shows an
        // error.
        if (TextUtils.isEmpty(userName)) {
            etAlUserName.setError(getString(R.string.empty_loginName));
        } else if (TextUtils.isEmpty(password)) {
            etAlPassword.setError(getString(R.string.empty_password));
        } else {
            // The user name is saved before the request, so it is prefilled next time even if the
            // login fails.
            DataHelper.setStringSF(this, "user_phone", userName);
            // The password is hashed with MD5 before it is passed on; the app version code and the
            // SDK level are turned into strings.
            mPresenter.login(userName, ArmsUtils.encodeToMD5(password), "" + DeviceUtils.getVersionCode(this), "" + Build.VERSION.SDK_INT, "APP_KEY_PLACEHOLDER", "ANDROID",
                    Build.MODEL, lat, lng);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Repeat events from a held key are ignored. The first press, or one more than 3000 ms
        // after the last counted press, shows a toast and restarts the window; because firstime
        // starts at 0, the first press always takes this path. A second press within 3000 ms
        // finishes the screen and exits the app.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            if (System.currentTimeMillis() - firstime > 3000) {
                ArmsUtils.makeText(this, "再按一次返回键退出");
                firstime = System.currentTimeMillis();
            } else {
                finish();
                ArmsUtils.exitApp();
            }
        }
        // Returns true for the back key only; other keys reach default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.rxPermissions = null;
    }
}
