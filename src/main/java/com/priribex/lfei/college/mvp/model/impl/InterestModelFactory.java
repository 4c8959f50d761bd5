/*
 * Builds InterestModel for Dagger. get() calls provideModel, which asks each provider once
 * (repository manager, Gson, then Application) and passes the results to the constructor. It then
 * runs the stored MembersInjector on the new model and returns it. create is a static alias for
 * the constructor. No instance is cached here, so each get() yields a new model.
 */
package com.priribex.lfei.college.mvp.model.impl;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InterestModelFactory implements Factory<InterestModel> {
  private final MembersInjector<InterestModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InterestModelFactory(
      MembersInjector<InterestModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails inside provideModel.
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
  public InterestModel get() {
    return provideModel();
  }

  public InterestModel provideModel() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new InterestModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<InterestModel> create(
      MembersInjector<InterestModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new InterestModelFactory(
        membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
