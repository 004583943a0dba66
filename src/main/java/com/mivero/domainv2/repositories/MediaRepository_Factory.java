/*
 * Supplies MediaRepository instances to injection code: create wraps a MediaApi provider, and get
 * or newInstance builds a repository from it.
 */
package com.mivero.domainv2.repositories;

import app.api.MediaApi;

import javax.inject.Provider;

public final class MediaRepository_Factory implements Provider<MediaRepository> {
  private final Provider<MediaApi> mediaApiProvider;

  public MediaRepository_Factory(Provider<MediaApi> mediaApiProvider) {
    this.mediaApiProvider = mediaApiProvider;
  }

  @Override
  public MediaRepository get() {
    // The provider is asked again on every call, so each get returns a newly constructed
    // repository.
    return newInstance(mediaApiProvider.get());
  }

  public static MediaRepository_Factory create(Provider<MediaApi> mediaApiProvider) {
    return new MediaRepository_Factory(mediaApiProvider);
  }

  public static MediaRepository newInstance(MediaApi mediaApi) {
    return new MediaRepository(mediaApi);
  }
}
