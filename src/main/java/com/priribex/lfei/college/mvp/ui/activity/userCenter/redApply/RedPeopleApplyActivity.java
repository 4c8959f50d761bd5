/*
 * Shows the application details screen by placing a new ApplyDetailsFragment into the
 * fragmentContent container when initData runs. setupActivityComponent injects the UserCenter
 * presenter. Among the view-contract methods, only showMessage does anything: it passes the text
 * to ArmsUtils.makeText. getRxPermission returns null.
 */
package com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply;

import android.content.Intent;
import android.os.Bundle;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.UserCenterComponentImpl;
import com.priribex.lfei.college.di.module.UserCenterModule;
import com.priribex.lfei.college.mvp.contract.UserCenterContract;
import com.priribex.lfei.college.mvp.presenter.UserCenterPresenter;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply.fragment.ApplyDetailsFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class RedPeopleApplyActivity extends BaseActivity<UserCenterPresenter> implements UserCenterContract.View {
    @Override
    public RxPermissions getRxPermission() {
        // This activity never creates an RxPermissions, so callers of this contract method receive
        // null.
        return null;
    }

    @Override
    public void displayServerData(int flag, Object response) {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        UserCenterComponentImpl
                .builder()
                .appComponent(appComponent)
                .userCenterModule(new UserCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_red_people_apply;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initFragment();
    }

    @Override
    public void showLoading() {

    }

    private void initFragment() {

        // replace drops any fragment already in fragmentContent. commitAllowingStateLoss lets the
        // commit go through even after the activity's state has been saved, at the cost of losing
        // the transaction if that saved state is later restored.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragmentContent, new ApplyDetailsFragment())
                .commitAllowingStateLoss();

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }
}
