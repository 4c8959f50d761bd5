/*
 * Dagger factory that constructs SpeakModel from its three providers, hands the new instance to
 * the members injector, and then returns it. The factory holds only its final fields, so every get
 * produces a separate SpeakModel. The static create method simply calls the constructor.
 */
package com.priribex.lfei.college.mvp.model.impl;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SpeakModel_Factory implements Factory<SpeakModel> {
  private final MembersInjector<SpeakModel> membersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;
  public SpeakModel_Factory(MembersInjector<SpeakModel> membersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)   {  
    // These null checks are Java asserts and are active only when assertions are enabled. Without
    // them, a null provider is stored and fails only when get dereferences it.
    assert(membersInjector != null);    this.membersInjector = membersInjector;
    assert(repositoryManagerProvider != null);    this.repositoryManagerProvider = repositoryManagerProvider;
    assert(gsonProvider != null);    this.gsonProvider = gsonProvider;
    assert(applicationProvider != null);    this.applicationProvider = applicationProvider;
  }

  @Override
  public SpeakModel get() {    return createInstance();}
  /**
   * Each call asks every provider again, in the constructor's parameter order.
   */
  public SpeakModel createInstance() {    return MembersInjectors.injectMembers(membersInjector, new SpeakModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));}

  public static Factory<SpeakModel> create(MembersInjector<SpeakModel> membersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)   {  
      return new SpeakModel_Factory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider)
      ;  }
}
