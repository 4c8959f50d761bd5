/*
 * Creates a new UserInfoModel on each get call from the current repository manager provider value.
 * It runs members injection on the model before returning it; create is a static shortcut to the
 * constructor.
 */
package com.priribex.lfei.college.mvp.model.impl;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserInfoModelFactory implements Factory<UserInfoModel> {
  private final MembersInjector<UserInfoModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public UserInfoModelFactory(
      MembersInjector<UserInfoModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These asserts fire only with assertions enabled, so a null argument otherwise surfaces as a
    // NullPointerException on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UserInfoModel get() {
    return MembersInjectors.injectMembers(
        membersInjector, new UserInfoModel(repositoryManagerProvider.get()));
  }

  public static Factory<UserInfoModel> create(
      MembersInjector<UserInfoModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new UserInfoModelFactory(membersInjector, repositoryManagerProvider);
  }
}
