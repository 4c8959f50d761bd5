/*
 * Shows the account settings screen. On start it reads a stored pay-password flag and the app
 * version to decide which rows are visible. Taps on each row go through onViewClicked to a
 * password screen, the about screen, a version check or a logout confirmation. Presenter results
 * arrive in displayServerData: a version result records in shared preferences whether a newer
 * build exists and, if so, starts ApkUpdater and registers its completion receiver, which
 * onDestroy later unregisters. Logout wipes shared preferences except three kept keys and restarts
 * at the login screen.
 */
package com.priribex.lfei.college.mvp.ui.activity.userCenter.setting;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.app.version.ApkUpdater;
import com.priribex.lfei.college.di.component.UserCenterComponentImpl;
import com.priribex.lfei.college.di.module.UserCenterModule;
import com.priribex.lfei.college.mvp.contract.UserCenterContract;
import com.priribex.lfei.college.mvp.model.entity.version.CheckVersionResult;
import com.priribex.lfei.college.mvp.presenter.UserCenterPresenter;
import com.priribex.lfei.college.mvp.ui.activity.login.LoginActivity;
import com.priribex.lfei.college.mvp.ui.activity.login.RegisterActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.AboutActivity;
import com.priribex.lfei.college.mvp.ui.customerWidget.switchButton.SwitchButton;
import com.priribex.lfei.college.mvp.ui.utils.DialogUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class SettingActivity extends BaseActivity<UserCenterPresenter> implements UserCenterContract.View,DialogUtils.DeleteDialogImpl {

    @BindView(R.id.tv_as_updatePwd)
    TextView tvAsUpdatePwd;
    @BindView(R.id.tv_as_payPaswword)
    TextView tvAsPayPaswword;
    @BindView(R.id.tv_as_forgetPayPwd)
    TextView tvAsForgetPayPwd;
    @BindView(R.id.tv_as_setNetPwd)
    TextView tvAsSetNetPwd;
    @BindView(R.id.tv_as_forgetNetPwd)
    TextView tvAsForgetNetPwd;
    @BindView(R.id.sb_ats_trans)
    SwitchButton sbAtsTrans;
    @BindView(R.id.tv_as_version)
    TextView tvAsVersion;

    /**
     * Copy of the stored "is_set_pay_pwd" value, read once in initData; only 1 counts as having a
     * pay password.
     */
    private int havePayPassword;
    /**
     * Stays null unless a version result reported a download, and onDestroy relies on that null to
     * decide whether to unregister.
     */
    private BroadcastReceiver updateReceiver;//安装新版本广播的接收者

    @Override
    public RxPermissions getRxPermission() {
        return null;
    }

    @Override
    public void displayServerData(int method, Object data) {
        // Only method code 5 is handled; results with any other code are ignored here.
        switch (method){
            case 5:
                CheckVersionResult checkVersionResult = (CheckVersionResult)data;
                if(checkVersionResult.getIsDown() == 1){//有新版本
                    // Storing 1 under "update_version" makes a later tap on the version row call
                    // checkVersion3 instead of showing the up-to-date message.
                    DataHelper.setIntergerSF(this,"update_version",1);
                    //安装新版本
                    ApkUpdater apkUpdater = ApkUpdater.getInstance(SettingActivity.this,checkVersionResult);
                    // The receiver is kept in a field so onDestroy can unregister the same
                    // instance that was registered here.
                    updateReceiver = apkUpdater.getReceiver();
                    registerReceiver(updateReceiver, apkUpdater.createCompleteFilter());
                } else { //无新版本
                    DataHelper.setIntergerSF(this,"update_version",0);
                }
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a UserCenterModule wrapping this activity as the
        // contract view, then injects this activity's members, including mPresenter.
        UserCenterComponentImpl
                .builder()
                .appComponent(appComponent)
                .userCenterModule(new UserCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        havePayPassword = DataHelper.getIntergerSF(this, "is_set_pay_pwd");
        // Exactly one of the two pay-password rows stays visible: with a stored 1 the set row
        // hides and the forget row remains; any other value, including an unset key, does the
        // reverse.
        if (havePayPassword == 1) { //1为有支付密码
            tvAsPayPaswword.setVisibility(View.GONE);
        } else {
            tvAsForgetPayPwd.setVisibility(View.GONE);
        }
        String appVersion = DeviceUtils.getVersionName(this);
        tvAsVersion.setText("当前版本号：" + appVersion);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @OnClick({R.id.rl_fm_version, android.R.id.button1, R.id.tv_as_updatePwd, R.id.tv_as_payPaswword, R.id.tv_as_forgetPayPwd, R.id.tv_as_setNetPwd, R.id.tv_as_forgetNetPwd, R.id.tv_as_about})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_as_updatePwd:
                Intent updatePwdIntent = new Intent();
                updatePwdIntent.setClass(this, RegisterActivity.class);
                // Passes handler_code 1 to RegisterActivity and starts it with the activity's own
                // startActivity, unlike the other password rows, which go through ArmsUtils.
                updatePwdIntent.putExtra("handler_code", 1);
                startActivity(updatePwdIntent);
                break;
            case R.id.tv_as_payPaswword:
                // skipPwd sends its argument as the "pay_password" extra: 2 from the set row and 1
                // from the forget row, so both launches differ only in that value.
                skipPwd(2);
                break;
            case R.id.tv_as_forgetPayPwd:
                skipPwd( 1);
                break;
            case R.id.tv_as_setNetPwd:
                // Both network-password rows launch the same intent with "wifi_password" set to 1,
                // so they behave identically here.
                skipWifiPwd();
                break;
            case R.id.tv_as_forgetNetPwd:
                skipWifiPwd();
                break;
            case R.id.rl_fm_version:
                // Reads the flag that displayServerData writes; only a stored 1 leads to
                // checkVersion3, and any other value shows the already-latest message.
                int flag = DataHelper.getIntergerSF(this,"update_version");
                if(flag == 1){ //1:有最新版本
                    // Posting to a new Handler on this thread's looper makes the presenter call
                    // run after the click handling has returned.
                    new Handler().post(() -> mPresenter.checkVersion3());
                } else {
                    ArmsUtils.makeText(this,"已经是最新版本了");
                }
                break;
            case R.id.tv_as_about:
                ArmsUtils.startActivity(AboutActivity.class);
                break;
            case android.R.id.button1:
                // Shows a confirmation dialog with this activity as the DeleteDialogImpl callback
                // and method -1; executePositive below handles the confirmed logout.
                DialogUtils.showDeleteDialog(this,"确定退出当前账号吗？",this,-1);
                break;
        }
    }

    private void skipWifiPwd() {
        Intent intent2 = new Intent();
        intent2.setClass(this, RegisterActivity.class);
        intent2.putExtra("wifi_password", 1);
        ArmsUtils.startActivity(intent2);
    }

    private void skipPwd(int handlerCode) {
        Intent intent = new Intent();
        intent.setClass(this, RegisterActivity.class);
        intent.putExtra("pay_password", handlerCode);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Logs out. user_phone, already_open and jpush_id are read before clearShareprefrence and
     * written back afterwards, so only those three keys survive the wipe. Reading them after the
     * clear would lose them. The method argument is not used.
     */
    @Override
    public void executePositive(int method) {
        //清空保存在sp中的数据
        String userPhone = DataHelper.getStringSF(this, "user_phone");
        int already_open = DataHelper.getIntergerSF(this, "already_open");
        String jpush_id = DataHelper.getStringSF(this, "jpush_id");
        DataHelper.clearShareprefrence(this);
        DataHelper.setStringSF(this,"user_phone",userPhone);
        DataHelper.setIntergerSF(this,"already_open",already_open);
        DataHelper.setStringSF(this,"jpush_id",jpush_id);

        // killAll closes the open activities before LoginActivity starts, so the login screen is
        // not left with the earlier screens beneath it.
        ArmsUtils.killAll();
        ArmsUtils.startActivity(LoginActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ApkUpdater.release shares this null check, so it runs only when this activity registered
        // a receiver.
        if(updateReceiver != null){ //避免服务没启用但是广播被注销
            unregisterReceiver(updateReceiver);
            ApkUpdater.release();
        }
    }
}
