/*
 * Returns a freshly constructed WifiModel from each get call, built from the repository manager
 * provider and passed through the members injector. create is a static shortcut to the
 * constructor.
 */
package com.priribex.lfei.college.mvp.model.impl;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WifiModelFactory implements Factory<WifiModel> {
  private final MembersInjector<WifiModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public WifiModelFactory(
      MembersInjector<WifiModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // The asserts check only when assertions are enabled; without them, a null argument is stored
    // and fails on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public WifiModel get() {
    return MembersInjectors.injectMembers(membersInjector, new WifiModel(repositoryManagerProvider.get()));
  }

  public static Factory<WifiModel> create(
      MembersInjector<WifiModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new WifiModelFactory(membersInjector, repositoryManagerProvider);
  }
}
