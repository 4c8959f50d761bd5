/*
 * Connects a FunctionWebViewPresenter provider to a FunctionWebViewActivity. The constructor only
 * stores the provider, and the presenter is obtained when injectMembers runs.
 */
package com.priribex.lfei.college.mvp.ui.activity;

import com.priribex.lfei.college.mvp.presenter.FunctionWebViewPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for FunctionWebViewActivity. It hands the presenter provider to the base injector.
 */
public final class FunctionWebViewActivity_MembersInjector implements MembersInjector<FunctionWebViewActivity> {
  private final Provider<FunctionWebViewPresenter> presenterProvider;

  public FunctionWebViewActivity_MembersInjector(Provider<FunctionWebViewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns a new injector on each call and does not check the provider.
   */
  public static MembersInjector<FunctionWebViewActivity> create(Provider<FunctionWebViewPresenter> presenterProvider) {
    return new FunctionWebViewActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FunctionWebViewActivity instance) {
    // A null activity throws NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
