/*
 * Supplies VersionRepository instances through javax.inject.Provider. get() pulls a VersionApi
 * from the wrapped provider and passes it to newInstance, so every get() call builds a new
 * repository around whatever VersionApi that provider returns at that moment.
 */
package com.mivero.domainv2.repositories;

import javax.inject.Provider;

import app.api.VersionApi;

/**
 * Suppressions cover the raw Provider implementation and the generic provider field.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VersionRepository_Factory implements Provider {
  private final Provider<VersionApi> versionApiProvider;

  public VersionRepository_Factory(Provider<VersionApi> versionApiProvider) {
    this.versionApiProvider = versionApiProvider;
  }

  @Override
  public VersionRepository get() {
    return newInstance(versionApiProvider.get());
  }

  public static VersionRepository_Factory create(Provider<VersionApi> versionApiProvider) {
    return new VersionRepository_Factory(versionApiProvider);
  }

  // Builds a repository directly from a ready VersionApi, without going through any provider.
  public static VersionRepository newInstance(VersionApi versionApi) {
    return new VersionRepository(versionApi);
  }
}
