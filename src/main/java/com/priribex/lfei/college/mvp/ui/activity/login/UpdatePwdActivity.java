/*
 * Provides a password change screen with fields for the old, new and repeated new password, built
 * on the login presenter and view contract. The confirm button is bound to onViewClicked.
 * postUpdatePwd reads the three fields and reports the first failed check as a toast. Loading,
 * navigation and server-data callbacks have empty bodies, and presenter messages are shown as
 * toasts.
 */
package com.priribex.lfei.college.mvp.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.LoginComponentImpl;
import com.priribex.lfei.college.di.module.LoginModule;
import com.priribex.lfei.college.mvp.presenter.LoginPresenter;
import com.priribex.lfei.college.mvp.contract.LoginContract;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class UpdatePwdActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.et_aup_oldPwd)
    EditText etAupOldPwd;
    @BindView(R.id.et_aup_newPwd)
    EditText etAupNewPwd;
    @BindView(R.id.et_aup_affirmPwd)
    EditText etAupAffirmPwd;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        LoginComponentImpl.builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_update_pwd;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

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

    @Override
    public void displayServerData(int type, Object o) {

    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @OnClick(android.R.id.button1)
    public void onViewClicked() {

    }

    /**
     * Checks run in order: new password filled, old password filled, then new equals repeat. Each
     * of the first two failures shows a message and returns. For example, with all three fields
     * empty only the missing new password is reported.
     */
    private void postUpdatePwd() {

        String oldPwd = etAupOldPwd.getText().toString();
        String newPwd = etAupNewPwd.getText().toString();
        String affirmPwd = etAupAffirmPwd.getText().toString();

        if (newPwd.equals("")) {
            ArmsUtils.makeText(this, "请填写密码");
            return;
        }

        if (oldPwd.equals("")) {
            ArmsUtils.makeText(this, "请填写原密码");
            return;
        }

        // The comparison is exact, so case and spaces count.
        if (!newPwd.equals(affirmPwd))
            ArmsUtils.makeText(this, "两次密码输入不一致");

    }

}
