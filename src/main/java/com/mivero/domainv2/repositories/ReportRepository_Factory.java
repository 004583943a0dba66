/*
 * Builds ReportRepository instances for the injector from a provider of ReportApi. get() goes
 * through provideInstance, which pulls a ReportApi from the provider and wraps it in a new
 * repository on every call; newReportRepository does the same from an already built ReportApi.
 */
package com.mivero.domainv2.repositories;

import com.mivero.apiv2.ReportApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportRepository_Factory implements Factory<ReportRepository> {
  /**
   * Stored unresolved, so the ReportApi is looked up only when a repository is requested.
   */
  private final Provider<ReportApi> reasonApiProvider;

  public ReportRepository_Factory(Provider<ReportApi> reasonApiProvider) {
    this.reasonApiProvider = reasonApiProvider;
  }

  @Override
  public ReportRepository get() {
    return provideInstance(reasonApiProvider);
  }

  public static ReportRepository_Factory create(Provider<ReportApi> reasonApiProvider) {
    return new ReportRepository_Factory(reasonApiProvider);
  }

  public static ReportRepository newReportRepository(ReportApi reasonApi) {
    return new ReportRepository(reasonApi);
  }

  public static ReportRepository provideInstance(Provider<ReportApi> reasonApiProvider) {
    return new ReportRepository(reasonApiProvider.get());
  }
}
