/*
 * Supplies HomeModel to Dagger. get() delegates to provideModel, which asks the provider for a
 * repository manager, constructs a HomeModel with it and runs the stored MembersInjector on it
 * before returning it. create only wraps the constructor, and because no instance is kept, each
 * get() builds a new model.
 */
package com.priribex.lfei.college.mvp.model.impl;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeModelFactory implements Factory<HomeModel> {
  private final MembersInjector<HomeModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public HomeModelFactory(
      MembersInjector<HomeModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Checked only when Java assertions are enabled, so a null argument can be stored and fail on
    // the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HomeModel get() {
    return provideModel();
  }

  public HomeModel provideModel() {
    return MembersInjectors.injectMembers(membersInjector, new HomeModel(repositoryManagerProvider.get()));
  }

  public static Factory<HomeModel> create(
      MembersInjector<HomeModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new HomeModelFactory(membersInjector, repositoryManagerProvider);
  }
}
