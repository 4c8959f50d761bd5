/*
 * Adapts the AppComponent's getters into javax.inject Providers for the hand-written components.
 * Each provider calls its getter again on every get and caches nothing. If the getter returns
 * null, get fails with a NullPointerException carrying NOT_NULL.
 */
package com.priribex.lfei.college.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The AppComponent's objects as providers, for the hand-written components.
 */
final class AppComponentProviders {
  /**
   * The message every provider below uses when its getter returns null.
   */
  private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

  private AppComponentProviders() {
  }

  static Provider<IRepositoryManager> repositoryManager(AppComponent appComponent) {
    // The lambda captures appComponent, so the provider holds on to it and reads the repository
    // manager only when get is called.
    return () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NOT_NULL);
  }

  static Provider<Gson> gson(AppComponent appComponent) {
    return () -> Preconditions.checkNotNull(appComponent.gson(), NOT_NULL);
  }

  static Provider<Application> application(AppComponent appComponent) {
    return () -> Preconditions.checkNotNull(appComponent.application(), NOT_NULL);
  }

  static Provider<RxErrorHandler> rxErrorHandler(AppComponent appComponent) {
    return () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NOT_NULL);
  }

  static Provider<ImageLoader> imageLoader(AppComponent appComponent) {
    return () -> Preconditions.checkNotNull(appComponent.imageLoader(), NOT_NULL);
  }

  static Provider<AppManager> appManager(AppComponent appComponent) {
    return () -> Preconditions.checkNotNull(appComponent.appManager(), NOT_NULL);
  }
}
