/*
 * Builds BaiduMapModel instances for the dependency graph. get() reads the repository manager,
 * Gson and Application providers and passes them to the constructor in that order. It then runs
 * the members injector on the new model and returns it. The factory keeps only the four references
 * given to its constructor.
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
 * Creates a new BaiduMapModel per get(), from the providers' current values.
 */
public final class BaiduMapModel_Factory implements Factory<BaiduMapModel> {
  private final MembersInjector<BaiduMapModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BaiduMapModel_Factory(
      MembersInjector<BaiduMapModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BaiduMapModel get() {
    // Constructor injection happens first and members injection afterwards.
    // MembersInjectors.injectMembers returns the same instance it was given, so the caller gets
    // the model that was just built.
    return MembersInjectors.injectMembers(
        membersInjector,
        new BaiduMapModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Forwards to the constructor and returns a new factory on every call. It does not check the
   * arguments for null.
   */
  public static Factory<BaiduMapModel> create(
      MembersInjector<BaiduMapModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BaiduMapModel_Factory(
        membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
