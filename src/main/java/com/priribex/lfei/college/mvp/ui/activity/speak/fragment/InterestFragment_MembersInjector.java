/*
 * Puts an InterestPresenter into an InterestFragment: it holds a provider of the presenter and, in
 * injectMembers, passes that provider to BaseFragment_MembersInjector.injectMPresenter, which
 * fills the fragment's presenter field.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak.fragment;

import com.priribex.lfei.college.mvp.presenter.InterestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterestFragment_MembersInjector implements MembersInjector<InterestFragment> {
  private final Provider<InterestPresenter> presenterProvider;

  public InterestFragment_MembersInjector(Provider<InterestPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InterestFragment> create(
      Provider<InterestPresenter> presenterProvider) {
    return new InterestFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InterestFragment instance) {
    // A null fragment is rejected with a NullPointerException before any injection takes place.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
