/*
 * Collects a group name and an announcement text and asks the presenter to create the group. When
 * the presenter reports action 3, the screen shows a confirmation, returns RESULT_OK and closes.
 */
package com.priribex.lfei.college.mvp.ui.activity.zying;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.ZyingDaggerComponent;
import com.priribex.lfei.college.di.module.ZyingModule;
import com.priribex.lfei.college.mvp.contract.ZyingContract;
import com.priribex.lfei.college.mvp.presenter.ZyingPresenter;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class GroupCreateActivity extends BaseActivity<ZyingPresenter> implements ZyingContract.View {
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        ZyingDaggerComponent
                .builder()
                .appComponent(appComponent)
                .zyingModule(new ZyingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_group_create;
    }

    @BindView(R.id.et_aic_name)
    EditText etAicName;
    @BindView(R.id.et_aic_intro)
    EditText etAicIntro;

    /**
     * Built in initData; showLoading and hideLoading depend on it, so neither may run before
     * initData.
     */
    private LoadPopupWindow loadPopupWindow;

    @Override
    public void initData(Bundle savedInstanceState) {
        initLoadPowindow();
    }

    private void initLoadPowindow() {
        loadPopupWindow = LoadPopupWindow.builder()
                .contextThemeWrapper(this)
                .isWrap(false)
                .builder();
    }

    @Override
    public RxPermissions getRxpermission() {
        return null;
    }

    @Override
    public void showLoading() {
        loadPopupWindow.show();
    }

    @Override
    public void hideLoading() {
        loadPopupWindow.dismiss();
    }

    @Override
    public void showMessage(String message) {
        com.jess.arms.utils.ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void displayServerData(int action, Object result) {
        switch (action){
            // Only action 3 is handled; any other action from the presenter is ignored.
            case 3://创建群组成功
                com.jess.arms.utils.ArmsUtils.makeText(this, "群组创建成功");
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    /**
     * The name and then the intro are checked in that order, and only the first empty field is
     * reported. Only an exactly empty string is rejected, so text made of spaces passes. The
     * create request is sent only when both fields hold text.
     */
    @OnClick(android.R.id.button1)
    public void onViewClicked() {
        String name = etAicName.getText().toString();
        String intro = etAicIntro.getText().toString();
        if (name.equals("")){
            com.jess.arms.utils.ArmsUtils.makeText(this, "请填写群组名称");
        }else if (intro.equals("")){
            com.jess.arms.utils.ArmsUtils.makeText(this, "请填写群组公告");
        }else {
            mPresenter.createGroup(name, intro);
        }
    }
}
