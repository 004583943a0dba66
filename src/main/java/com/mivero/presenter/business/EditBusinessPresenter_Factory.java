/*
 * Builds EditBusinessPresenter for Dagger. get() takes the context, the business and media
 * repositories, the shared-preferences repository and the utils from their providers and passes
 * them to the constructor. It then sets the activity field through
 * EditBusinessPresenter_MembersInjector. Because the activity arrives only after construction, the
 * constructor cannot use it. create wraps a set of providers in a factory, while
 * newEditBusinessPresenter builds a presenter without setting the activity.
 */
package com.mivero.presenter.business;

import android.content.Context;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.MediaRepository;
import com.mivero.ui.business.edit.EditBusinessActivity;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditBusinessPresenter_Factory implements Factory<EditBusinessPresenter> {
  /**
   * Providers are stored instead of values, so each get() asks them again.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BusinessRepository> businessRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<SharedPrefsRepository> repositoryProvider;

  private final Provider<AndroidUtils> utilsProvider;

  private final Provider<EditBusinessActivity> activityProvider;

  public EditBusinessPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<EditBusinessActivity> activityProvider) {
    this.contextProvider = contextProvider;
    this.businessRepositoryProvider = businessRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public EditBusinessPresenter get() {
    return provideInstance(
        contextProvider,
        businessRepositoryProvider,
        mediaRepositoryProvider,
        repositoryProvider,
        utilsProvider,
        activityProvider);
  }

  public static EditBusinessPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<EditBusinessActivity> activityProvider) {
    return new EditBusinessPresenter_Factory(
        contextProvider,
        businessRepositoryProvider,
        mediaRepositoryProvider,
        repositoryProvider,
        utilsProvider,
        activityProvider);
  }

  /**
   * Leaves the activity field null, so the camera, gallery and map methods need the activity
   * injected first.
   */
  public static EditBusinessPresenter newEditBusinessPresenter(Context context,
      BusinessRepository businessRepository, MediaRepository mediaRepository,
      SharedPrefsRepository repository, AndroidUtils utils) {
    return new EditBusinessPresenter(context, businessRepository, mediaRepository, repository, utils);
  }

  public static EditBusinessPresenter provideInstance(
      Provider<Context> contextProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider,
      Provider<EditBusinessActivity> activityProvider) {
    // Constructor arguments are resolved first, and the activity is injected into the finished
    // instance afterwards.
    EditBusinessPresenter instance =
        new EditBusinessPresenter(
            contextProvider.get(),
            businessRepositoryProvider.get(),
            mediaRepositoryProvider.get(),
            repositoryProvider.get(),
            utilsProvider.get());
    EditBusinessPresenter_MembersInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }
}
