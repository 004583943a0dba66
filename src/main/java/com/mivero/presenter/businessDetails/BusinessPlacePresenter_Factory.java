/*
 * Builds BusinessPlacePresenter objects for a Dagger graph from providers of Context, shared prefs
 * and utils. get() passes the stored providers to provideInstance. That method reads each provider
 * once and calls the constructor, so every call yields a new presenter. create wraps the
 * providers. newBusinessPlacePresenter takes ready values.
 */
package com.mivero.presenter.businessDetails;

import android.content.Context;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The three providers are final and set once by the constructor.
 */
public final class BusinessPlacePresenter_Factory implements Factory<BusinessPlacePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefsRepository> repositoryProvider;

  private final Provider<AndroidUtils> utilsProvider;

  public BusinessPlacePresenter_Factory(
      Provider<Context> contextProvider,
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public BusinessPlacePresenter get() {
    return provideInstance(contextProvider, repositoryProvider, utilsProvider);
  }

  public static BusinessPlacePresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider) {
    return new BusinessPlacePresenter_Factory(contextProvider, repositoryProvider, utilsProvider);
  }

  public static BusinessPlacePresenter provideInstance(
      Provider<Context> contextProvider,
      Provider<SharedPrefsRepository> repositoryProvider,
      Provider<AndroidUtils> utilsProvider) {
    // Context comes first, matching the presenter constructor's parameter order.
    return new BusinessPlacePresenter(
        contextProvider.get(), repositoryProvider.get(), utilsProvider.get());
  }

  public static BusinessPlacePresenter newBusinessPlacePresenter(
      Context context,
      SharedPrefsRepository repository,
      AndroidUtils utils) {
    // Builds a presenter directly from dependencies the caller already holds.
    return new BusinessPlacePresenter(context, repository, utils);
  }
}
