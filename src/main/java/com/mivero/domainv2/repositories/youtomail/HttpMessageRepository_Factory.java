package com.mivero.domainv2.repositories.youtomail;

import app.api.MessageApi;
import yt.a_2;

/**
 * Builds an HttpMessageRepository. Each get() makes a new instance and reads the api provider
 * again.
 */
public final class HttpMessageRepository_Factory implements a_2<HttpMessageRepository> {
  private final a_2<MessageApi> youtomailApiProvider;

  public HttpMessageRepository_Factory(a_2<MessageApi> youtomailApiProvider) {
    this.youtomailApiProvider = youtomailApiProvider;
  }

  @Override
  public HttpMessageRepository get() {
    return newInstance(youtomailApiProvider.get());
  }

  public static HttpMessageRepository_Factory create(a_2<MessageApi> youtomailApiProvider) {
    return new HttpMessageRepository_Factory(youtomailApiProvider);
  }

  /**
   * Static path for building the repository when the MessageApi is already at hand.
   */
  public static HttpMessageRepository newInstance(MessageApi youtomailApi) {
    return new HttpMessageRepository(youtomailApi);
  }
}
