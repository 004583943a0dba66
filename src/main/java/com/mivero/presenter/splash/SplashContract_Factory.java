/*
 * Supplies SplashContract objects for Dagger from providers of its two constructor arguments. The
 * providers are kept until get is called. Every get resolves both providers and builds a new
 * SplashContract, so no instance is reused.
 */
package com.mivero.presenter.splash;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashContract_Factory implements Factory<SplashContract> {
  private final Provider<SharedPrefsRepository> repositoryProvider;

  private final Provider<AndroidUtils> utilsProvider;

  public SplashContract_Factory(
      Provider<SharedPrefsRepository> repositoryProvider, Provider<AndroidUtils> utilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public SplashContract get() {
    return provideInstance(repositoryProvider, utilsProvider);
  }

  public static SplashContract_Factory create(
      Provider<SharedPrefsRepository> repositoryProvider, Provider<AndroidUtils> utilsProvider) {
    // Only stores the providers; none of them is called until get.
    return new SplashContract_Factory(repositoryProvider, utilsProvider);
  }

  public static SplashContract newSplashContract(
      SharedPrefsRepository sharedPrefsRepository, AndroidUtils utils) {
    // Takes already-resolved arguments instead of providers, for callers that hold the
    // dependencies directly.
    return new SplashContract(sharedPrefsRepository, utils);
  }

  public static SplashContract provideInstance(
      Provider<SharedPrefsRepository> repositoryProvider, Provider<AndroidUtils> utilsProvider) {
    return new SplashContract(repositoryProvider.get(), utilsProvider.get());
  }
}
