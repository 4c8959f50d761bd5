/*
 * Store root screen: it injects its StorePresenter through the store component and shows
 * activity_store. The presenter callbacks for loading and data are empty here. Messages, launches
 * and closing are forwarded to the framework utilities and finish, with messages and intents
 * checked for null first.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.StoreComponentImpl;
import com.priribex.lfei.college.di.module.StoreModule;
import com.priribex.lfei.college.mvp.contract.StoreContract;
import com.priribex.lfei.college.mvp.presenter.StorePresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 商城父页面
 */
public class StoreActivity extends BaseActivity<StorePresenter> implements StoreContract.View {
  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    // Injection must finish before any presenter use, which the base activity drives from this
    // method.
    StoreComponentImpl.builder()
        .appComponent(appComponent)
        .storeModule(new StoreModule(this))
        .build()
        .inject(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_store;
  }

  @Override
  public void initData(Bundle savedInstanceState) {

  }

  @Override
  public RxPermissions getRxPermissions() {
    return null;
  }

  @Override
  public void displayServerData(int code, Object result) {

  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showMessage(@NonNull String message) {
    // A null message or intent fails the precondition check at once, instead of failing later
    // inside the utility call.
    com.jess.arms.utils.Preconditions.checkNotNull(message);
    com.jess.arms.utils.ArmsUtils.makeText(this, message);
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    com.jess.arms.utils.Preconditions.checkNotNull(intent);
    com.jess.arms.utils.ArmsUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {
    finish();
  }
}
