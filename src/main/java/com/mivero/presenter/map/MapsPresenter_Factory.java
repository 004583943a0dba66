/*
 * Dagger factory for MapsPresenter that combines constructor injection with field injection. get()
 * resolves the three constructor providers and builds the presenter. It then resolves fragment and
 * activity and writes them onto the instance through MapsPresenter_MembersInjector. Each get()
 * therefore yields a new presenter and calls each of the five providers once.
 */
package com.mivero.presenter.map;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.ui.main.MainActivity;
import com.mivero.ui.search_map.MapsFragment;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapsPresenter_Factory implements Factory<MapsPresenter> {
  private final Provider<SharedPrefsRepository> repositoryProvider;

  private final Provider<BusinessRepository> businessRepositoryProvider;

  private final Provider<AndroidUtils> utilsProvider;

  /**
   * These two providers feed field injection, not the constructor.
   */
  private final Provider<MapsFragment> fragmentProvider;

  private final Provider<MainActivity> activityProvider;

  public MapsPresenter_Factory(Provider<SharedPrefsRepository> repositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<AndroidUtils> utilsProvider, Provider<MapsFragment> fragmentProvider,
      Provider<MainActivity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.businessRepositoryProvider = businessRepositoryProvider;
    this.utilsProvider = utilsProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public MapsPresenter get() {
    return provideInstance(repositoryProvider, businessRepositoryProvider, utilsProvider, fragmentProvider, activityProvider);
  }

  /**
   * Wraps the five providers without resolving any of them; they are resolved only when get()
   * runs.
   */
  public static MapsPresenter_Factory create(Provider<SharedPrefsRepository> repositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<AndroidUtils> utilsProvider, Provider<MapsFragment> fragmentProvider,
      Provider<MainActivity> activityProvider) {
    return new MapsPresenter_Factory(repositoryProvider, businessRepositoryProvider, utilsProvider, fragmentProvider, activityProvider);
  }

  /**
   * Uses only the constructor with ready values, so fragment and activity stay null unless they
   * are set afterwards.
   */
  public static MapsPresenter newMapsPresenter(SharedPrefsRepository repository,
      BusinessRepository businessRepository, AndroidUtils utils) {
    return new MapsPresenter(repository, businessRepository, utils);
  }

  public static MapsPresenter provideInstance(Provider<SharedPrefsRepository> repositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<AndroidUtils> utilsProvider, Provider<MapsFragment> fragmentProvider,
      Provider<MainActivity> activityProvider) {
    // The instance is constructed before the fields are written, so the constructor cannot see
    // fragment or activity; fragment is set before activity.
    MapsPresenter instance = new MapsPresenter(repositoryProvider.get(), businessRepositoryProvider.get(), utilsProvider.get());
    MapsPresenter_MembersInjector.injectFragment(instance, fragmentProvider.get());
    MapsPresenter_MembersInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }
}
