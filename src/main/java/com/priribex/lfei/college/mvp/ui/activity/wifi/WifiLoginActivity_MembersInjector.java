/*
 * Supplies a WifiPresenter provider to WifiLoginActivity. The provider is stored once at
 * construction, and each injectMembers call hands that same provider to the BaseActivity injector
 * for the given activity. A null activity is rejected with NullPointerException before anything is
 * injected.
 */
package com.priribex.lfei.college.mvp.ui.activity.wifi;

import com.priribex.lfei.college.mvp.presenter.WifiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WifiLoginActivity_MembersInjector implements MembersInjector<WifiLoginActivity> {
  private final Provider<WifiPresenter> presenterProvider;

  public WifiLoginActivity_MembersInjector(Provider<WifiPresenter> presenterProvider) {  
    // The assert is checked only when assertions are enabled at runtime, so a null provider
    // otherwise gets stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WifiLoginActivity> create(Provider<WifiPresenter> presenterProvider) {  
      return new WifiLoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WifiLoginActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
