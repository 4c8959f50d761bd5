/*
 * Produces FunctionWebViewModel objects for Dagger. Each get call reads a repository manager, a
 * Gson and an Application from the three providers, passes them to the model's constructor, and
 * runs the members injector on the new object before returning it. No instance is kept here, so
 * reuse of one model per activity scope has to come from the code that holds this factory.
 */
package com.priribex.lfei.college.mvp.model.impl;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FunctionWebViewModelFactory implements Factory<FunctionWebViewModel> {
  private final MembersInjector<FunctionWebViewModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FunctionWebViewModelFactory(
      MembersInjector<FunctionWebViewModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Assertions are off unless the JVM enables them; in that case a null argument is stored and
    // fails only on the first get.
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
  public FunctionWebViewModel get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new FunctionWebViewModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<FunctionWebViewModel> create(
      MembersInjector<FunctionWebViewModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FunctionWebViewModelFactory(
        membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
