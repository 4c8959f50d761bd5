/*
 * Builds UserCenterPresenter instances for Dagger from six providers and then runs member
 * injection on each one. A get() call asks every provider for a value, passes the values to the
 * UserCenterPresenter constructor, hands the new object to the MembersInjector, and returns the
 * injected presenter. create() wires the same providers as the public constructor, so the factory
 * is set up once and get() can be called as often as needed.
 */
package com.priribex.lfei.college.mvp.presenter;

import android.app.Application;

import com.priribex.lfei.college.mvp.contract.UserCenterContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserCenterPresenter_Factory implements Factory<UserCenterPresenter> {
  /**
   * Applied to each presenter right after construction, so whatever it injects is set only once
   * get() has returned.
   */
  private final MembersInjector<UserCenterPresenter> membersInjector;

  private final Provider<UserCenterContract.Model> userCenterModelProvider;

  private final Provider<UserCenterContract.View> userCenterViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public UserCenterPresenter_Factory(
      MembersInjector<UserCenterPresenter> membersInjector,
      Provider<UserCenterContract.Model> userCenterModelProvider,
      Provider<UserCenterContract.View> userCenterViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // accepted here and fails later, inside get(), with a NullPointerException.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userCenterModelProvider != null;
    this.userCenterModelProvider = userCenterModelProvider;
    assert userCenterViewProvider != null;
    this.userCenterViewProvider = userCenterViewProvider;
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
  public UserCenterPresenter get() {
    // Providers are called in constructor argument order: model, view, error handler, application,
    // image loader, then app manager. Each call creates a separate UserCenterPresenter, though the
    // providers may return shared values.
    return MembersInjectors.injectMembers(
        membersInjector,
        new UserCenterPresenter(
            userCenterModelProvider.get(),
            userCenterViewProvider.get(),
            rxErrorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<UserCenterPresenter> create(
      MembersInjector<UserCenterPresenter> membersInjector,
      Provider<UserCenterContract.Model> userCenterModelProvider,
      Provider<UserCenterContract.View> userCenterViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Same result as calling the public constructor directly; the argument order must match it.
    return new UserCenterPresenter_Factory(
        membersInjector,
        userCenterModelProvider,
        userCenterViewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
