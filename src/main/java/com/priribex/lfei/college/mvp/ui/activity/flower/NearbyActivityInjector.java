/*
 * Gives a NearbyActivity its presenter provider, typed to BaiduMapPresenter; create builds the
 * injector and injectMembers defers to injectActivity, which forwards the activity and provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.priribex.lfei.college.mvp.ui.activity.flower;

import com.priribex.lfei.college.mvp.presenter.flower.BaiduMapPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearbyActivityInjector implements MembersInjector<NearbyActivity> {
  /**
   * Fixed at construction and shared across all injected activities.
   */
  private final Provider<BaiduMapPresenter> presenterProvider;

  @Override
  public void injectMembers(NearbyActivity instance) {
    injectActivity(instance);
  }

  public NearbyActivityInjector(Provider<BaiduMapPresenter> presenterProvider) {
    // Evaluated only when assertions are on; with them off a null provider is kept.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NearbyActivity> create(
      Provider<BaiduMapPresenter> presenterProvider) {
    return new NearbyActivityInjector(presenterProvider);
  }

  public void injectActivity(NearbyActivity instance) {
    // A null instance throws here, before BaseActivity_MembersInjector.injectMPresenter is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Receives the provider itself rather than a resolved presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
