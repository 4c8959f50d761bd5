/*
 * Builds GuidanceModel instances for Dagger. Each get() call goes through provideModel, which asks
 * each of the three providers once (repository manager, Gson, then Application, in argument order)
 * and passes the results to the model's constructor. It then runs the stored MembersInjector on
 * the new object before returning it. create is a static shortcut to the constructor. The factory
 * keeps no instance, so every get() constructs a new model.
 */
package com.priribex.lfei.college.mvp.model.impl;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CoreModelFactory implements Factory<GuidanceModel> {
  private final MembersInjector<GuidanceModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CoreModelFactory(
      MembersInjector<GuidanceModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These non-null checks run only when Java assertions are enabled; otherwise a null argument
    // is stored and fails at the first get().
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
  public GuidanceModel get() {
    return provideModel();
  }

  public GuidanceModel provideModel() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new GuidanceModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<GuidanceModel> create(
      MembersInjector<GuidanceModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CoreModelFactory(
        membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
