/*
 * Supplies HttpMessageRepository instances for dependency injection. get() pulls a MessageApi from
 * the stored provider and builds a repository through newInstance() each time.
 */
package com.mivero.domainv2.repositories.youtomail;

import app.api.MessageApi;
import javax.inject.Provider;

public final class HttpMessageRepository_Factory implements Provider<HttpMessageRepository> {
  private final Provider<MessageApi> youtomailApiProvider;

  public HttpMessageRepository_Factory(Provider<MessageApi> youtomailApiProvider) {
    this.youtomailApiProvider = youtomailApiProvider;
  }

  @Override
  public HttpMessageRepository get() {
    // No caching: every get() yields a new repository around whatever MessageApi the provider
    // returns.
    return newInstance(youtomailApiProvider.get());
  }

  public static HttpMessageRepository_Factory create(Provider<MessageApi> youtomailApiProvider) {
    return new HttpMessageRepository_Factory(youtomailApiProvider);
  }

  public static HttpMessageRepository newInstance(MessageApi youtomailApi) {
    return new HttpMessageRepository(youtomailApi);
  }
}
