/*
 * Dagger factory that builds a new InterestPresenter on each get. It takes one value from each of
 * six providers, passes them to the presenter's constructor in order, then runs the members
 * injector on the new object before returning it. It keeps no instance, so whether a presenter is
 * reused depends on whoever calls get. The static create does the same as calling the constructor
 * directly.
 */
package com.priribex.lfei.college.mvp.presenter;

import android.app.Application;

import com.priribex.lfei.college.mvp.contract.InterestContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InterestPresenterFactory implements Factory<InterestPresenter> {
  /**
   * Applied to every created presenter after construction, to inject the fields and methods of
   * InterestPresenter that are marked for injection.
   */
  private final MembersInjector<InterestPresenter> membersInjector;

  private final Provider<InterestContract.Model> modelProvider;

  private final Provider<InterestContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public InterestPresenterFactory(
      MembersInjector<InterestPresenter> membersInjector,
      Provider<InterestContract.Model> modelProvider,
      Provider<InterestContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These asserts check only when Java assertions are enabled. Otherwise a null provider is
    // stored and fails with a NullPointerException at the first get.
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

  @Override
  public InterestPresenter get() {
    return createPresenter();
  }

  public InterestPresenter createPresenter() {
    // Arguments follow the constructor order: model, view, error handler, application, image
    // loader, app manager. Each provider is asked once per call, so a provider that creates new
    // values gives every presenter its own.
    return MembersInjectors.injectMembers(
    membersInjector, new InterestPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<InterestPresenter> create(
      MembersInjector<InterestPresenter> membersInjector,
      Provider<InterestContract.Model> modelProvider,
      Provider<InterestContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new InterestPresenterFactory(
        membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
