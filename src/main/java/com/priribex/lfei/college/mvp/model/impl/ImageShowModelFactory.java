/*
 * Builds ImageShowModel for Dagger. provideModel, reached through get(), asks its providers for a
 * repository manager, a Gson and an Application in that order and passes them to the model's
 * constructor. It then runs the stored MembersInjector on the new object and returns it. create is
 * a static alias for the constructor. Nothing is cached, so each get() produces a new model.
 */
package com.priribex.lfei.college.mvp.model.impl;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImageShowModelFactory implements Factory<ImageShowModel> {
  private final MembersInjector<ImageShowModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ImageShowModelFactory(
      MembersInjector<ImageShowModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Non-null is asserted only when Java assertions are enabled; otherwise a null provider is
    // kept and fails later inside provideModel.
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
  public ImageShowModel get() {
    return provideModel();
  }

  public ImageShowModel provideModel() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new ImageShowModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<ImageShowModel> create(
      MembersInjector<ImageShowModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<com.google.gson.Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ImageShowModelFactory(
        membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
