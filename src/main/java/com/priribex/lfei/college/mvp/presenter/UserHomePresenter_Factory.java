/*
 * Creates UserHomePresenter objects. get() reads the model, view, error handler, application,
 * image loader and app manager providers and passes them in that order to the presenter's
 * constructor. It then hands the new presenter to the members injector and returns it. The factory
 * itself holds only the seven references given to its constructor.
 */
package com.priribex.lfei.college.mvp.presenter;

import android.app.Application;

import com.priribex.lfei.college.mvp.contract.UserHomeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new UserHomePresenter on every get call and caches nothing.
 */
public final class UserHomePresenter_Factory implements Factory<UserHomePresenter> {
  private final MembersInjector<UserHomePresenter> membersInjector;
  private final Provider<UserHomeContract.Model> modelProvider;
  private final Provider<UserHomeContract.View> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Arguments are stored exactly as given, with no null checks.
   */
  public UserHomePresenter_Factory(MembersInjector<UserHomePresenter> membersInjector, Provider<UserHomeContract.Model> modelProvider, Provider<UserHomeContract.View> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public UserHomePresenter get() {
    // The six providers are read left to right, once each per call. MembersInjectors.injectMembers
    // runs the injector on the finished presenter and returns that same instance, so any field
    // injection comes after the constructor.
    return MembersInjectors.injectMembers(membersInjector, new UserHomePresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  /**
   * Returns a new factory on each call and takes the same seven arguments, in the same order, as
   * the constructor.
   */
  public static Factory<UserHomePresenter> create(MembersInjector<UserHomePresenter> membersInjector, Provider<UserHomeContract.Model> modelProvider, Provider<UserHomeContract.View> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new UserHomePresenter_Factory(membersInjector, modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
