/*
 * Creates ZyingPresenter instances for Dagger. The constructor stores a MembersInjector and six
 * Providers. Each get call reads one value from every provider, passes them to the ZyingPresenter
 * constructor, and then injects members into the new object. The static create method builds the
 * factory from the same arguments in the same order.
 */
package com.priribex.lfei.college.mvp.presenter;

import android.app.Application;

import com.priribex.lfei.college.mvp.contract.ZyingContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ZyingPresenter_Factory implements Factory<ZyingPresenter> {
  /**
   * Runs on each presenter after its constructor returns, so members it sets are not available
   * inside the constructor.
   */
  private final MembersInjector<ZyingPresenter> membersInjector;

  private final Provider<ZyingContract.Model> modelProvider;

  private final Provider<ZyingContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ZyingPresenter_Factory(
      MembersInjector<ZyingPresenter> membersInjector,
      Provider<ZyingContract.Model> modelProvider,
      Provider<ZyingContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These asserts reject null only when assertions are enabled; otherwise a null provider is
    // stored and fails with NullPointerException at the first get.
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
  public ZyingPresenter get() {
    // Every provider is queried again on each get, so whether presenters share a model or view
    // depends on how those providers are scoped.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ZyingPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<ZyingPresenter> create(
      MembersInjector<ZyingPresenter> membersInjector,
      Provider<ZyingContract.Model> modelProvider,
      Provider<ZyingContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The argument order here is exactly the public constructor's order.
    return new ZyingPresenter_Factory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
