/*
 * Builds a DoCheckinPresenter for Dagger each time get() is called. One Provider is held per
 * dependency, and the first six values are passed to the presenter's constructor. The fragment and
 * activity values are then written onto the new instance through
 * DoCheckinPresenter_MembersInjector's static setters. Because of this order, the constructor
 * never receives the fragment or activity. create wraps the constructor, and newDoCheckinPresenter
 * builds a presenter from plain values without setting those two fields.
 */
package com.mivero.presenter.addCheckin;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.AlreRioRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.ui.add_checkin.AddCheckinActivity;
import com.mivero.ui.add_checkin.fragment.FragmentDoCheckin;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoCheckinPresenter_Factory implements Factory<DoCheckinPresenter> {
  /**
   * Supplies the first constructor argument; the presenter keeps it under the name repository.
   */
  private final Provider<SharedPrefsRepository> repositoryProvider;

  private final Provider<AndroidUtils> utilsProvider;

  private final Provider<SocialRepository> socialRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<AlreRioRepository> alreRioRepositoryProvider;

  private final Provider<BusinessRepository> businessRepositoryProvider;

  /**
   * This provider and activityProvider below feed field injection after construction, not the
   * constructor.
   */
  private final Provider<FragmentDoCheckin> fragmentProvider;

  private final Provider<AddCheckinActivity> activityProvider;

  public DoCheckinPresenter_Factory(Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider, Provider<SocialRepository> socialRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AlreRioRepository> alreRioRepositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<FragmentDoCheckin> fragmentProvider, Provider<AddCheckinActivity> activityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
    this.socialRepositoryProvider = socialRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.alreRioRepositoryProvider = alreRioRepositoryProvider;
    this.businessRepositoryProvider = businessRepositoryProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
  }

  /**
   * Every call constructs a fresh presenter and queries all eight providers again; the factory
   * itself caches nothing.
   */
  @Override
  public DoCheckinPresenter get() {
    return provideInstance(repositoryProvider, utilsProvider, socialRepositoryProvider, profileRepositoryProvider, alreRioRepositoryProvider, businessRepositoryProvider, fragmentProvider, activityProvider);
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static DoCheckinPresenter_Factory create(
      Provider<SharedPrefsRepository> repositoryProvider, Provider<AndroidUtils> utilsProvider,
      Provider<SocialRepository> socialRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AlreRioRepository> alreRioRepositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<FragmentDoCheckin> fragmentProvider, Provider<AddCheckinActivity> activityProvider) {
    return new DoCheckinPresenter_Factory(repositoryProvider, utilsProvider, socialRepositoryProvider, profileRepositoryProvider, alreRioRepositoryProvider, businessRepositoryProvider, fragmentProvider, activityProvider);
  }

  /**
   * Leaves doCheckinFragment and addCheckinActivity unset, so a caller that needs them has to
   * assign them itself, for instance through DoCheckinPresenter_MembersInjector.
   */
  public static DoCheckinPresenter newDoCheckinPresenter(SharedPrefsRepository repository,
      AndroidUtils utils, SocialRepository socialRepository,
      ProfileRepository profileRepository, AlreRioRepository alreRioRepository,
      BusinessRepository businessRepository) {
    return new DoCheckinPresenter(repository, utils, socialRepository, profileRepository, alreRioRepository, businessRepository);
  }

  public static DoCheckinPresenter provideInstance(
      Provider<SharedPrefsRepository> repositoryProvider, Provider<AndroidUtils> utilsProvider,
      Provider<SocialRepository> socialRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AlreRioRepository> alreRioRepositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<FragmentDoCheckin> fragmentProvider, Provider<AddCheckinActivity> activityProvider) {
    // Arguments follow the constructor's parameter order: shared-prefs repository, utils, social,
    // profile, AlreRio, then business repository. Swapping two providers of different types would
    // not compile.
    DoCheckinPresenter instance = new DoCheckinPresenter(repositoryProvider.get(), utilsProvider.get(), socialRepositoryProvider.get(), profileRepositoryProvider.get(), alreRioRepositoryProvider.get(), businessRepositoryProvider.get());
    // Fields are set only after construction, fragment first and then activity, so both are in
    // place by the time the instance is returned.
    DoCheckinPresenter_MembersInjector.injectFragment(instance, fragmentProvider.get());
    DoCheckinPresenter_MembersInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }
}
