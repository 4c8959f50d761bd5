/*
 * Adapts an RxJava Consumer to a static handler, binding one activity at creation; each emitted
 * value is cast to Boolean before it is passed on, so any non-Boolean emission fails with
 * ClassCastException.
 */
package com.priribex.lfei.college.mvp.ui.activity.wifi;

import io.reactivex.functions.Consumer;

/**
 * Passes the permission result to WifiLoginActivity.handleRxPermissionResult for one activity.
 */
final class PermissionResultConsumer implements Consumer {
  private final WifiLoginActivity activity;

  private PermissionResultConsumer(WifiLoginActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(WifiLoginActivity activity) {
    return new PermissionResultConsumer(activity);
  }

  @Override
  public void accept(Object aBoolean) throws Exception {
    WifiLoginActivity.handleRxPermissionResult(activity, (Boolean) aBoolean);
  }
}
