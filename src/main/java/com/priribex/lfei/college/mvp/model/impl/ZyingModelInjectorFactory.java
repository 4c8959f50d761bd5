/*
 * Supplies ZyingModel instances for Dagger. Each get call constructs a new model from the
 * repository manager provider, runs the members injector on it and returns it; create is a static
 * shortcut to the constructor.
 */
package com.priribex.lfei.college.mvp.model.impl;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ZyingModelInjectorFactory implements Factory<ZyingModel> {
  private final MembersInjector<ZyingModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ZyingModelInjectorFactory(
      MembersInjector<ZyingModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These asserts take effect only with assertions enabled; otherwise a null argument is kept
    // and fails inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ZyingModel get() {
    return MembersInjectors.injectMembers(membersInjector, new ZyingModel(repositoryManagerProvider.get()));
  }

  public static Factory<ZyingModel> create(
      MembersInjector<ZyingModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ZyingModelInjectorFactory(membersInjector, repositoryManagerProvider);
  }
}
