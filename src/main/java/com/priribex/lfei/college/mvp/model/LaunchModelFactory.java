/*
 * Builds LaunchModel instances for Dagger. Each get call pulls a repository manager, a Gson and an
 * Application from their providers, constructs a new model, runs the members injector on it and
 * returns it. The factory keeps no instance, so each get returns a fresh LaunchModel, and any
 * per-activity reuse must come from the code holding this factory.
 */
package com.priribex.lfei.college.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LaunchModelFactory implements Factory<LaunchModel> {
  private final MembersInjector<LaunchModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LaunchModelFactory(
      MembersInjector<LaunchModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails only when get is called.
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
  public LaunchModel get() {
    // Provider values are fetched again on every call, in constructor-argument order.
    return MembersInjectors.injectMembers(
        membersInjector,
        new LaunchModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<LaunchModel> create(
      MembersInjector<LaunchModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LaunchModelFactory(
        membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
