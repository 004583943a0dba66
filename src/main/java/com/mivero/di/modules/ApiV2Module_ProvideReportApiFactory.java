/*
 * Provides ReportApi objects. Each get() resolves a SharedPrefsRepository from the stored provider
 * through provideInstance, then passes it to proxyProvideReportApi, which calls
 * ApiV2Module.provideReportApi. Because the factory caches nothing, repeated calls run the module
 * method each time.
 */
package com.mivero.di.modules;

import com.mivero.apiv2.ReportApi;
import com.mivero.domainv2.SharedPrefsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiV2Module_ProvideReportApiFactory implements Factory<ReportApi> {
  /**
   * The only state in this factory; it is resolved afresh on each request.
   */
  private final Provider<SharedPrefsRepository> repositoryProvider;

  public ApiV2Module_ProvideReportApiFactory(
      Provider<SharedPrefsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReportApi get() {
    return provideInstance(repositoryProvider);
  }

  public static ApiV2Module_ProvideReportApiFactory create(
      Provider<SharedPrefsRepository> repositoryProvider) {
    return new ApiV2Module_ProvideReportApiFactory(repositoryProvider);
  }

  public static ReportApi provideInstance(Provider<SharedPrefsRepository> repositoryProvider) {
    return proxyProvideReportApi(repositoryProvider.get());
  }

  public static ReportApi proxyProvideReportApi(SharedPrefsRepository repository) {
    // The checkNotNull here means a null ReportApi raises a NullPointerException rather than being
    // returned.
    return Preconditions.checkNotNull(ApiV2Module.provideReportApi(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
