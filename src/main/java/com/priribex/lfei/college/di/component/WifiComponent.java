/*
 * Declares the Dagger component for the nine wifi screens (list, login, logout, home, account,
 * account-add, time, scan-result and scan-login activities), all resolved against WifiModule and
 * the bindings AppComponent exposes.
 */
package com.priribex.lfei.college.di.component;

import com.priribex.lfei.college.di.module.WifiModule;
import com.priribex.lfei.college.mvp.ui.activity.wifi.WifiAccountActivity;
import com.priribex.lfei.college.mvp.ui.activity.wifi.WifiAccountAddActivity;
import com.priribex.lfei.college.mvp.ui.activity.wifi.WifiHomeActivity;
import com.priribex.lfei.college.mvp.ui.activity.wifi.WifiListActivity;
import com.priribex.lfei.college.mvp.ui.activity.wifi.WifiLoginActivity;
import com.priribex.lfei.college.mvp.ui.activity.wifi.WifiLogoutActivity;
import com.priribex.lfei.college.mvp.ui.activity.wifi.WifiScanLoginActivity;
import com.priribex.lfei.college.mvp.ui.activity.wifi.WifiScanResultActivity;
import com.priribex.lfei.college.mvp.ui.activity.wifi.WifiTimeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * The wifi screens share WifiModule, and each needs its own inject overload.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = WifiModule.class)
public interface WifiComponent {

  /**
   * ActivityScope objects are cached per component instance, so a wifi screen that builds its own
   * component gets its own copies, even though all of these screens share one module type.
   */
  void inject(WifiListActivity activity);

  void inject(WifiLoginActivity activity);

  void inject(WifiLogoutActivity activity);

  void inject(WifiHomeActivity activity);

  void inject(WifiAccountActivity activity);

  void inject(WifiAccountAddActivity activity);

  void inject(WifiTimeActivity activity);

  void inject(WifiScanResultActivity activity);

  /**
   * A new wifi screen builds only if every type it injects is bound in WifiModule or exposed by
   * AppComponent.
   */
  void inject(WifiScanLoginActivity activity);

}
