/*
 * Injects a FlowerPresenter provider into a FiltrateResultActivity: create or the constructor
 * stores the provider, and injectMembers routes each activity through injectActivity, which hands
 * it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.priribex.lfei.college.mvp.ui.activity.flower;

import com.priribex.lfei.college.mvp.presenter.flower.FlowerPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FiltrateResultActivityInjector implements MembersInjector<FiltrateResultActivity> {
  /**
   * Fixed at construction and shared by every injectActivity call on this injector.
   */
  private final Provider<FlowerPresenter> presenterProvider;

  @Override
  public void injectMembers(FiltrateResultActivity instance) {
    injectActivity(instance);
  }

  public FiltrateResultActivityInjector(Provider<FlowerPresenter> presenterProvider) {
    // This check runs only when the JVM has assertions enabled; otherwise a null provider is
    // stored as given.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FiltrateResultActivity> create(
      Provider<FlowerPresenter> presenterProvider) {
    return new FiltrateResultActivityInjector(presenterProvider);
  }

  public void injectActivity(FiltrateResultActivity instance) {
    // A null instance is rejected here, so BaseActivity_MembersInjector.injectMPresenter never receives null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider itself, not a presenter obtained from it.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
