/*
 * Fills the presenter of a FlowerSearchActivity from a UserInfoPresenter provider rather than a
 * flower presenter; injectMembers and injectActivity do the same work, and create is a static
 * shorthand for the constructor.
 */
package com.priribex.lfei.college.mvp.ui.activity.flower;

import com.priribex.lfei.college.mvp.presenter.UserInfoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlowerSearchActivityInjector implements MembersInjector<FlowerSearchActivity> {
  /**
   * The same provider is passed on for every activity this injector handles.
   */
  private final Provider<UserInfoPresenter> presenterProvider;

  @Override
  public void injectMembers(FlowerSearchActivity instance) {
    injectActivity(instance);
  }

  public FlowerSearchActivityInjector(Provider<UserInfoPresenter> presenterProvider) {
    // Checked only with assertions enabled; otherwise null passes through to the field.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FlowerSearchActivity> create(
      Provider<UserInfoPresenter> presenterProvider) {
    return new FlowerSearchActivityInjector(presenterProvider);
  }

  public void injectActivity(FlowerSearchActivity instance) {
    // A null instance throws here, before BaseActivity_MembersInjector.injectMPresenter is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider object, not a presenter from it, is what goes to the base injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
