/*
 * Supplies LoginModel to Dagger. get() delegates to provideModel, which asks the provider for a
 * repository manager, constructs a LoginModel with it and runs the stored MembersInjector on it
 * before returning it. create only wraps the constructor. Because no instance is kept, every get()
 * builds a new model.
 */
package com.priribex.lfei.college.mvp.model.impl;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginModelFactory implements Factory<LoginModel> {
  private final MembersInjector<LoginModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LoginModelFactory(
      MembersInjector<LoginModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Enforced only when Java assertions are enabled, so a null argument may be stored and fail at
    // the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LoginModel get() {
    return provideModel();
  }

  public LoginModel provideModel() {
    return MembersInjectors.injectMembers(membersInjector, new LoginModel(repositoryManagerProvider.get()));
  }

  public static Factory<LoginModel> create(
      MembersInjector<LoginModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LoginModelFactory(membersInjector, repositoryManagerProvider);
  }
}
