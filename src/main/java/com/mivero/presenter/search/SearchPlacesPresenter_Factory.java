/*
 * Builds SearchPlacesPresenter objects for Dagger in two steps. First the constructor receives the
 * preferences and business repositories and AndroidUtils. Then the SearchActivity from its own
 * provider is written into the presenter's activity field through
 * SearchPlacesPresenter_MembersInjector. get() goes through provideInstance, which performs both
 * steps.
 */
package com.mivero.presenter.search;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.ui.search.SearchActivity;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPlacesPresenter_Factory implements Factory<SearchPlacesPresenter> {
  private final Provider<SharedPrefsRepository> repositoryProvider;

  private final Provider<BusinessRepository> businessRepositoryProvider;

  private final Provider<AndroidUtils> utilsProvider;

  /**
   * Held apart from the constructor providers because the activity reaches the presenter by field
   * injection, not through its constructor.
   */
  private final Provider<SearchActivity> activityProvider;

  public SearchPlacesPresenter_Factory(Provider<SharedPrefsRepository> repositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<AndroidUtils> utilsProvider, Provider<SearchActivity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.businessRepositoryProvider = businessRepositoryProvider;
    this.utilsProvider = utilsProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public SearchPlacesPresenter get() {
    return provideInstance(repositoryProvider, businessRepositoryProvider, utilsProvider, activityProvider);
  }

  public static SearchPlacesPresenter_Factory create(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<AndroidUtils> utilsProvider, Provider<SearchActivity> activityProvider) {
    return new SearchPlacesPresenter_Factory(repositoryProvider, businessRepositoryProvider, utilsProvider, activityProvider);
  }

  /**
   * Runs only the constructor step, so a presenter made here has no activity until injectActivity
   * or the members injector is applied.
   */
  public static SearchPlacesPresenter newSearchPlacesPresenter(SharedPrefsRepository repository,
      BusinessRepository businessRepository, AndroidUtils utils) {
    return new SearchPlacesPresenter(repository, businessRepository, utils);
  }

  public static SearchPlacesPresenter provideInstance(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<AndroidUtils> utilsProvider, Provider<SearchActivity> activityProvider) {
    // A field can only be set on an existing object, so construction must come first; the activity
    // provider is resolved after the other three.
    SearchPlacesPresenter instance = new SearchPlacesPresenter(repositoryProvider.get(), businessRepositoryProvider.get(), utilsProvider.get());
    SearchPlacesPresenter_MembersInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }
}
