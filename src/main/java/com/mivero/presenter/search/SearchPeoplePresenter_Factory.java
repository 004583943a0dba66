/*
 * Supplies SearchPeoplePresenter objects for Dagger from four providers: shared preferences, the
 * profile and social repositories, and AndroidUtils. get() and provideInstance resolve every
 * provider and call the injected constructor. newSearchPeoplePresenter takes already resolved
 * instances, and create only wraps the providers in a new factory.
 */
package com.mivero.presenter.search;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPeoplePresenter_Factory implements Factory<SearchPeoplePresenter> {
  private final Provider<SharedPrefsRepository> repositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<SocialRepository> socialRepositoryProvider;

  private final Provider<AndroidUtils> utilsProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs, so a dependency that cannot
   * be built fails at get() rather than here.
   */
  public SearchPeoplePresenter_Factory(Provider<SharedPrefsRepository> repositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SocialRepository> socialRepositoryProvider, Provider<AndroidUtils> utilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.socialRepositoryProvider = socialRepositoryProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public SearchPeoplePresenter get() {
    return provideInstance(repositoryProvider, profileRepositoryProvider, socialRepositoryProvider, utilsProvider);
  }

  /**
   * Static entry point that only wraps the providers; it does the same as calling the constructor.
   */
  public static SearchPeoplePresenter_Factory create(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SocialRepository> socialRepositoryProvider, Provider<AndroidUtils> utilsProvider) {
    return new SearchPeoplePresenter_Factory(repositoryProvider, profileRepositoryProvider, socialRepositoryProvider, utilsProvider);
  }

  public static SearchPeoplePresenter newSearchPeoplePresenter(SharedPrefsRepository repository,
      ProfileRepository profileRepository, SocialRepository socialRepository, AndroidUtils utils) {
    return new SearchPeoplePresenter(repository, profileRepository, socialRepository, utils);
  }

  /**
   * Each call resolves the four providers left to right and builds a new presenter. Two get()
   * calls therefore yield two presenters, even if the providers return shared repositories.
   */
  public static SearchPeoplePresenter provideInstance(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SocialRepository> socialRepositoryProvider, Provider<AndroidUtils> utilsProvider) {
    return new SearchPeoplePresenter(repositoryProvider.get(), profileRepositoryProvider.get(), socialRepositoryProvider.get(), utilsProvider.get());
  }
}
