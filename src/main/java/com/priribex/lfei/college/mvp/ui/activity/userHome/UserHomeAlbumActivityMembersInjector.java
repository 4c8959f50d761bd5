/*
 * Dagger members injector for UserHomeAlbumActivity: it holds a UserHomePresenter provider, and
 * each injectMembers call hands the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.priribex.lfei.college.mvp.ui.activity.userHome;

import com.priribex.lfei.college.mvp.presenter.UserHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserHomeAlbumActivityMembersInjector
    implements MembersInjector<UserHomeAlbumActivity> {
  private final Provider<UserHomePresenter> presenterProvider;

  public UserHomeAlbumActivityMembersInjector(Provider<UserHomePresenter> presenterProvider) {
    // The assert runs only when assertions are enabled, so without them a null provider is
    // accepted here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the public constructor.
   */
  public static MembersInjector<UserHomeAlbumActivity> create(
      Provider<UserHomePresenter> presenterProvider) {
    return new UserHomeAlbumActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserHomeAlbumActivity instance) {
    // A null target fails fast with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The instance and the provider are handed to BaseActivity_MembersInjector.injectMPresenter, the same call
    // UserHomeActivityMembersInjector makes.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
