/*
 * Dagger factory for MobileServiceModel. It holds providers for the repository manager, Gson and
 * Application, plus a members injector. Each get builds a new model from the current provider
 * values and then injects its members. The static create method is only a shorthand for the
 * constructor.
 */
package com.priribex.lfei.college.mvp.model.impl;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MobileServiceModel_Factory implements Factory<MobileServiceModel> {
  private final MembersInjector<MobileServiceModel> membersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;
  public MobileServiceModel_Factory(MembersInjector<MobileServiceModel> membersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)   {  
    // Assertions are off by default on the JVM, so these checks guard only when they are enabled.
    // With them off, a null provider surfaces only at the first get.
    assert(membersInjector != null);    this.membersInjector = membersInjector;
    assert(repositoryManagerProvider != null);    this.repositoryManagerProvider = repositoryManagerProvider;
    assert(gsonProvider != null);    this.gsonProvider = gsonProvider;
    assert(applicationProvider != null);    this.applicationProvider = applicationProvider;
  }

  @Override
  public MobileServiceModel get() {    return createInstance();}
  /**
   * The argument order matches MobileServiceModel's constructor: repository manager, Gson, then
   * Application.
   */
  public MobileServiceModel createInstance() {    return MembersInjectors.injectMembers(membersInjector, new MobileServiceModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));}

  public static Factory<MobileServiceModel> create(MembersInjector<MobileServiceModel> membersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)   {  
      return new MobileServiceModel_Factory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider)
      ;  }
}
