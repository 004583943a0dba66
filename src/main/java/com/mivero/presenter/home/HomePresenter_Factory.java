/*
 * Builds HomePresenter instances for Dagger from nine Providers held in final fields. get()
 * delegates to the static provideInstance. That method takes one value from each of the eight
 * constructor providers and calls the HomePresenter constructor in a fixed argument order. It then
 * passes the ninth provider's MainActivity to HomePresenter_MembersInjector.injectActivity, so the
 * activity field is set before the instance is returned. create wraps the providers in a new
 * factory, while newHomePresenter runs only the constructor and leaves the activity field unset.
 */
package com.mivero.presenter.home;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.AuthRepository;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.ContactRepository;
import com.mivero.domainv2.repositories.AlreRioRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.ui.main.MainActivity;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * Supplies the first constructor argument; the activity provider is kept apart because the
   * activity is set on a field after construction, not passed to the constructor.
   */
  private final Provider<SharedPrefsRepository> repositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<BusinessRepository> businessRepositoryProvider;

  private final Provider<SocialRepository> socialRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AndroidUtils> utilsProvider;

  /**
   * The field name differs from its type AlreRioRepository; its value becomes the seventh
   * constructor argument.
   */
  private final Provider<AlreRioRepository> checkinRepositoryProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  /**
   * Never passed to the constructor; provideInstance uses it only for the field-injection step.
   */
  private final Provider<MainActivity> activityProvider;

  public HomePresenter_Factory(Provider<SharedPrefsRepository> repositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<SocialRepository> socialRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<AlreRioRepository> checkinRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<MainActivity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.businessRepositoryProvider = businessRepositoryProvider;
    this.socialRepositoryProvider = socialRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.utilsProvider = utilsProvider;
    this.checkinRepositoryProvider = checkinRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public HomePresenter get() {
    // Every get() goes through provideInstance, so it constructs a new HomePresenter and asks each
    // of the nine providers for a value once.
    return provideInstance(repositoryProvider, profileRepositoryProvider, businessRepositoryProvider, socialRepositoryProvider, authRepositoryProvider, utilsProvider, checkinRepositoryProvider, contactRepositoryProvider, activityProvider);
  }

  /**
   * Returns a factory holding the same nine providers without calling any of them yet; values are
   * resolved only when get() runs.
   */
  public static HomePresenter_Factory create(Provider<SharedPrefsRepository> repositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<SocialRepository> socialRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<AlreRioRepository> checkinRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<MainActivity> activityProvider) {
    return new HomePresenter_Factory(repositoryProvider, profileRepositoryProvider, businessRepositoryProvider, socialRepositoryProvider, authRepositoryProvider, utilsProvider, checkinRepositoryProvider, contactRepositoryProvider, activityProvider);
  }

  /**
   * Builds a presenter from values already resolved; it takes no MainActivity, so a caller using
   * it must set the activity field itself, for example through
   * HomePresenter_MembersInjector.injectActivity.
   */
  public static HomePresenter newHomePresenter(SharedPrefsRepository repository,
      ProfileRepository profileRepository, BusinessRepository businessRepository,
      SocialRepository socialRepository, AuthRepository authRepository, AndroidUtils utils,
      AlreRioRepository checkinRepository, ContactRepository contactRepository) {
    return new HomePresenter(repository, profileRepository, businessRepository, socialRepository, authRepository, utils, checkinRepository, contactRepository);
  }

  public static HomePresenter provideInstance(
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<SocialRepository> socialRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<AlreRioRepository> checkinRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<MainActivity> activityProvider) {
    // Providers are queried left to right in constructor parameter order; if one throws,
    // construction stops before the activity provider is asked.
    HomePresenter instance = new HomePresenter(repositoryProvider.get(), profileRepositoryProvider.get(), businessRepositoryProvider.get(), socialRepositoryProvider.get(), authRepositoryProvider.get(), utilsProvider.get(), checkinRepositoryProvider.get(), contactRepositoryProvider.get());
    // The activity is injected only after the constructor returns, so the constructor sees the
    // activity field as null.
    HomePresenter_MembersInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }
}
