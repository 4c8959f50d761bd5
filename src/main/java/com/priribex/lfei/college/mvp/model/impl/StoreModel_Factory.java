/*
 * Dagger factory for StoreModel. get builds a new StoreModel from the repository manager, Gson and
 * Application providers, passes it through the members injector, and returns it. No instance is
 * kept, so any reuse across calls must come from a scoping layer around this factory. The static
 * create method only wraps the constructor.
 */
package com.priribex.lfei.college.mvp.model.impl;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StoreModel_Factory implements Factory<StoreModel> {
  private final MembersInjector<StoreModel> membersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;
  public StoreModel_Factory(MembersInjector<StoreModel> membersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)   {  
    // Java asserts are skipped unless assertions are enabled, so these checks do not reliably
    // reject nulls. A null provider fails at its first get instead.
    assert(membersInjector != null);    this.membersInjector = membersInjector;
    assert(repositoryManagerProvider != null);    this.repositoryManagerProvider = repositoryManagerProvider;
    assert(gsonProvider != null);    this.gsonProvider = gsonProvider;
    assert(applicationProvider != null);    this.applicationProvider = applicationProvider;
  }

  @Override
  public StoreModel get() {    return createInstance();}
  /**
   * Construction comes before member injection, so injected fields are still unset inside the
   * StoreModel constructor.
   */
  public StoreModel createInstance() {    return MembersInjectors.injectMembers(membersInjector, new StoreModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));}

  public static Factory<StoreModel> create(MembersInjector<StoreModel> membersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)   {  
      return new StoreModel_Factory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider)
      ;  }
}
