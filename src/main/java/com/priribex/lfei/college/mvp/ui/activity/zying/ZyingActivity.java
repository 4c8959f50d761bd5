/*
 * Hosts the activity_zying layout as a ZyingContract view backed by a Dagger-injected
 * ZyingPresenter. The data, loading and server-display callbacks do nothing. Only showing
 * messages, launching other screens and closing itself have behavior.
 */
package com.priribex.lfei.college.mvp.ui.activity.zying;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.ZyingDaggerComponent;
import com.priribex.lfei.college.di.module.ZyingModule;
import com.priribex.lfei.college.mvp.contract.ZyingContract;
import com.priribex.lfei.college.mvp.presenter.ZyingPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class ZyingActivity extends BaseActivity<ZyingPresenter> implements ZyingContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view for ZyingModule and injects
        // mPresenter.
        ZyingDaggerComponent.builder()
                .appComponent(appComponent)
                .zyingModule(new ZyingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_zying;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void displayServerData(int type, Object o) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here, before any toast is attempted.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        // A null intent is rejected first, and then ArmsUtils starts the screen.
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Closes this activity when the presenter asks the view to end itself.
        finish();
    }

    @Override
    public RxPermissions getRxpermission() {
        // Returns null, so callers receive no RxPermissions instance from this screen.
        return null;
    }
}
