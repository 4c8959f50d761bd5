/*
 * Same shape as UserCenterModelFactory but for UserHomeModel. get() takes a value from each of the
 * three providers, builds a new UserHomeModel, and passes it through the members injector before
 * handing it out.
 */
package com.priribex.lfei.college.mvp.model.impl;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserHomeModelFactory implements Factory<UserHomeModel> {
  /**
   * Runs on each newly built model after its constructor has finished.
   */
  private final MembersInjector<UserHomeModel> membersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<com.google.gson.Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public UserHomeModelFactory(
      MembersInjector<UserHomeModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Checked only when JVM assertions are enabled; otherwise a null argument fails when get()
    // first uses it.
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
  public UserHomeModel get() {
    // Nothing is cached here, so every get() returns a distinct model instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new UserHomeModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static method that does the same as the constructor, returned as a Factory.
   */
  public static Factory<UserHomeModel> create(
      MembersInjector<UserHomeModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UserHomeModelFactory(
        membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
