/*
 * Builds ExplorerPresenter instances for Dagger from five providers. provideInstance calls the
 * constructor with the repository, business, social and utility providers, then sets the fragment
 * field through ExplorerPresenter_MembersInjector. Each get() call repeats this and returns a new
 * presenter. newExplorerPresenter uses only the constructor and leaves the fragment unset.
 */
package com.mivero.presenter.explorer;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.ui.explorer.ExplorerFragment;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExplorerPresenter_Factory implements Factory<ExplorerPresenter> {
  /**
   * Each provider is read on every get(), so whatever scoping the providers have decides which
   * dependencies instances share.
   */
  private final Provider<SharedPrefsRepository> repositoryProvider;

  private final Provider<BusinessRepository> businessRepositoryProvider;

  private final Provider<SocialRepository> socialRepositoryProvider;

  private final Provider<AndroidUtils> utilsProvider;

  private final Provider<ExplorerFragment> fragmentProvider;

  public ExplorerPresenter_Factory(Provider<SharedPrefsRepository> repositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<SocialRepository> socialRepositoryProvider, Provider<AndroidUtils> utilsProvider,
      Provider<ExplorerFragment> fragmentProvider) {
    this.repositoryProvider = repositoryProvider;
    this.businessRepositoryProvider = businessRepositoryProvider;
    this.socialRepositoryProvider = socialRepositoryProvider;
    this.utilsProvider = utilsProvider;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Wraps the providers without reading any of them; values are pulled only when get() runs.
   */
  public static ExplorerPresenter_Factory create(Provider<SharedPrefsRepository> repositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<SocialRepository> socialRepositoryProvider, Provider<AndroidUtils> utilsProvider,
      Provider<ExplorerFragment> fragmentProvider) {
    return new ExplorerPresenter_Factory(repositoryProvider, businessRepositoryProvider, socialRepositoryProvider, utilsProvider, fragmentProvider);
  }

  /**
   * Leaves the fragment field null; callers must inject it before retrieveAllCheckins runs its
   * location callback.
   */
  public static ExplorerPresenter newExplorerPresenter(SharedPrefsRepository repository,
      BusinessRepository businessRepository, SocialRepository socialRepository,
      AndroidUtils utils) {
    return new ExplorerPresenter(repository, businessRepository, socialRepository, utils);
  }

  public static ExplorerPresenter provideInstance(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<SocialRepository> socialRepositoryProvider, Provider<AndroidUtils> utilsProvider,
      Provider<ExplorerFragment> fragmentProvider) {
    // Construction comes first because the fragment is a field, not a constructor argument.
    ExplorerPresenter instance = new ExplorerPresenter(repositoryProvider.get(), businessRepositoryProvider.get(), socialRepositoryProvider.get(), utilsProvider.get());
    ExplorerPresenter_MembersInjector.injectFragment(instance, fragmentProvider.get());
    return instance;
  }

  @Override
  public ExplorerPresenter get() {
    return provideInstance(repositoryProvider, businessRepositoryProvider, socialRepositoryProvider, utilsProvider, fragmentProvider);
  }
}
