/*
 * Produces FlowerPresenter objects from six providers and a members injector. The constructor
 * stores them, and get() delegates to createPresenter. That method asks each provider for a value,
 * passes the values to the presenter constructor and then hands the new object to the members
 * injector. create is a static shortcut with the constructor's exact signature.
 */
package com.priribex.lfei.college.mvp.presenter.flower;

import android.app.Application;

import com.priribex.lfei.college.mvp.contract.flower.FlowerContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 花儿 Presenter 工厂类
 */
public final class FlowerPresenter_Factory implements Factory<FlowerPresenter> {
  private final Provider<FlowerContract.Model> modelProvider;

  private final Provider<FlowerContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Used only in createPresenter after the constructor call, so member injection never sees a
   * half-built presenter.
   */
  private final MembersInjector<FlowerPresenter> membersInjector;

  public FlowerPresenter_Factory(
      MembersInjector<FlowerPresenter> membersInjector,
      Provider<FlowerContract.Model> modelProvider,
      Provider<FlowerContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Null arguments are caught here only with assertions on (-ea); without them the factory is
    // built anyway and fails with a NullPointerException on the first get().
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
  public FlowerPresenter get() {
    // Each call yields a distinct FlowerPresenter, so two calls give two presenters with separate
    // subscriptions and references.
    return createPresenter();
  }

  /**
   * 创建 Presenter 对象
   */
  public FlowerPresenter createPresenter() {
    // Provider values are fetched in argument order and used immediately; whether the presenter
    // gets its own instance of each depends on how that provider is bound.
    return MembersInjectors.injectMembers(
        membersInjector,
        new FlowerPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Only forwards its arguments to the constructor, in the same order.
   */
  public static Factory<FlowerPresenter> create(
      MembersInjector<FlowerPresenter> membersInjector,
      Provider<FlowerContract.Model> modelProvider,
      Provider<FlowerContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FlowerPresenter_Factory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
