/*
 * Dagger members injector that sets the presenter of an ImageShowActivity. create and the public
 * constructor both wrap the same ImageShowPresenter provider, and injectMembers rejects a null
 * activity before delegating.
 */
package com.priribex.lfei.college.mvp.ui.activity.imageShow;

import com.priribex.lfei.college.mvp.presenter.ImageShowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for ImageShowActivity. Injection is delegated to
 * BaseActivity_MembersInjector.injectMPresenter with the presenter provider.
 */
public final class ImageShowActivityMembersInjector  implements MembersInjector<ImageShowActivity> {
  private final Provider<ImageShowPresenter> presenterProvider;

  public ImageShowActivityMembersInjector(Provider<ImageShowPresenter> presenterProvider) {
    // The assert fires only when assertions are enabled; otherwise a null provider is stored
    // unchecked and fails later, at injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ImageShowActivity> create(Provider<ImageShowPresenter> presenterProvider) {
      return new ImageShowActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ImageShowActivity instance) {
    // Throwing here keeps a null activity from reaching injectMPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
