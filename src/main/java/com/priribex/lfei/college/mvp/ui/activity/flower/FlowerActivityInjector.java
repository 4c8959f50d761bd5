/*
 * Supplies a FlowerActivity with its presenter provider: create wraps a FlowerPresenter provider
 * in a new injector, and injectMembers passes each activity through injectActivity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.priribex.lfei.college.mvp.ui.activity.flower;

import com.priribex.lfei.college.mvp.presenter.flower.FlowerPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlowerActivityInjector implements MembersInjector<FlowerActivity> {
  /**
   * Held for the injector's lifetime and reused for every activity injected.
   */
  private final Provider<FlowerPresenter> presenterProvider;

  @Override
  public void injectMembers(FlowerActivity instance) {
    injectActivity(instance);
  }

  public FlowerActivityInjector(Provider<FlowerPresenter> presenterProvider) {
    // Only enforced when assertions are enabled at run time; with them off, null is accepted here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FlowerActivity> create(Provider<FlowerPresenter> presenterProvider) {
    return new FlowerActivityInjector(presenterProvider);
  }

  public void injectActivity(FlowerActivity instance) {
    // A null instance throws here, before BaseActivity_MembersInjector.injectMPresenter runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Hands over the provider, not a presenter instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
