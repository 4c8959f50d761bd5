/*
 * Dagger factory that builds a MessageModel from three providers and then runs its members
 * injector on the new instance. The static create method only wraps the constructor. get delegates
 * to createInstance, which builds a new model on every call because the factory stores no instance
 * of its own.
 */
package com.priribex.lfei.college.mvp.model.impl;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageModel_Factory implements Factory<MessageModel> {
  private final MembersInjector<MessageModel> membersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;
  public MessageModel_Factory(MembersInjector<MessageModel> membersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)   {  
    // These null checks are Java asserts, so they run only when the JVM has assertions enabled.
    // With assertions off, a null provider is stored and fails only at the first get.
    assert(membersInjector != null);    this.membersInjector = membersInjector;
    assert(repositoryManagerProvider != null);    this.repositoryManagerProvider = repositoryManagerProvider;
    assert(gsonProvider != null);    this.gsonProvider = gsonProvider;
    assert(applicationProvider != null);    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessageModel get() {    return createInstance();}
  /**
   * The providers are queried in the constructor's argument order: repository manager, Gson, then
   * Application. Member injection runs after construction, so the constructor cannot rely on
   * injected fields.
   */
  public MessageModel createInstance() {    return MembersInjectors.injectMembers(membersInjector, new MessageModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));}

  public static Factory<MessageModel> create(MembersInjector<MessageModel> membersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)   {  
      return new MessageModel_Factory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider)
      ;  }
}
