/*
 * Sets the presenter on a MobileServiceActivity for Dagger. create wraps a presenter provider.
 * injectMembers hands the instance and that provider to the base activity's injector, which fills
 * the presenter field.
 */
package com.priribex.lfei.college.mvp.ui.activity.mobile;

import com.priribex.lfei.college.mvp.presenter.MobileServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobileServiceActivityInjector implements MembersInjector<MobileServiceActivity> {
  private final Provider<MobileServicePresenter> presenterProvider;

  public MobileServiceActivityInjector(Provider<MobileServicePresenter> presenterProvider) {
    // The assert runs only when the JVM has assertions enabled; otherwise a null provider is
    // stored unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MobileServiceActivity> create(
      Provider<MobileServicePresenter> presenterProvider) {
    return new MobileServiceActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MobileServiceActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(MobileServiceActivity instance) {
    // A null instance fails at once with a NullPointerException rather than inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
