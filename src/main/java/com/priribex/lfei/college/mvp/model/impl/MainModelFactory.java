/*
 * Builds MainModel for Dagger. provideModel, reached through get(), asks the providers for a
 * repository manager, a Gson and an Application in that order and passes them to the MainModel
 * constructor. It then runs the stored MembersInjector on the new object and returns it. create is
 * a static alias for the constructor, and nothing is cached, so each get() yields a new model.
 */
package com.priribex.lfei.college.mvp.model.impl;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainModelFactory implements Factory<MainModel> {
  private final MembersInjector<MainModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MainModelFactory(
      MembersInjector<MainModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Non-null is checked only when Java assertions are enabled; otherwise a null provider is kept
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
  public MainModel get() {
    return provideModel();
  }

  public MainModel provideModel() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new MainModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<MainModel> create(
      MembersInjector<MainModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MainModelFactory(
        membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
