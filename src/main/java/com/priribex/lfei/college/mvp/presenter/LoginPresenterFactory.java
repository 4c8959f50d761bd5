/*
 * Builds LoginPresenter objects on request: each get call asks each of five providers for a value,
 * passes them to the presenter constructor in a fixed order, then runs the members injector on the
 * new object before returning it. The factory keeps the providers and the injector for its whole
 * lifetime and caches no presenter, so every get yields a new one. create is a static entry point
 * that only forwards its arguments to the constructor.
 */
package com.priribex.lfei.college.mvp.presenter;

import android.app.Application;

import com.priribex.lfei.college.mvp.contract.LoginContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  /**
   * Runs after construction, so any field or method injection on LoginPresenter acts on an already
   * built object.
   */
  private final MembersInjector<LoginPresenter> membersInjector;

  private final Provider<LoginContract.Model> loginModelProvider;

  private final Provider<LoginContract.View> loginViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  public LoginPresenterFactory(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<LoginContract.Model> loginModelProvider,
      Provider<LoginContract.View> loginViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and throws a NullPointerException at the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert loginModelProvider != null;
    this.loginModelProvider = loginModelProvider;
    assert loginViewProvider != null;
    this.loginViewProvider = loginViewProvider;
    assert rxErrorHandlerProvider != null;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoginPresenter get() {
    return injectInstance();
  }

  public LoginPresenter injectInstance() {
    // Arguments go in LoginPresenter's constructor order: model, view, error handler, app manager,
    // application. Each provider is asked once per call, so whether instances are shared depends
    // on how each provider is scoped.
    return MembersInjectors.injectMembers(
        membersInjector,
        new LoginPresenter(
            loginModelProvider.get(),
            loginViewProvider.get(),
            rxErrorHandlerProvider.get(),
            appManagerProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<LoginContract.Model> loginModelProvider,
      Provider<LoginContract.View> loginViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider) {
    return new LoginPresenterFactory(
        membersInjector,
        loginModelProvider,
        loginViewProvider,
        rxErrorHandlerProvider,
        appManagerProvider,
        applicationProvider);
  }
}
