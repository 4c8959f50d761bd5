/*
 * Supplies FlowerModel objects. Each get() pulls the current repository manager, Gson and
 * Application from their providers and constructs the model with them in that order. It then lets
 * the members injector fill any injected fields before returning the model. The factory stores
 * only the references passed to it.
 */
package com.priribex.lfei.college.mvp.model.impl.flower;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates a new FlowerModel per get(), from the providers' current values.
 */
public final class FlowerModel_Factory implements Factory<FlowerModel> {
  private final MembersInjector<FlowerModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FlowerModel_Factory(
      MembersInjector<FlowerModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FlowerModel get() {
    // Each provider is read once per get(), left to right. If any provider throws, no model is
    // built and the injector is not run.
    return MembersInjectors.injectMembers(
        membersInjector,
        new FlowerModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Returns a new factory on every call and holds the four arguments as given.
   */
  public static Factory<FlowerModel> create(
      MembersInjector<FlowerModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FlowerModel_Factory(
        membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
