/*
 * Builds BaiduMapPresenter instances for dependency injection. It stores one Provider per
 * constructor argument plus a members injector. Each get() pulls a value from every provider,
 * constructs a new presenter and runs member injection on it before returning it. The static
 * create method wires the providers in.
 */
package com.priribex.lfei.college.mvp.presenter.flower;

import android.app.Application;

import com.priribex.lfei.college.mvp.contract.flower.BaiduMapContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 百度地图 Presenter 工厂类
 */
public final class BaiduMapPresenter_Factory implements Factory<BaiduMapPresenter> {
  private final Provider<BaiduMapContract.Model> modelProvider;

  private final Provider<BaiduMapContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Applied in createPresenter after construction, so any injected fields or methods of the
   * presenter are filled only once the constructor has run.
   */
  private final MembersInjector<BaiduMapPresenter> membersInjector;

  public BaiduMapPresenter_Factory(
      MembersInjector<BaiduMapPresenter> membersInjector,
      Provider<BaiduMapContract.Model> modelProvider,
      Provider<BaiduMapContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null argument surfaces
    // later as a NullPointerException inside createPresenter.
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
  public BaiduMapPresenter get() {
    // Returns a new presenter on every call; nothing here caches the instance.
    return createPresenter();
  }

  /**
   * 创建 Presenter
   */
  public BaiduMapPresenter createPresenter() {
    // Providers are called in constructor-argument order, model first, and whether each returns a
    // fresh object depends on how it is bound; injectMembers returns the same presenter it was
    // given.
    return MembersInjectors.injectMembers(
        membersInjector,
        new BaiduMapPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the same arguments in the same order as the constructor and only forwards them.
   */
  public static Factory<BaiduMapPresenter> create(
      MembersInjector<BaiduMapPresenter> membersInjector,
      Provider<BaiduMapContract.Model> modelProvider,
      Provider<BaiduMapContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BaiduMapPresenter_Factory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
