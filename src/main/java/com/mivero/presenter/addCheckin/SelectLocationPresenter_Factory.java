/*
 * Builds a SelectLocationPresenter for Dagger each time get() is called. The utils and
 * business-repository values go to the constructor. The fragment and activity are then set through
 * SelectLocationPresenter_MembersInjector's static setters. Only get() and provideInstance fill
 * all four dependencies.
 */
package com.mivero.presenter.addCheckin;

import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.ui.add_checkin.AddCheckinActivity;
import com.mivero.ui.add_checkin.fragment.FragmentSelectLocation;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectLocationPresenter_Factory implements Factory<SelectLocationPresenter> {
  private final Provider<AndroidUtils> utilsProvider;

  private final Provider<BusinessRepository> businessRepositoryProvider;

  /**
   * This provider and activityProvider are used for field injection after construction, not by the
   * constructor.
   */
  private final Provider<FragmentSelectLocation> fragmentProvider;

  private final Provider<AddCheckinActivity> activityProvider;

  public SelectLocationPresenter_Factory(Provider<AndroidUtils> utilsProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<FragmentSelectLocation> fragmentProvider,
      Provider<AddCheckinActivity> activityProvider) {
    this.utilsProvider = utilsProvider;
    this.businessRepositoryProvider = businessRepositoryProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
  }

  /**
   * A new presenter is built on every call; the providers are queried again each time.
   */
  @Override
  public SelectLocationPresenter get() {
    return provideInstance(utilsProvider, businessRepositoryProvider, fragmentProvider, activityProvider);
  }

  public static SelectLocationPresenter_Factory create(Provider<AndroidUtils> utilsProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<FragmentSelectLocation> fragmentProvider,
      Provider<AddCheckinActivity> activityProvider) {
    return new SelectLocationPresenter_Factory(utilsProvider, businessRepositoryProvider, fragmentProvider, activityProvider);
  }

  /**
   * Leaves the fragment and activity fields null. nextPage and retrieveNearbyBusiness read
   * activity, so it must be set, for example through SelectLocationPresenter_MembersInjector,
   * before those methods run.
   */
  public static SelectLocationPresenter newSelectLocationPresenter(AndroidUtils utils,
      BusinessRepository businessRepository) {
    return new SelectLocationPresenter(utils, businessRepository);
  }

  public static SelectLocationPresenter provideInstance(Provider<AndroidUtils> utilsProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<FragmentSelectLocation> fragmentProvider,
      Provider<AddCheckinActivity> activityProvider) {
    // The constructor takes utils first and the repository second, then the fields are set,
    // fragment before activity.
    SelectLocationPresenter instance = new SelectLocationPresenter(utilsProvider.get(), businessRepositoryProvider.get());
    SelectLocationPresenter_MembersInjector.injectFragment(instance, fragmentProvider.get());
    SelectLocationPresenter_MembersInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }
}
