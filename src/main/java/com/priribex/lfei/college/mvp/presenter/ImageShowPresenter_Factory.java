/*
 * Dagger factory for ImageShowPresenter. It holds a MembersInjector and one Provider for each of
 * the six constructor arguments. Each get call asks every provider for a value, builds the
 * presenter with those values, and then applies member injection. The static create method only
 * forwards to the constructor, so both ways of building the factory take the same arguments in the
 * same order.
 */
package com.priribex.lfei.college.mvp.presenter;

import android.app.Application;

import com.priribex.lfei.college.mvp.contract.ImageShowContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ImageShowPresenter_Factory implements Factory<ImageShowPresenter> {
  /**
   * Applied in get after construction, so members it injects are set only once the
   * ImageShowPresenter constructor has returned.
   */
  private final MembersInjector<ImageShowPresenter> membersInjector;

  private final Provider<ImageShowContract.Model> modelProvider;

  private final Provider<ImageShowContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ImageShowPresenter_Factory(
      MembersInjector<ImageShowPresenter> membersInjector,
      Provider<ImageShowContract.Model> modelProvider,
      Provider<ImageShowContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These asserts stop null providers only when assertions are enabled; without them, a null is
    // stored and surfaces as a NullPointerException on the first get.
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
  public ImageShowPresenter get() {
    // Values are fetched in the order model, view, error handler, application, image loader, app
    // manager, which matches the ImageShowPresenter constructor parameters one for one.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ImageShowPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<ImageShowPresenter> create(
      MembersInjector<ImageShowPresenter> membersInjector,
      Provider<ImageShowContract.Model> modelProvider,
      Provider<ImageShowContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ImageShowPresenter_Factory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
