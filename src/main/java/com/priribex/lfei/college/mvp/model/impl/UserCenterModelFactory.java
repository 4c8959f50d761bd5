/*
 * Builds UserCenterModel instances for Dagger. It holds one provider per constructor argument plus
 * a members injector. Each get() asks every provider for a value, constructs a new model, and runs
 * member injection on it before returning it.
 */
package com.priribex.lfei.college.mvp.model.impl;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserCenterModelFactory implements Factory<UserCenterModel> {
  /**
   * Applied in get() after construction, so any field or method injection on the model happens
   * once the constructor has finished.
   */
  private final MembersInjector<UserCenterModel> membersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public UserCenterModelFactory(
      MembersInjector<UserCenterModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These null checks only run when JVM assertions are enabled; otherwise a null argument first
    // fails inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserCenterModel get() {
    // Nothing is cached: each call creates a fresh model, so any sharing of one instance must come
    // from whatever wraps this factory.
    return MembersInjectors.injectMembers(
        membersInjector,
        new UserCenterModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor but is typed as Factory.
   */
  public static Factory<UserCenterModel> create(
      MembersInjector<UserCenterModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UserCenterModelFactory(
        membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
