/*
 * Builds GuidancePresenter instances for Dagger from one members injector and six providers:
 * model, view, RxErrorHandler, Application, ImageLoader and AppManager. The public constructor or
 * the static create stores these inputs. Each get() call then pulls a fresh value from every
 * provider, passes them to the GuidancePresenter constructor, and runs member injection on the
 * result before returning it. Nothing is cached, so any reuse of one presenter has to come from
 * whatever wraps this factory.
 */
package com.priribex.lfei.college.mvp.presenter;

import android.app.Application;

import com.priribex.lfei.college.mvp.contract.GuidanceContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GuidancePresenter_Factory implements Factory<GuidancePresenter> {
  /**
   * Applied to every presenter after its constructor returns, so injected fields and methods are
   * set before the caller sees the object.
   */
  private final MembersInjector<GuidancePresenter> membersInjector;

  private final Provider<GuidanceContract.Model> modelProvider;

  private final Provider<GuidanceContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GuidancePresenter_Factory(
      MembersInjector<GuidancePresenter> membersInjector,
      Provider<GuidanceContract.Model> modelProvider,
      Provider<GuidanceContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These assert checks run only when JVM assertions are enabled. Otherwise a null input is
    // stored silently and only fails when get() dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert rxErrorHandlerProvider != null;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
    
  }

  /**
   * Delegates to newInstance, so two calls yield two distinct presenters.
   */
  @Override
  public GuidancePresenter get() {
    return newInstance();
  }
  public GuidancePresenter newInstance() {
    // The providers are read left to right: model, view, error handler, application, image loader,
    // app manager. injectMembers returns the same presenter it was given, now injected.
    return MembersInjectors.injectMembers(membersInjector, new GuidancePresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  /**
   * Equivalent to the public constructor, but typed as the Factory interface.
   */
  public static Factory<GuidancePresenter> create(
      MembersInjector<GuidancePresenter> membersInjector,Provider<GuidanceContract.Model> modelProvider,
      Provider<GuidanceContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GuidancePresenter_Factory(membersInjector,modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
