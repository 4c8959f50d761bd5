/*
 * Wires a SpeakPresenter into a SpeakFragment: create wraps a presenter provider, and
 * injectMembers rejects a null fragment and then hands that provider to the base fragment's
 * presenter injection.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak.fragment;

import com.priribex.lfei.college.mvp.presenter.SpeakPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeakFragmentMembersInjector implements MembersInjector<SpeakFragment> {
  private final Provider<SpeakPresenter> presenterProvider;

  public SpeakFragmentMembersInjector(Provider<SpeakPresenter> presenterProvider) {
    // The assert is checked only when assertions are enabled at run time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SpeakFragment> create(Provider<SpeakPresenter> presenterProvider) {
    return new SpeakFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SpeakFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on here, not a value taken from it.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
