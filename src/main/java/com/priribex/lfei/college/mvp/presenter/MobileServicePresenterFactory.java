/*
 * Dagger factory for MobileServicePresenter that holds one provider per constructor argument plus
 * a members injector. Each get() call pulls a fresh value from every provider, constructs a new
 * presenter, runs the members injector on it and returns that same instance. The static create
 * method only wraps the constructor.
 */
package com.priribex.lfei.college.mvp.presenter;

import android.app.Application;

import com.priribex.lfei.college.mvp.contract.MobileServiceContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MobileServicePresenterFactory implements Factory<MobileServicePresenter> {
  /**
   * Applied to each new presenter after construction to fill its injected fields and methods.
   */
  private final MembersInjector<MobileServicePresenter> membersInjector;

  private final Provider<MobileServiceContract.Model> modelProvider;

  private final Provider<MobileServiceContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MobileServicePresenterFactory(
      MembersInjector<MobileServicePresenter> membersInjector,
      Provider<MobileServiceContract.Model> modelProvider,
      Provider<MobileServiceContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is
    // accepted here and fails later, with a NullPointerException inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Nothing is cached, so every call yields a new presenter. Java evaluates the arguments left to
   * right, so the providers are queried in constructor order, model first and app manager last.
   */
  @Override
  public MobileServicePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new MobileServicePresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the same seven arguments as the constructor and returns a new factory built from them.
   */
  public static Factory<MobileServicePresenter> create(
      MembersInjector<MobileServicePresenter> membersInjector,
      Provider<MobileServiceContract.Model> modelProvider,
      Provider<MobileServiceContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MobileServicePresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
