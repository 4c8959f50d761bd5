/*
 * Builds HomePresenter instances for Dagger. The constructor stores a MembersInjector and one
 * Provider for each of the four presenter constructor arguments. Each get call reads one value
 * from every provider, constructs the presenter, and then runs member injection on it. The static
 * create method forwards its arguments to the constructor in the same order.
 */
package com.priribex.lfei.college.mvp.presenter;

import android.app.Application;

import com.priribex.lfei.college.mvp.contract.HomeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * Applied in get after the constructor returns, so any members it injects are not yet set while
   * the HomePresenter constructor runs.
   */
  private final MembersInjector<HomePresenter> membersInjector;

  private final Provider<HomeContract.Model> modelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<HomeContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public HomePresenter_Factory(
      MembersInjector<HomePresenter> membersInjector,
      Provider<HomeContract.Model> modelProvider,
      Provider<Application> applicationProvider,
      Provider<HomeContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // These asserts reject null only when Java assertions are enabled; otherwise a null is stored
    // and fails with NullPointerException at the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public HomePresenter get() {
    // Every provider is queried again on each get, so whether two presenters share a model or view
    // depends on how those providers are scoped.
    return MembersInjectors.injectMembers(
        membersInjector,
        new HomePresenter(
            modelProvider.get(),
            applicationProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get()));
  }

  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> membersInjector,
      Provider<HomeContract.Model> modelProvider,
      Provider<Application> applicationProvider,
      Provider<HomeContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new HomePresenter_Factory(
        membersInjector, modelProvider, applicationProvider, viewProvider, errorHandlerProvider);
  }
}
