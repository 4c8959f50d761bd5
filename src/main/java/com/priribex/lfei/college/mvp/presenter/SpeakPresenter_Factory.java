/*
 * Supplies SpeakPresenter instances for Dagger. It holds a members injector plus providers for the
 * model, view, RxErrorHandler, Application, ImageLoader and AppManager, set through the
 * constructor or create. Every get() reads each provider once, builds a new SpeakPresenter from
 * those six values, and injects its members before returning. The factory keeps no instance
 * between calls, so sharing one presenter must be arranged outside it.
 */
package com.priribex.lfei.college.mvp.presenter;

import android.app.Application;

import com.priribex.lfei.college.mvp.contract.SpeakContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SpeakPresenter_Factory implements Factory<SpeakPresenter> {
  /**
   * Run on each new presenter after construction, so its injected fields and methods are filled
   * before it is handed out.
   */
  private final MembersInjector<SpeakPresenter> membersInjector;

  private final Provider<SpeakContract.Model> modelProvider;

  private final Provider<SpeakContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SpeakPresenter_Factory(
      MembersInjector<SpeakPresenter> membersInjector,
      Provider<SpeakContract.Model> modelProvider,
      Provider<SpeakContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These assert checks are skipped unless JVM assertions are enabled. A null input then goes
    // unnoticed until get() dereferences it.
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
   * Forwards to newInstance; no presenter is reused between calls.
   */
  @Override
  public SpeakPresenter get() {
    return newInstance();
  }
  public SpeakPresenter newInstance() {
    // Argument order must match the SpeakPresenter constructor: model, view, error handler,
    // application, image loader, app manager. injectMembers hands back the same object after
    // injecting it.
    return MembersInjectors.injectMembers(membersInjector, new SpeakPresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  /**
   * Static alternative to the constructor that returns the instance as a Factory.
   */
  public static Factory<SpeakPresenter> create(
      MembersInjector<SpeakPresenter> membersInjector,Provider<SpeakContract.Model> modelProvider,
      Provider<SpeakContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SpeakPresenter_Factory(membersInjector,modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
