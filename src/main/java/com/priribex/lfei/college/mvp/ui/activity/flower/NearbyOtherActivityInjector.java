/*
 * Connects a NearbyOtherActivity to a BaiduMapPresenter provider: the static create or the
 * constructor keeps the provider, and each injectMembers call goes through injectActivity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.priribex.lfei.college.mvp.ui.activity.flower;

import com.priribex.lfei.college.mvp.presenter.flower.BaiduMapPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearbyOtherActivityInjector implements MembersInjector<NearbyOtherActivity> {
  /**
   * One provider per injector, reused for every activity it injects.
   */
  private final Provider<BaiduMapPresenter> presenterProvider;

  @Override
  public void injectMembers(NearbyOtherActivity instance) {
    injectActivity(instance);
  }

  public NearbyOtherActivityInjector(Provider<BaiduMapPresenter> presenterProvider) {
    // Skipped unless assertions are enabled, in which case a null provider raises AssertionError
    // here instead of being stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NearbyOtherActivity> create(
      Provider<BaiduMapPresenter> presenterProvider) {
    return new NearbyOtherActivityInjector(presenterProvider);
  }

  public void injectActivity(NearbyOtherActivity instance) {
    // A null instance fails here with NullPointerException, before BaseActivity_MembersInjector.injectMPresenter is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider, not a presenter taken from it.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
