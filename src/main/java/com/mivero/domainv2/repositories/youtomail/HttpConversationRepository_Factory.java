/*
 * Supplies HttpConversationRepository instances for dependency injection. get() takes a MessageApi
 * from the provider given at construction and passes it to newInstance(), which calls the
 * constructor directly.
 */
package com.mivero.domainv2.repositories.youtomail;

import app.api.MessageApi;
import javax.inject.Provider;

public final class HttpConversationRepository_Factory implements Provider<HttpConversationRepository> {
  private final Provider<MessageApi> youtomailApiProvider;

  public HttpConversationRepository_Factory(Provider<MessageApi> youtomailApiProvider) {
    this.youtomailApiProvider = youtomailApiProvider;
  }

  @Override
  public HttpConversationRepository get() {
    // A new repository is built on every call; no instance is cached here.
    return newInstance(youtomailApiProvider.get());
  }

  public static HttpConversationRepository_Factory create(
      Provider<MessageApi> youtomailApiProvider) {
    return new HttpConversationRepository_Factory(youtomailApiProvider);
  }

  public static HttpConversationRepository newInstance(
      MessageApi youtomailApi) {
    return new HttpConversationRepository(youtomailApi);
  }
}
