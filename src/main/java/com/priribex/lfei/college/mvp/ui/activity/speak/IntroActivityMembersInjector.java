/*
 * Supplies the presenter to an InterestIntroActivity. The constructor or create stores one
 * presenter provider. injectMembers rejects a null activity, then passes the activity and that
 * provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

import com.priribex.lfei.college.mvp.presenter.InterestPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroActivityMembersInjector implements MembersInjector<InterestIntroActivity> {
  private final Provider<InterestPresenter> presenterProvider;

  public IntroActivityMembersInjector(
      Provider<InterestPresenter> presenterProvider) {
    // The assert only runs when the JVM has assertions enabled; with them off, a null provider is
    // stored without any complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InterestIntroActivity> create(
      Provider<InterestPresenter> presenterProvider) {
    return new IntroActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InterestIntroActivity instance) {
    // A null activity fails at once with a NullPointerException, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
