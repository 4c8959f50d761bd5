/*
 * Builds a new UserModel on every get call from the repository manager provider and runs members
 * injection on it before returning it. create wraps the constructor.
 */
package com.priribex.lfei.college.mvp.model.impl;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserModelFactory implements Factory<UserModel> {
  private final MembersInjector<UserModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public UserModelFactory(
      MembersInjector<UserModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // The null checks are Java asserts, active only when assertions are enabled; otherwise a null
    // provider fails later inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UserModel get() {
    return MembersInjectors.injectMembers(membersInjector, new UserModel(repositoryManagerProvider.get()));
  }

  public static Factory<UserModel> create(
      MembersInjector<UserModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new UserModelFactory(membersInjector, repositoryManagerProvider);
  }
}
