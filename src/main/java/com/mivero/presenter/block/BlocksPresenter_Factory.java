/*
 * Builds BlocksPresenter instances for Dagger from a ProfileRepository provider; get,
 * provideInstance and newBlocksPresenter all end in the presenter's constructor.
 */
package com.mivero.presenter.block;

import com.mivero.domainv2.repositories.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlocksPresenter_Factory implements Factory<BlocksPresenter> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public BlocksPresenter_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public BlocksPresenter get() {
    // Each call asks the provider again and creates a new presenter, so no instance is shared
    // between calls.
    return provideInstance(profileRepositoryProvider);
  }

  public static BlocksPresenter_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new BlocksPresenter_Factory(profileRepositoryProvider);
  }

  public static BlocksPresenter provideInstance(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new BlocksPresenter(profileRepositoryProvider.get());
  }

  public static BlocksPresenter newBlocksPresenter(ProfileRepository profileRepository) {
    return new BlocksPresenter(profileRepository);
  }
}
