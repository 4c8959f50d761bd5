/*
 * Dagger factory that makes a new WifiPresenter on each get call. It pulls the model, view and
 * error handler from their providers, constructs the presenter, then lets the members injector
 * fill any injected fields before returning it. create is a static shortcut for the constructor.
 */
package com.priribex.lfei.college.mvp.presenter;

import com.priribex.lfei.college.mvp.contract.WifiContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WifiPresenterFactory implements Factory<WifiPresenter> {
  private final MembersInjector<WifiPresenter> membersInjector;

  private final Provider<WifiContract.Model> modelProvider;

  private final Provider<WifiContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public WifiPresenterFactory(MembersInjector<WifiPresenter> membersInjector,
      Provider<WifiContract.Model> modelProvider,
      Provider<WifiContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // These asserts reject null arguments only when JVM assertions are enabled; otherwise a null
    // is stored and only fails once get uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public WifiPresenter get() {
    // Every call asks each provider again, so whether model and view are shared depends on how
    // they are scoped. Member injection happens only after the constructor has run.
    return MembersInjectors.injectMembers(
        membersInjector,
        new WifiPresenter(
            modelProvider.get(), viewProvider.get(), errorHandlerProvider.get()));
  }

  public static Factory<WifiPresenter> create(
      MembersInjector<WifiPresenter> membersInjector,
      Provider<WifiContract.Model> modelProvider,
      Provider<WifiContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new WifiPresenterFactory(
        membersInjector, modelProvider, viewProvider, errorHandlerProvider);
  }
}
