/*
 * Builds StorePresenter instances for Dagger from six providers and then runs member injection on
 * each one. Every get() call asks each provider for a value, passes the values to the
 * StorePresenter constructor, hands the new object to the MembersInjector, and returns it.
 * create() does the same wiring as the public constructor, so callers can set up the providers
 * once and call get() as often as they need.
 */
package com.priribex.lfei.college.mvp.presenter;

import android.app.Application;

import com.priribex.lfei.college.mvp.contract.StoreContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StorePresenter_Factory implements Factory<StorePresenter> {
  /**
   * Applied to each presenter after construction, so fields or methods it injects are set only by
   * the time get() returns.
   */
  private final MembersInjector<StorePresenter> membersInjector;

  private final Provider<StoreContract.Model> storeModelProvider;

  private final Provider<StoreContract.View> storeViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public StorePresenter_Factory(
      MembersInjector<StorePresenter> membersInjector,
      Provider<StoreContract.Model> storeModelProvider,
      Provider<StoreContract.View> storeViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is
    // accepted here and fails later, inside get(), with a NullPointerException.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert storeModelProvider != null;
    this.storeModelProvider = storeModelProvider;
    assert storeViewProvider != null;
    this.storeViewProvider = storeViewProvider;
    assert rxErrorHandlerProvider != null;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public StorePresenter get() {
    // Providers are called in constructor argument order: model, view, error handler, application,
    // image loader, then app manager. Each call builds a separate StorePresenter, though the
    // providers may return shared values.
    return MembersInjectors.injectMembers(
        membersInjector,
        new StorePresenter(
            storeModelProvider.get(),
            storeViewProvider.get(),
            rxErrorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<StorePresenter> create(
      MembersInjector<StorePresenter> membersInjector,
      Provider<StoreContract.Model> storeModelProvider,
      Provider<StoreContract.View> storeViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Same result as calling the public constructor; the argument order must match it.
    return new StorePresenter_Factory(
        membersInjector,
        storeModelProvider,
        storeViewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
