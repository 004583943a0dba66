/*
 * Fills the three @Inject fields of CheckinService using Dagger providers. create or the
 * constructor stores the providers. injectMembers then asks each provider for a value and writes
 * it through the matching static inject method, which can also be called on its own to set one
 * field.
 */
package com.mivero.services;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.AlreRioRepository;
import com.mivero.domainv2.repositories.SocialRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckinService_MembersInjector implements MembersInjector<CheckinService> {
  private final Provider<SocialRepository> socialRepositoryProvider;

  private final Provider<AlreRioRepository> alreRioRepositoryProvider;

  /**
   * Supplies the sharedPrefsRepository field despite the shorter name.
   */
  private final Provider<SharedPrefsRepository> repositoryProvider;

  public CheckinService_MembersInjector(Provider<SocialRepository> socialRepositoryProvider,
      Provider<AlreRioRepository> alreRioRepositoryProvider,
      Provider<SharedPrefsRepository> repositoryProvider) {
    this.socialRepositoryProvider = socialRepositoryProvider;
    this.alreRioRepositoryProvider = alreRioRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CheckinService> create(
      Provider<SocialRepository> socialRepositoryProvider,
      Provider<AlreRioRepository> alreRioRepositoryProvider,
      Provider<SharedPrefsRepository> repositoryProvider) {
    return new CheckinService_MembersInjector(socialRepositoryProvider, alreRioRepositoryProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(CheckinService instance) {
    // get is called on every injection, so whether services share an instance depends on the
    // provider's scope.
    injectSocialRepository(instance, socialRepositoryProvider.get());
    injectAlreRioRepository(instance, alreRioRepositoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectSocialRepository(CheckinService instance,
      SocialRepository socialRepository) {
    instance.socialRepository = socialRepository;
  }

  public static void injectAlreRioRepository(CheckinService instance,
      AlreRioRepository alreRioRepository) {
    instance.alreRioRepository = alreRioRepository;
  }

  public static void injectRepository(CheckinService instance,
      SharedPrefsRepository repository) {
    // The direct field writes compile only because the fields are not private and this class is in
    // the same package.
    instance.sharedPrefsRepository = repository;
  }
}
