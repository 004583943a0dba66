/*
 * Builds BoardRepository instances for dependency injection: each get() call pulls a fresh
 * BookmarkSearchApi from the held provider and passes it to newInstance, so every call yields a
 * new repository.
 */
package com.mivero.domainv2.repositories;

import javax.inject.Provider;

import app.api.BookmarkSearchApi;

public final class BoardRepository_Factory implements Provider {
  private final Provider<BookmarkSearchApi> boardApiProvider;

  public BoardRepository_Factory(Provider<BookmarkSearchApi> boardApiProvider) {
    this.boardApiProvider = boardApiProvider;
  }

  public static BoardRepository_Factory create(Provider<BookmarkSearchApi> boardApi) {
    return new BoardRepository_Factory(boardApi);
  }

  public static BoardRepository newInstance(BookmarkSearchApi boardApi) {
    return new BoardRepository(boardApi);
  }

  @Override
  public BoardRepository get() {
    return newInstance(boardApiProvider.get());
  }
}
