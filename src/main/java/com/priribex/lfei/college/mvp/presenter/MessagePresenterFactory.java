/*
 * Creates MessagePresenter objects on request: get asks each of six providers for a value, builds
 * the presenter from them in constructor order, and then applies the members injector before
 * returning it. This class caches no instance, so each get builds a new presenter. create only
 * wraps the constructor, and the providers are fixed once the factory is built.
 */
package com.priribex.lfei.college.mvp.presenter;

import android.app.Application;

import com.priribex.lfei.college.mvp.contract.MessageContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessagePresenterFactory implements Factory<MessagePresenter> {
  /**
   * Runs after the constructor and covers any injected fields or methods of MessagePresenter.
   */
  private final MembersInjector<MessagePresenter> membersInjector;

  private final Provider<MessageContract.Model> modelProvider;

  private final Provider<MessageContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MessagePresenterFactory(
      MembersInjector<MessagePresenter> membersInjector,
      Provider<MessageContract.Model> modelProvider,
      Provider<MessageContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Assertions are active only when enabled at run time; otherwise a null provider is stored and
    // causes a NullPointerException on the first get.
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

  @Override
  public MessagePresenter get() {
    return injectInstance();
  }

  public MessagePresenter injectInstance() {
    // Arguments follow MessagePresenter's constructor order exactly: model, view, error handler,
    // application, image loader, app manager. This factory's parameter list uses the same order,
    // so reordering the constructor means changing both places together.
    return MembersInjectors.injectMembers(membersInjector, new MessagePresenter(modelProvider.get(),
        viewProvider.get(),
        rxErrorHandlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get()));
  }

  public static Factory<MessagePresenter> create(MembersInjector<MessagePresenter> membersInjector,
      Provider<MessageContract.Model> modelProvider,
      Provider<MessageContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MessagePresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
