/*
 * Supplies JourneyRepository instances for injection from three providers: a journey API, a
 * journey DAO and a story DAO. create() and the constructor only store them. Each get() call
 * resolves all three in that order and hands them to newInstance, which builds a new repository on
 * every call.
 */
package com.mivero.domainv2.repositories;

import com.mivero.domainv2.dao.JourneyDao;
import com.mivero.domainv2.dao.StoryDao;

import javax.inject.Provider;

import app.api.JourneyApi;

public final class JourneyRepository_Factory implements Provider {
  private final Provider<JourneyApi> journeyApiProvider;

  private final Provider<JourneyDao> journeyDaoProvider;

  private final Provider<StoryDao> storyDaoProvider;

  public JourneyRepository_Factory(Provider<JourneyApi> journeyApiProvider,
      Provider<JourneyDao> journeyDaoProvider, Provider<StoryDao> storyDaoProvider) {
    this.journeyApiProvider = journeyApiProvider;
    this.journeyDaoProvider = journeyDaoProvider;
    this.storyDaoProvider = storyDaoProvider;
  }

  public static JourneyRepository_Factory create(Provider<JourneyApi> journeyApiProvider,
      Provider<JourneyDao> journeyDaoProvider, Provider<StoryDao> storyDaoProvider) {
    return new JourneyRepository_Factory(journeyApiProvider, journeyDaoProvider, storyDaoProvider);
  }

  public static JourneyRepository newInstance(JourneyApi journeyApi, JourneyDao journeyDao,
      StoryDao storyDao) {
    // The argument order must match the JourneyRepository constructor: API, then journey DAO, then
    // story DAO.
    return new JourneyRepository(journeyApi, journeyDao, storyDao);
  }

  @Override
  public JourneyRepository get() {
    return newInstance(journeyApiProvider.get(), journeyDaoProvider.get(), storyDaoProvider.get());
  }
}
